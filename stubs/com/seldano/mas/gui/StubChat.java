/*
 * Part of the stand-in for the MAS for IMS daemon: answers CChat's requests, keeps the chat
 * sessions it created or was asked to accept (state and participants, a participant list being
 * URIs joined by ';') and the chat settings per local PUID, and raises the network's chat events.
 * Incoming events carry the registration index of the last RegisterChatSessionEvents request.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubChat extends CServices {
	private final MasDaemonStub stub;
	/**
	 * Handles are counted from 1000: CChat keeps its registration indices (1, 2, ...) and the
	 * session handles in one map, so a handle equal to a live index would replace that registration.
	 */
	private int lastHandle = 1000, lastSubsId, regKey;
	/** The sessions by handle: their state (IChat.CHAT_SESSION_*) and participants. */
	private final Map<Integer, Session> sessions = new HashMap<>();
	private final Map<String, Boolean> barring = new HashMap<>(), visibility = new HashMap<>();

	private static class Session {
		int state;
		final List<String> uris;

		Session(int state, List<String> uris) {
			this.state = state;
			this.uris = uris;
		}
	}

	StubChat(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_RCS_IM_REGISTERCHATSESSIONEVENTS, this::register);
		stub.on(IMS_RCS_IM_SETUSERDATAFORCHATSESSION, this::setUserData);
		stub.on(IMS_RCS_IM_SETEVENTSFORCHATSESSION, this::setEvents);
		stub.on(IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST, this::accept);
		stub.on(IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST, this::reject);
		stub.on(IMS_RCS_IM_CREATECHATSESSION, r -> create(r, false));
		stub.on(IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT, r -> create(r, true));
		stub.on(IMS_RCS_IM_TERMINATECHATSESSION, this::terminate);
		stub.on(IMS_RCS_IM_ADDCHATPARTICIPANTS, r -> changeParticipants(r, IMS_RCS_IM_ADDCHATPARTICIPANTS_CB));
		stub.on(IMS_RCS_IM_REMOVECHATPARTICIPANTS, r -> changeParticipants(r, IMS_RCS_IM_REMOVECHATPARTICIPANTS_CB));
		stub.on(IMS_RCS_IM_SENDCHATMESSAGE, this::sendMessage);
		stub.on(IMS_RCS_IM_SETCOMPOSINGSTATUS, this::setComposingStatus);
		stub.on(IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO, this::participantInfo);
		stub.on(IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING, r -> setting(r, barring, true));
		stub.on(IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING, r -> setting(r, barring, false));
		stub.on(IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING, r -> setting(r, visibility, true));
		stub.on(IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING, r -> setting(r, visibility, false));
	}

	private static List<String> list(String uris) {
		return new ArrayList<>(uris.isEmpty() ? List.of() : Arrays.asList(uris.split(";")));
	}

	private int error(int handle) {
		return MasDaemonStub.handleError(sessions, handle);
	}

	/** Reads the app id and the session handle that start most requests. */
	private static int handle(Request r) {
		r.int32();
		return r.int32();
	}

	/** Skips the 16 event flags and the session headers. */
	private static void skipFlags(Request r) {
		for (int i = 0; i < 16; i++)
			r.bool();
		r.str(255);
	}

	private void stateChanged(int handle, int state, int reason) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONSTATECHANGEDEVENT_CB).int32(regKey).int32(handle).int32(state)
				.int32(reason).str("", 255));
	}

	private void register(Request r) throws IOException {
		r.int32();
		skipFlags(r);
		regKey = r.int32();
		stub.send(new Reply(IMS_RCS_IM_REGISTERCHATSESSIONEVENTS_CB).int32(MasDaemonStub.OK).int16(++lastSubsId));
	}

	private void setUserData(Request r) throws IOException {
		int handle = handle(r);
		stub.send(new Reply(IMS_RCS_IM_SETUSERDATAFORCHATSESSION_CB).int32(error(handle)).int32(handle));
	}

	private void setEvents(Request r) throws IOException {
		int handle = handle(r);
		skipFlags(r);
		stub.send(new Reply(IMS_RCS_IM_SETEVENTSFORCHATSESSION_CB).int32(error(handle)).int32(handle));
	}

	private int pendingError(int handle) {
		Session session = sessions.get(handle);
		return session != null && session.state == IChat.CHAT_SESSION_IDLE ? MasDaemonStub.OK
				: CErrorCodes.ErrHandleNotValid;
	}

	private void accept(Request r) throws IOException {
		int handle = handle(r), error = pendingError(handle);
		if (error == MasDaemonStub.OK)
			sessions.get(handle).state = IChat.CHAT_SESSION_CONNECTED;
		stub.send(new Reply(IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST_CB).int32(error).int32(handle));
		if (error == MasDaemonStub.OK)
			stateChanged(handle, IChat.CHAT_SESSION_CONNECTED, IChat.CHAT_REASON_NONE);
	}

	private void reject(Request r) throws IOException {
		int handle = handle(r), error = pendingError(handle);
		if (error == MasDaemonStub.OK)
			sessions.remove(handle);
		stub.send(new Reply(IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST_CB).int32(error).int32(handle));
	}

	private void create(Request r, boolean withSubject) throws IOException {
		r.int32();
		r.str(255);
		String uris = r.str(3060);
		int handle = ++lastHandle;
		sessions.put(handle, new Session(IChat.CHAT_SESSION_CONNECTED, list(uris)));
		stub.send(new Reply(withSubject ? IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT_CB : IMS_RCS_IM_CREATECHATSESSION_CB)
				.int32(MasDaemonStub.OK).int32(handle));
		stateChanged(handle, IChat.CHAT_SESSION_CONNECTED, IChat.CHAT_REASON_NONE);
	}

	private void terminate(Request r) throws IOException {
		int handle = handle(r), error = error(handle);
		sessions.remove(handle);
		stub.send(new Reply(IMS_RCS_IM_TERMINATECHATSESSION_CB).int32(error).int32(handle));
		if (error == MasDaemonStub.OK)
			stateChanged(handle, IChat.CHAT_SESSION_TERMINATED, IChat.CHAT_SESSION_DISCONNECT);
	}

	private void changeParticipants(Request r, int callbackId) throws IOException {
		int handle = handle(r), error = error(handle);
		List<String> uris = list(r.str(3060));
		uris = uris.subList(0, Math.min(r.int16(), uris.size()));
		Session session = sessions.get(handle);
		if (session != null && callbackId == IMS_RCS_IM_ADDCHATPARTICIPANTS_CB)
			session.uris.addAll(uris);
		else if (session != null && !session.uris.containsAll(uris))
			error = CErrorCodes.ErrNotFound;
		else if (session != null)
			session.uris.removeAll(uris);
		stub.send(new Reply(callbackId).int32(error));
	}

	private void sendMessage(Request r) throws IOException {
		int handle = handle(r);
		r.str(255);
		String msrpId = r.str(255);
		stub.send(new Reply(IMS_RCS_IM_SENDCHATMESSAGE_CB).int32(error(handle)).str(msrpId, 255).int32(handle));
	}

	private void setComposingStatus(Request r) throws IOException {
		int handle = handle(r);
		stub.send(new Reply(IMS_RCS_IM_SETCOMPOSINGSTATUS_CB).int32(handle).int32(error(handle)));
	}

	private void participantInfo(Request r) throws IOException {
		int handle = handle(r);
		List<String> uris = sessions.containsKey(handle) ? sessions.get(handle).uris : List.of();
		stub.send(new Reply(IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO_CB).int32(handle).int32(error(handle))
				.str(String.join(";", uris), 255).int16(uris.size()).str("", 255).int16(0));
	}

	private void setting(Request r, Map<String, Boolean> settings, boolean set) throws IOException {
		r.int32();
		String puid = r.str(255);
		boolean value = r.bool();
		int error = stub.puids.contains(puid) ? MasDaemonStub.OK : CErrorCodes.ErrNotFound;
		if (error == MasDaemonStub.OK && set)
			settings.put(puid, value);
		int id = settings == barring
				? set ? IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING_CB
						: IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING_CB
				: set ? IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING_CB : IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING_CB;
		Reply reply = new Reply(id).int32(error);
		stub.send(set ? reply.int32(0) : reply.bool(settings.getOrDefault(puid, false)));
	}

	/** A new incoming session waiting to be accepted or rejected; returns its handle. */
	private int invited(List<String> uris) {
		sessions.put(++lastHandle, new Session(IChat.CHAT_SESSION_IDLE, uris));
		return lastHandle;
	}

	/** Network event: someone invites the user to a chat; returns the new session's handle. */
	public int raiseIncomingChatSession(String from, String headers) throws IOException {
		int handle = invited(list(from));
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONEVENT_CB).int32(handle).str(from, 255)
				.str(headers, 255).int32(regKey));
		return handle;
	}

	/** Network event: an invitation to a chat with a subject; returns the new session's handle. */
	public int raiseIncomingChatSessionWithSubject(String from, String headers, String subject) throws IOException {
		int handle = invited(list(from));
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONWITHSUBJECTEVENT_CB).int32(handle).str(from, 255)
				.str(headers, 255).int32(regKey).int32(subject.length()).str(subject, subject.length()));
		return handle;
	}

	/** Network event: an invitation to a group chat; returns the new session's handle. */
	public int raiseIncomingConference(String uris, String headers) throws IOException {
		int handle = invited(list(uris));
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB).int32(handle).str(uris, 3060)
				.int16(list(uris).size()).str(headers, 255).int32(regKey));
		return handle;
	}

	/** Network event: an invitation to a group chat with a subject; returns the new session's handle. */
	public int raiseIncomingConferenceWithSubject(String uris, String headers, String subject) throws IOException {
		int handle = invited(list(uris));
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEWITHSUBJECTEVENT_CB).int32(handle).str(uris, 3060)
				.int16(list(uris).size()).str(headers, 255).str(subject, 255).int32(regKey));
		return handle;
	}

	/** Network event: the inviter of a pending session gave up. */
	public void raiseIncomingChatSessionCancelled(int handle, String from, String headers) throws IOException {
		sessions.remove(handle);
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONCANCELLEDEVENT_CB).int32(handle).str(from, 255)
				.str(headers, 255).int32(regKey));
	}

	/** Network event: a message arrived in a session (its text 2 bytes wider than its size, as Decode reads it). */
	public void raiseMessageReceived(int handle, String from, String contentType, boolean complete, String text)
			throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONMESSAGERECEIVEDEVENT_CB).int32(regKey).int32(handle).str(from, 255)
				.str(contentType, 255).bool(complete).int16(text.length()).str(text, text.length() + 2));
	}

	/** Network event: a private message within a group session. */
	public void raisePrivateMessageReceived(int handle, String from, String uris, String text, String contentType,
			boolean complete) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONPRIVATEMESSAGERECEIVEDEVENT_CB).int32(regKey).int32(handle)
				.str(from, 255).str(uris, 3060).int32(list(uris).size()).str(text, 255).int32(text.length())
				.str(contentType, 255).bool(complete));
	}

	/** Network event: a delivery report for a message sent. */
	public void raiseDeliveryReport(int handle, String msrpId, String delivered, String failed) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONRECEIVEDELIVERYREPORTEVENT_CB).int32(regKey).int32(handle)
				.str(msrpId, 255).str(delivered, 255).int16(list(delivered).size()).str(failed, 255)
				.int16(list(failed).size()));
	}

	/** Network event: an MSRP report or response for a message. */
	public void raiseMsrpControl(int handle, String msrpId, int statusCode, int controlMethod) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONRECEIVEMSRPCONTROLEVENT_CB).int32(regKey).int32(handle)
				.str(msrpId, 255).int32(statusCode).int32(controlMethod));
	}

	/** Network event: the session's transport failed. */
	public void raiseTransportFailed(int handle, int reason) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONTRANSPORTFAILEDEVENT_CB).int32(regKey).int32(handle).int32(reason));
	}

	/** Network event: the peer is typing (a content type) or idle (since a last active time). */
	public void raisePeerComposingStatus(int handle, int status, int contentType, String lastActiveTime)
			throws IOException {
		Reply reply = new Reply(IMS_RCS_IM_CHATSESSIONPEERCOMPOSINGSTATUSRECEIVEDEVENT_CB).int32(handle).int32(status);
		if (status == IChat.COMPOSING_STATUS_ACTIVE)
			reply.int32(contentType);
		else if (status == IChat.COMPOSING_STATUS_IDLE)
			reply.str(lastActiveTime, 64);
		stub.send(reply.int32(0));
	}

	/** Network event: the peer asks for the user's composing status. */
	public void raiseComposingStatusRequired(int handle) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONCOMPOSINGSTATUSREQUIREDEVENT_CB).int32(regKey).int32(handle));
	}

	/** Network event: users joined a group session (and those blocked from it). */
	public void raiseUserJoined(int handle, String joined, String blocked) throws IOException {
		if (sessions.containsKey(handle))
			sessions.get(handle).uris.addAll(list(joined));
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONUSERJOINEDEVENT_CB).int32(regKey).int32(handle).str(joined, 3060)
				.int16(list(joined).size()).str(blocked, 3060).int16(list(blocked).size()));
	}

	/** Network event: users left a group session. */
	public void raiseUserLeft(int handle, String left) throws IOException {
		if (sessions.containsKey(handle))
			sessions.get(handle).uris.removeAll(list(left));
		stub.send(new Reply(IMS_RCS_IM_CHATSESSIONUSERLEFTEVENT_CB).int32(regKey).int32(handle).str(left, 3060)
				.int16(list(left).size()));
	}
}
