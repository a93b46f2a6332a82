/*
 * Drives the chat service of a registered factory against the chat part of the stub and checks
 * each reply and event through one Recorder. The Recorder's listener cb takes every callback.
 * setUp registers creator, a proxy that passes each call on to cb. When a create reports OK,
 * creator first binds all events of the new session to cb, so open() can wait for the binding
 * reply and the CONNECTED state and hand each test a live handle. Inbound traffic is produced
 * through net's raise methods, and calls.await collects the callbacks in the order the tests
 * assert them.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChatTest {
	/**
	 * ME is the local PUID and the others are peers; where the API takes an address list with a
	 * count, addresses are joined with ';'.
	 */
	static final String ME = "sip:+4989123@op.com", BOB = "sip:bob@op.com", ANN = "sip:ann@op.com",
			EVE = "sip:eve@op.com";
	/**
	 * Taken from the stub, so expected replies compare with the success code the stub sends.
	 */
	static final int OK = MasDaemonStub.OK;
	/**
	 * Static and built once, because cb and creator are created from it in setUp and every test
	 * awaits on it.
	 */
	static final Recorder calls = new Recorder();
	/** Records every call; a listener of both chat listener interfaces. */
	static final IChatCB cb = calls.listener(IChatCB.class, IChatSessionCB.class);
	/**
	 * The listener of the registration and of the creates: cb, which also binds every event of a
	 * new outgoing session to cb from within its create callback, before the session's first event.
	 */
	static IChatCB creator;
	/**
	 * The chat service under test, taken from the factory after registration.
	 */
	static IChat chat;
	/**
	 * The stub's chat side, whose raise methods send inbound events and return the handle they
	 * used.
	 */
	static StubChat net;

	/**
	 * Runs once for the class, so the registration reply stays recorded until beInvited awaits it.
	 */
	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
		chat = StubLink.factory.GetChatService();
		net = StubLink.stub.chat;
		// Implements IChatCB only and wraps cb, so a create answered to creator still ends up
		// recorded by cb.
		creator = (IChatCB) Proxy.newProxyInstance(IChatCB.class.getClassLoader(), new Class<?>[] { IChatCB.class },
				(proxy, method, args) -> {
					// startsWith matches both the plain create callback and the WithSubject one; a
					// failed create has no session to bind, so args[0] must be OK and args[1] is
					// the new handle.
					if (method.getName().startsWith("T_Ims_CreateChatSession") && (Integer) args[0] == OK)
						chat.RCS_SetEventsForChatSession(cb, (Integer) args[1], true, true, true, true, true, true,
								true, true, true, true, true, true, true, true, true, true, null);
					// Passing the call on after the binding request keeps the order open()
					// expects: create reply, then SetEvents reply, then the state event.
					return method.invoke(cb, args);
				});
		// The reply to this registration goes to creator and on to cb; beInvited later expects it
		// as OK with 1.
		chat.RCS_RegisterChatSessionEvents(creator, true, true, true, true, true, true, true, true, true, true, true,
				true, true, true, true, true, null, 0, 0);
	}

	/** Starts a chat with BOB; returns its handle once it is connected with its events bound to cb. */
	static int open() throws Exception {
		// The create is given creator, not cb, so the proxy binds the new session's events before
		// the session reports anything.
		chat.RCS_CreateChatSession(creator, ME, BOB, 1, 0, false, null, 0);
		Object[] created = calls.await("T_Ims_CreateChatSessionCB");
		assertEquals(OK, created[0]);
		int h = (Integer) created[1];
		// The binding echoes OK and the handle, then the session reports CONNECTED with no reason
		// and empty text.
		assertArrayEquals(new Object[] { OK, h }, calls.await("T_Ims_SetEventsForChatSessionCB"));
		assertArrayEquals(new Object[] { h, IChat.CHAT_SESSION_CONNECTED, IChat.CHAT_REASON_NONE, "" },
				calls.await("T_Ims_ChatSessionStateChangedEventCB"));
		return h;
	}

	@Test
	void startAChatAndTalk() throws Exception {
		int h = open();
		// A second session to two peers (count 2) is expected to get the next handle, h + 1,
		// directly after open().
		chat.RCS_CreateChatSessionWithSubject(creator, ME, BOB + ";" + ANN, 2, false, null, 0, 5, "lunch");
		assertArrayEquals(new Object[] { OK, h + 1 }, calls.await("T_Ims_CreateChatSessionWithSubjectCB"));
		assertArrayEquals(new Object[] { OK, h + 1 }, calls.await("T_Ims_SetEventsForChatSessionCB"));
		// Only the handle of the new session's state event is checked.
		assertEquals(h + 1, calls.await("T_Ims_ChatSessionStateChangedEventCB")[0]);

		chat.RCS_SetUserDataForChatSession(cb, h, 7);
		assertArrayEquals(new Object[] { OK, h }, calls.await("T_Ims_SetUserDataForChatSessionCB"));
		// The 5 is the length of "hello"; the reply echoes the message id "m1" before the handle.
		chat.RCS_SendChatMessage(cb, h, "text/plain", "m1", 5, "hello");
		assertArrayEquals(new Object[] { OK, "m1", h }, calls.await("T_Ims_SendChatMessageCB"));
		chat.RCS_SetComposingStatus(cb, h, IChat.MESSAGE_CONTENTTYPE_TEXT_PLAIN);
		// This reply puts the handle first and the code second, the reverse of the other replies.
		assertArrayEquals(new Object[] { h, OK }, calls.await("T_Ims_SetComposingStatusCB"));
		chat.RCS_TerminateChatSession(cb, h);
		assertArrayEquals(new Object[] { OK, h }, calls.await("T_Ims_TerminateChatSessionCB"));
		// Terminating reports TERMINATED with CHAT_SESSION_DISCONNECT as the reason.
		assertArrayEquals(new Object[] { h, IChat.CHAT_SESSION_TERMINATED, IChat.CHAT_SESSION_DISCONNECT, "" },
				calls.await("T_Ims_ChatSessionStateChangedEventCB"));
	}

	@Test
	void beInvited() throws Exception {
		// This is the reply left from the registration in setUp.
		assertArrayEquals(new Object[] { OK, 1 }, calls.await("T_Ims_RegisterChatSessionEventsCB"));
		// The raise methods return the handle the stub gave the inbound request, which the event
		// must carry.
		int h = net.raiseIncomingChatSession(BOB, "X-Prio: 1");
		assertArrayEquals(new Object[] { h, BOB, "X-Prio: 1" }, calls.await("T_Ims_ChatSessionIncomingChatSessionEventCB"));
		int s = net.raiseIncomingChatSessionWithSubject(ANN, "", "lunch?");
		assertArrayEquals(new Object[] { s, ANN, "", "lunch?" },
				calls.await("T_Ims_ChatSessionIncomingChatSessionWithSubjectEventCB"));
		int c = net.raiseIncomingConference(BOB + ";" + ANN, "X-Conf: 1");
		// The event adds a participant count taken from the ';' list: BOB;ANN gives 2.
		assertArrayEquals(new Object[] { c, BOB + ";" + ANN, 2, "X-Conf: 1" },
				calls.await("T_Ims_ChatSessionIncomingConferenceEventCB"));
		int cs = net.raiseIncomingConferenceWithSubject(EVE, "", "plans");
		// A single address gives a count of 1.
		assertArrayEquals(new Object[] { cs, EVE, 1, "", "plans" },
				calls.await("T_Ims_ChatSessionIncomingConferenceWithSubjectEventCB"));
		net.raiseIncomingChatSessionCancelled(cs, EVE, "");
		assertArrayEquals(new Object[] { cs, EVE, "" }, calls.await("T_Ims_ChatSessionIncomingChatSessionCancelledEventCB"));

		// Accepting the invitation h connects it, like an outgoing session.
		chat.RCS_AcceptIncomingChatSessionRequest(cb, h);
		assertArrayEquals(new Object[] { OK, h }, calls.await("T_Ims_AcceptIncomingChatSessionRequestCB"));
		assertArrayEquals(new Object[] { h, IChat.CHAT_SESSION_CONNECTED, IChat.CHAT_REASON_NONE, "" },
				calls.await("T_Ims_ChatSessionStateChangedEventCB"));
		// s is still pending from above and is rejected with a listed code.
		chat.RCS_RejectIncomingChatSessionRequest(cb, s, IChat.SERVICE_REJECT_CODE_BUSY, "busy");
		assertArrayEquals(new Object[] { OK, s }, calls.await("T_Ims_RejectIncomingChatSessionRequestCB"));
	}

	@Test
	void receiveInASession() throws Exception {
		int h = open();
		net.raiseMessageReceived(h, BOB, "text/plain", true, "hi there");
		// The event adds the body length before the body: "hi there" gives 8.
		assertArrayEquals(new Object[] { h, BOB, "text/plain", true, 8, "hi there" },
				calls.await("T_Ims_ChatSessionMessageReceivedEventCB"));
		net.raisePrivateMessageReceived(h, BOB, ANN, "psst", "text/plain", false);
		// Arguments are reordered: the receiver count (1 for ANN) follows the receiver, and the
		// length 4 of "psst" follows the body, then the content type.
		assertArrayEquals(new Object[] { h, BOB, ANN, 1, "psst", 4, "text/plain", false },
				calls.await("T_Ims_ChatSessionPrivateMessageReceivedEventCB"));
		net.raiseDeliveryReport(h, "m1", BOB + ";" + ANN, EVE);
		// Each list is followed by its count: 2 for BOB;ANN and 1 for EVE.
		assertArrayEquals(new Object[] { h, "m1", BOB + ";" + ANN, 2, EVE, 1 },
				calls.await("T_Ims_ChatSessionReceiveDeliveryReportEventCB"));
		net.raisePeerComposingStatus(h, IChat.COMPOSING_STATUS_ACTIVE, IChat.MESSAGE_CONTENTTYPE_TEXT_PLAIN, null);
		// A null last argument is expected to reach the listener as null.
		assertArrayEquals(new Object[] { h, IChat.COMPOSING_STATUS_ACTIVE, IChat.MESSAGE_CONTENTTYPE_TEXT_PLAIN, null },
				calls.await("T_Ims_ChatSessionPeerComposingStatusReceivedEventCB"));
		net.raisePeerComposingStatus(h, IChat.COMPOSING_STATUS_IDLE, 0, "2026-12-17T12:44:21Z");
		// A content type of 0 with a text in the last argument passes through unchanged.
		assertArrayEquals(new Object[] { h, IChat.COMPOSING_STATUS_IDLE, 0, "2026-12-17T12:44:21Z" },
				calls.await("T_Ims_ChatSessionPeerComposingStatusReceivedEventCB"));
		net.raiseComposingStatusRequired(h);
		assertArrayEquals(new Object[] { h }, calls.await("T_Ims_ChatSessionComposingStatusRequiredEventCB"));
		net.raiseMsrpControl(h, "m1", IChat.MESSAGE_STATUS_CODE_408, IChat.MESSAGE_CONTROL_METHOD_RESPONSE);
		assertArrayEquals(new Object[] { h, "m1", IChat.MESSAGE_STATUS_CODE_408, IChat.MESSAGE_CONTROL_METHOD_RESPONSE },
				calls.await("T_Ims_ChatSessionReceiveMsrpControlEventCB"));
		// The error value 9 is only echoed back.
		net.raiseTransportFailed(h, 9);
		assertArrayEquals(new Object[] { h, 9 }, calls.await("T_Ims_ChatSessionTransportFailedEventCB"));
		net.raiseUserJoined(h, ANN, EVE);
		// Each address is followed by its count.
		assertArrayEquals(new Object[] { h, ANN, 1, EVE, 1 }, calls.await("T_Ims_ChatSessionUserJoinedEventCB"));
		net.raiseUserLeft(h, ANN);
		assertArrayEquals(new Object[] { h, ANN, 1 }, calls.await("T_Ims_ChatSessionUserLeftEventCB"));
	}

	@Test
	void groupParticipants_keepTheSessionsOwnListener() throws Exception {
		int h = open();
		// A separate recorder shows which listener gets the participant replies.
		Recorder group = new Recorder();
		IChatSessionCB groupCb = group.listener(IChatSessionCB.class);
		// Two addresses are given with a count of 2; the reply goes to groupCb only and carries
		// just the code.
		chat.RCS_AddChatParticipants(groupCb, h, ANN + ";" + EVE, 2);
		assertArrayEquals(new Object[] { OK }, group.await("T_Ims_AddChatParticipantsCB"));
		chat.RCS_RemoveChatParticipants(groupCb, h, EVE, 1);
		assertArrayEquals(new Object[] { OK }, group.await("T_Ims_RemoveChatParticipantsCB"));
		net.raiseComposingStatusRequired(h);
		// The session's events still reach cb after requests made with groupCb, so a participant
		// request does not rebind the session.
		assertArrayEquals(new Object[] { h }, calls.await("T_Ims_ChatSessionComposingStatusRequiredEventCB"));
		chat.RCS_GetChatConferenceParticipantInfo(cb, h, "", 0, "", 0);
		// After adding ANN;EVE and removing EVE, the info lists BOB;ANN with count 2; the empty
		// strings and zeros sent are echoed in the last two places.
		assertArrayEquals(new Object[] { h, OK, BOB + ";" + ANN, 2, "", 0 },
				calls.await("T_Ims_GetChatConferenceParticipantInfoCB"));
		chat.RCS_RemoveChatParticipants(groupCb, h, EVE, 1);
		// EVE was already removed, so the second removal answers ErrNotFound.
		assertArrayEquals(new Object[] { CErrorCodes.ErrNotFound }, group.await("T_Ims_RemoveChatParticipantsCB"));
	}

	@Test
	void serviceSettings_aGetReturnsWhatTheSetStored() throws Exception {
		chat.RCS_ChatServiceSetIncomingSessionBarringSetting(cb, ME, true);
		// The set reply carries OK and 0.
		assertArrayEquals(new Object[] { OK, 0 }, calls.await("T_Ims_ChatServiceSetIncomingSessionBarringSettingCB"));
		chat.RCS_ChatServiceGetIncomingSessionBarringSetting(cb, ME, false);
		// The get reads back true, the value just set for ME.
		assertArrayEquals(new Object[] { OK, true }, calls.await("T_Ims_ChatServiceGetIncomingSessionBarringSettingCB"));
		chat.RCS_ChatServiceSetVisibilitySetting(cb, ME, true);
		assertArrayEquals(new Object[] { OK, 0 }, calls.await("T_Ims_ChatServiceSetVisibilitySettingCB"));
		chat.RCS_ChatServiceGetVisibilitySetting(cb, ME, false);
		assertArrayEquals(new Object[] { OK, true }, calls.await("T_Ims_ChatServiceGetVisibilitySettingCB"));
		chat.RCS_ChatServiceGetVisibilitySetting(cb, "tel:+4989123", false);
		// Settings are kept per PUID: another PUID reads false.
		assertArrayEquals(new Object[] { OK, false }, calls.await("T_Ims_ChatServiceGetVisibilitySettingCB"));
	}

	@Test
	void refusedArgumentsThrowAndHoldNoCreatePermit() throws Exception {
		// Each refusal is thrown from the calling thread, with no reply recorded: a null sender, a
		// null recipient list, the reject code 404 and a null PUID.
		assertThrows(CInvalidParameterException.class,
				() -> chat.RCS_CreateChatSession(creator, null, BOB, 1, 0, false, null, 0));
		assertThrows(CInvalidParameterException.class,
				() -> chat.RCS_CreateChatSessionWithSubject(creator, ME, null, 0, false, null, 0, 2, "hi"));
		assertThrows(CInvalidParameterException.class,
				() -> chat.RCS_RejectIncomingChatSessionRequest(cb, 1, 404, "not found"));
		assertThrows(CInvalidParameterException.class, () -> chat.RCS_ChatServiceSetVisibilitySetting(cb, null, true));
		// a create after the refused ones gets the permit at once
		open();
	}

	@Test
	void aCreateThatCannotBeEncodedHoldsNoCreatePermit() throws Exception {
		// 7000 characters given as the optional text make the request fail to encode, which throws
		// instead of sending.
		String tooLong = "x".repeat(7000);
		assertThrows(CMethodExecutionFailedException.class,
				() -> chat.RCS_CreateChatSession(creator, ME, BOB, 1, 0, false, tooLong, 0));
		// open() only completes if the failed create left the create permit free.
		open();
		// The same check for the WithSubject create, with a 7000-character subject and its length.
		assertThrows(CMethodExecutionFailedException.class,
				() -> chat.RCS_CreateChatSessionWithSubject(creator, ME, BOB, 1, false, null, 0, 7000, tooLong));
		open();
	}

	@Test
	void requestsOnAnEndedSessionGetTheFailureCode() throws Exception {
		int h = open();
		chat.RCS_TerminateChatSession(cb, h);
		assertArrayEquals(new Object[] { OK, h }, calls.await("T_Ims_TerminateChatSessionCB"));
		// The state event is consumed so that later awaits do not see it.
		calls.await("T_Ims_ChatSessionStateChangedEventCB");
		chat.RCS_SendChatMessage(cb, h, "text/plain", "m2", 2, "hi");
		// After termination a request on the handle is still answered, with ErrHandleNotValid in
		// the reply and no exception.
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, "m2", h }, calls.await("T_Ims_SendChatMessageCB"));
		chat.RCS_AcceptIncomingChatSessionRequest(cb, h);
		// Accept on the ended handle fails the same way.
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, h },
				calls.await("T_Ims_AcceptIncomingChatSessionRequestCB"));
	}
}
