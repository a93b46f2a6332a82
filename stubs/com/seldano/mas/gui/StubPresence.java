/*
 * Part of the stand-in for the MAS for IMS daemon: answers CPresence's requests (event
 * registration, subscriptions, publishing and fetching presence) from the subscriptions and the
 * published presence of each PUID, and raises the presence events of the network.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubPresence extends CServices {
	private final MasDaemonStub stub;
	private int lastSubsId;
	/** The RegisterEvents request in force: its key, subs id and the events it asked for; key 0 when none. */
	private int eventsKey, eventsSubsId;
	private boolean watcherEvents, userEvents, selfEvents;
	/** Open subscriptions "local remote type" to their subs id, and the published presence per PUID. */
	private final Map<String, Integer> subscriptions = new LinkedHashMap<>();
	private final Map<String, CPresentity> published = new HashMap<>();

	StubPresence(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_PS_REGISTEREVENTS, this::registerEvents);
		stub.on(IMS_PS_UNREGISTEREVENTS, this::unregisterEvents);
		stub.on(IMS_PS_SUBSCRIBE, this::subscribe);
		stub.on(IMS_PS_UNSUBSCRIBE, this::unsubscribe);
		stub.on(IMS_PS_SETOWNPRESENCE, this::setOwnPresence);
		stub.on(IMS_PS_GETPRESENCESTATUS, this::getPresenceStatus);
		stub.on(IMS_PS_GETSUBSCRIPTIONSINFO, this::getSubscriptionsInfo);
	}

	private void registerEvents(Request r) throws IOException {
		r.int32();
		eventsKey = r.int32();
		watcherEvents = r.bool();
		userEvents = r.int32() != 0;
		selfEvents = r.int32() != 0;
		eventsSubsId = ++lastSubsId;
		if (r.int32() != 0)
			stub.send(finished(IMS_PS_REQUESTCOMPLETECB, eventsKey, "", "", MasDaemonStub.OK).int32(eventsSubsId)
					.int32(IPresence.IMS_ECALLEDAPI_IMS_PRESENCEREGISTEREVENTASYNC));
	}

	private void unregisterEvents(Request r) {
		r.int32();
		if (r.int32() == eventsSubsId)
			eventsKey = 0;
	}

	private void subscribe(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		String local = r.str(256), remote = r.str(256);
		r.bool();
		int type = r.int32();
		int subsId = ++lastSubsId;
		subscriptions.put(local + " " + remote + " " + type, subsId);
		stub.send(finished(IMS_PS_SUBSCRIBECONTACTFINISHEDCB, key, local, remote, MasDaemonStub.OK).int32(subsId)
				.int32(IPresence.IMS_ECALLEDAPI_IMS_PRESENCESUBSCRIBEASYNC));
	}

	private void unsubscribe(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		String local = r.str(256), remote = r.str(256);
		Integer subsId = subscriptions.remove(local + " " + remote + " " + r.int32());
		stub.send(finished(IMS_PS_SUBSCRIBECONTACTFINISHEDCB, key, local, remote,
				subsId != null ? MasDaemonStub.OK : CErrorCodes.ErrNotFound).int32(subsId != null ? subsId : 0)
				.int32(IPresence.IMS_ECALLEDAPI_IMS_PRESENCEUNSUBSCRIBEASYNC));
	}

	private void setOwnPresence(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		String local = r.str(256);
		CPresentity p = new CPresentity();
		p.m_uiPresenceChangedInfobitmask = r.int32();
		p.m_eUserOnlineStatus = r.int32();
		p.m_pActivity = r.str(20);
		p.m_pPlace = r.str(20);
		p.m_pMood = r.str(20);
		p.m_pLocationCoOrdinates = r.str(64);
		p.m_bPoCAvailability = r.bool();
		p.m_bIMAvailability = r.bool();
		p.m_bFileTransferAvialability = r.bool();
		p.m_bVoiceCallAvailability = r.bool();
		p.m_bVideoShareAvailability = r.bool();
		p.m_bImageShareAvailability = r.bool();
		p.m_pFreeText = r.str(100);
		p.m_pFavouriteLink = r.str(250);
		p.m_pContentType = r.str(250);
		p.m_uiFileSize = r.int32();
		p.m_uiLength = r.int32();
		p.m_uiWidth = r.int32();
		p.m_pStatusIcon = r.str(250);
		p.m_eHyperAvailableStatus = r.int32();
		p.m_uiUntil = r.int32();
		p.m_pTimeStamp = r.str(250);
		// this record has eCalledAPI before iSubsId
		stub.send(finished(IMS_PS_REQUESTCOMPLETEFORSETOWNPRCB, key, local, "", MasDaemonStub.OK)
				.int32(IPresence.IMS_ECALLEDAPI_IMS_PRESENCESETOWNPRESENCEASYNC).int32(0));
		raiseSelfStatus(local, p);
	}

	private void getPresenceStatus(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		String local = r.str(256), remote = r.str(256);
		CPresentity p = published.get(remote);
		int state = p != null ? IPresence.PRESENCE_SUBSTATUS_ACTIVE : IPresence.PRESENCE_SUBSTATUS_UNKNOWNSTATE;
		stub.send(status(IMS_PS_USERSTATUS_CB, key, local, remote, p != null ? p : new CPresentity(), state));
	}

	private void getSubscriptionsInfo(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		String local = r.str(256);
		int type = r.int32();
		for (String subscription : subscriptions.keySet()) {
			String[] s = subscription.split(" ");
			if (s[0].equals(local) && s[2].equals(String.valueOf(type)))
				stub.send(new Reply(IMS_PS_CONTACTSUBSCRIPTIONSINFOEVENT_CB).int32(key).str(local, 256).int32(type)
						.str(s[1], 256).int32(IPresence.PRESENCE_SUBSTATUS_ACTIVE));
		}
	}

	private static Reply finished(int callbackId, int key, String local, String remote, int error) {
		return new Reply(callbackId).int32(key).str(local, 256).str(remote, 256).int32(error);
	}

	/** A status record: the PUIDs (remote only when not null), the presentity and its states. */
	private static Reply status(int callbackId, int key, String local, String remote, CPresentity p, int state) {
		Reply reply = new Reply(callbackId).int32(key).str(local, 256);
		if (remote != null)
			reply.str(remote, 256);
		return reply.int32(p.m_uiPresenceChangedInfobitmask).int32(p.m_eUserOnlineStatus).str(p.m_pActivity, 20)
				.str(p.m_pPlace, 20).str(p.m_pMood, 20).str(p.m_pLocationCoOrdinates, 64).bool(p.m_bPoCAvailability)
				.bool(p.m_bIMAvailability).bool(p.m_bFileTransferAvialability).bool(p.m_bVoiceCallAvailability)
				.bool(p.m_bVideoShareAvailability).bool(p.m_bImageShareAvailability).str(p.m_pFreeText, 100)
				.str(p.m_pFavouriteLink, 250).str(p.m_pContentType, 250).int32(p.m_uiFileSize).int32(p.m_uiLength)
				.int32(p.m_uiWidth).str(p.m_pStatusIcon, 250).int32(p.m_eHyperAvailableStatus).int32(p.m_uiUntil)
				.str(p.m_pTimeStamp, 250).int32(state).int32(p.m_uiPresenceChangedInfobitmask).int32(state);
	}

	/** Network event: remote asks local for leave to watch its presence. */
	public void raiseWatcherAuthorization(String local, String remote) throws IOException {
		if (eventsKey != 0 && watcherEvents)
			stub.send(new Reply(IMS_PS_WATCHERAUTHORIZATION_CB).int32(eventsKey).str(local, 256).str(remote, 256));
	}

	/** Network event: the contact remote published p; fetching its status reports it from now on. */
	public void raiseUserStatus(String local, String remote, CPresentity p) throws IOException {
		published.put(remote, p);
		if (eventsKey != 0 && userEvents)
			stub.send(status(IMS_PS_USERSTATUS_CB, eventsKey, local, remote, p, IPresence.PRESENCE_SUBSTATUS_ACTIVE));
	}

	/** Network event: one's own presence is now p (as published from this or another device). */
	public void raiseSelfStatus(String local, CPresentity p) throws IOException {
		published.put(local, p);
		if (eventsKey != 0 && selfEvents)
			stub.send(status(IMS_PS_SELF_STATUS_CB, eventsKey, local, null, p, IPresence.PRESENCE_SUBSTATUS_ACTIVE));
	}
}
