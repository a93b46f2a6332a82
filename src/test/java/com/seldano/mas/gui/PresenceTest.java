/*
 * Exercises the presence service end to end against the MasDaemonStub that StubLink.register
 * connects and registers. Requests go out through IPresence with a Recorder-backed IPresenceCB
 * listener. Network-side events are raised through the StubPresence held in network. Both the
 * requests and the events come back as recorded callbacks that Recorder.await picks up by name, in
 * order of arrival. The presence and network fields are set once in setUp and are shared by every
 * test.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PresenceTest {
	/**
	 * ME is the local PUID passed as the first address of each request; ANN and BOB are the remote
	 * presentities that are watched, subscribed to and fetched.
	 */
	static final String ME = "sip:+4989123@op.com", ANN = "sip:ann@op.com", BOB = "sip:bob@op.com";
	/**
	 * The success result code that the stub puts in the result field of its replies.
	 */
	static final int OK = MasDaemonStub.OK;
	static IPresence presence;
	static StubPresence network;

	@BeforeAll
	static void setUp() throws Exception {
		// Connects and registers before the presence service is fetched, and waits for the
		// register and domain replies.
		StubLink.register();
		presence = StubLink.factory.GetPresenceService();
		// The stub's presence part; the tests call it to raise events as if they came from the
		// network.
		network = StubLink.stub.presence;
	}

	/**
	 * Builds a presentity whose change bitmask claims only mood and free text changed, with IM
	 * available and an until value of 1800; PoC availability and the status icon keep their
	 * defaults.
	 */
	static CPresentity presentity(String mood, String text) {
		CPresentity p = new CPresentity();
		p.m_uiPresenceChangedInfobitmask = IPresence.MOOD_CHANGE | IPresence.FREETEXT_CHANGED;
		p.m_eUserOnlineStatus = IPresence.USERSTATUS_USERONLINE;
		p.m_pMood = mood;
		p.m_bIMAvailability = true;
		p.m_pFreeText = text;
		p.m_uiUntil = 1800;
		p.m_pTimeStamp = "2026-12-17T12:00:00Z";
		return p;
	}

	/** The values that presentity() set, as a status callback gives them back. */
	static void assertShows(CPresentity expected, CPresentity shown) {
		// PoC availability and status icon are expected as false and "" because presentity() never
		// sets them; the nine fields are compared as one array so that a failure lists them all.
		assertArrayEquals(new Object[] { expected.m_uiPresenceChangedInfobitmask, expected.m_eUserOnlineStatus, expected.m_pMood,
				false, true, expected.m_pFreeText, "", expected.m_uiUntil, expected.m_pTimeStamp },
				new Object[] { shown.m_uiPresenceChangedInfobitmask, shown.m_eUserOnlineStatus, shown.m_pMood,
						shown.m_bPoCAvailability, shown.m_bIMAvailability, shown.m_pFreeText, shown.m_pStatusIcon,
						shown.m_uiUntil, shown.m_pTimeStamp });
	}

	/** Registers for events and returns the subs id that the request-complete callback gives. */
	static int registerEvents(Recorder rec, boolean watcher, boolean user, boolean self) throws Exception {
		// The three flags choose watcher-authorization, user-status and self-status events, going
		// by how the tests use them. The reply is a request-complete callback, not an event.
		presence.RCS_PresenceRegisterEvents(rec.listener(IPresenceCB.class), 7, watcher, user, self, true);
		Object[] done = rec.await("T_Ims_SPresenceRequestCompleteCB");
		// Field 2 of the completion is the called-API code and field 3 the result. Field 4 is the
		// subscription id that RCS_PresenceUnregisterEvents needs later.
		assertEquals(IPresence.IMS_ECALLEDAPI_IMS_PRESENCEREGISTEREVENTASYNC, done[2]);
		assertEquals(OK, done[3]);
		return (Integer) done[4];
	}

	@Test
	void notifications_reachTheListenerUntilTurnedOff() throws Exception {
		Recorder rec = new Recorder();
		IPresenceCB cb = rec.listener(IPresenceCB.class);
		// All three event kinds go to the one recorder, so each following await is picked out by
		// callback name alone.
		int subsId = registerEvents(rec, true, true, true);
		network.raiseWatcherAuthorization(ME, ANN);
		assertArrayEquals(new Object[] { ME, ANN }, rec.await("T_Ims_PresenceWatcherAuthorizationEventCB"));
		CPresentity ann = presentity("happy", "at work");
		network.raiseUserStatus(ME, ANN, ann);
		Object[] status = rec.await("T_Ims_PresenceUserStatusEventCB");
		assertArrayEquals(new Object[] { ME, ANN }, new Object[] { status[0], status[1] });
		assertShows(ann, (CPresentity) status[2]);
		CPresentity mine = presentity("calm", "at home");
		network.raiseSelfStatus(ME, mine);
		Object[] self = rec.await("T_Ims_PresenceSelfStatusEventCB");
		// The self-status callback carries the change bitmask as its second argument, here
		// MOOD_CHANGE | FREETEXT_CHANGED from presentity().
		assertArrayEquals(new Object[] { ME, mine.m_uiPresenceChangedInfobitmask }, new Object[] { self[0], self[1] });
		assertShows(mine, (CPresentity) self[2]);

		presence.RCS_PresenceUnregisterEvents(cb, subsId);
		// the stand-in answers in order: once this reply is in, the events are off
		presence.RCS_PresenceGetPresenceStatus(cb, ME, ANN, true);
		// Consumes the status reply so that no user-status record is left in the recorder for
		// later awaits.
		rec.await("T_Ims_PresenceUserStatusEventCB");
		// Raised while events are off. await returns the oldest matching record, so if this event
		// were delivered it would be returned at the later await instead of BOB's and the assert
		// would fail.
		network.raiseWatcherAuthorization(ME, "sip:gone@op.com");
		// Registers again for watcher events only, into the same recorder.
		registerEvents(rec, true, false, false);
		network.raiseWatcherAuthorization(ME, BOB);
		assertArrayEquals(new Object[] { ME, BOB }, rec.await("T_Ims_PresenceWatcherAuthorizationEventCB"));
	}

	@Test
	void contacts_areFollowedListedAndFetched() throws Exception {
		Recorder rec = new Recorder();
		IPresenceCB cb = rec.listener(IPresenceCB.class);
		int push = IPresence.PUSH_CONTACT_STUB;
		// 11 is echoed back as field 0 of the reply. Only the first five fields are compared, and
		// field 5 is kept in ann for the unsubscribe check.
		presence.RCS_PresenceSubscribeAsync(cb, 11, ME, ANN, false, push, true, true);
		Object[] ann = rec.await("T_Ims_PresenceStandardCallbackCB");
		assertArrayEquals(new Object[] { 11, ME, ANN, IPresence.IMS_ECALLEDAPI_IMS_PRESENCESUBSCRIBEASYNC, OK }, Arrays.copyOf(ann, 5));
		presence.RCS_PresenceSubscribeAsync(cb, 12, ME, BOB, false, push, true, true);
		assertEquals(12, rec.await("T_Ims_PresenceStandardCallbackCB")[0]);
		presence.RCS_PresenceUnsubscribeAsync(cb, 13, ME, ANN, push, true);
		// The unsubscribe reply for ANN must carry the same sixth field as the subscribe reply for
		// ANN. Its value itself is not asserted.
		assertArrayEquals(new Object[] { 13, ME, ANN, IPresence.IMS_ECALLEDAPI_IMS_PRESENCEUNSUBSCRIBEASYNC, OK, ann[5] },
				rec.await("T_Ims_PresenceStandardCallbackCB"));
		// A second unsubscribe of ANN finds no subscription, so result field 4 is ErrNotFound
		// instead of OK.
		presence.RCS_PresenceUnsubscribeAsync(cb, 14, ME, ANN, push, true);
		assertEquals(CErrorCodes.ErrNotFound, rec.await("T_Ims_PresenceStandardCallbackCB")[4]);

		// Ann's subscription, had it stayed open, would be reported first
		presence.RCS_PresenceGetSubscriptionsInfo(cb, ME, push, true);
		// After ANN's unsubscribe, only BOB's active subscription may come back as the first info
		// event.
		assertArrayEquals(new Object[] { ME, push, BOB, IPresence.PRESENCE_SUBSTATUS_ACTIVE },
				rec.await("T_Ims_PresenceSubscriptionInfoEventCB"));

		CPresentity bob = presentity("busy", "in a meeting");
		// The status is raised on the stub first, so the later fetch can report it; status[3] then
		// carries the subscription state.
		network.raiseUserStatus(ME, BOB, bob);
		presence.RCS_PresenceGetPresenceStatus(cb, ME, BOB, true);
		Object[] status = rec.await("T_Ims_PresenceUserStatusEventCB");
		assertArrayEquals(new Object[] { ME, BOB, IPresence.PRESENCE_SUBSTATUS_ACTIVE },
				new Object[] { status[0], status[1], status[3] });
		assertShows(bob, (CPresentity) status[2]);
	}

	@Test
	void publishing_completesAndShowsInOwnStatus() throws Exception {
		Recorder rec = new Recorder();
		IPresenceCB cb = rec.listener(IPresenceCB.class);
		// Only self-status events are asked for, which is what publishing reports back.
		registerEvents(rec, false, false, true);
		CPresentity mine = presentity("glad", "on holiday");
		presence.RCS_PresenceSetOwnPresenceAsync(cb, 21, ME, mine, true);
		// Setting own presence completes through its own callback name. Fields 0, 2 and 3 are the
		// PUID, the called-API code and the result.
		Object[] done = rec.await("T_Ims_SPresenceRequestCompleteForSetOwnPrCB");
		assertArrayEquals(new Object[] { ME, IPresence.IMS_ECALLEDAPI_IMS_PRESENCESETOWNPRESENCEASYNC, OK },
				new Object[] { done[0], done[2], done[3] });
		// Publishing also produces a self-status event with the published values.
		Object[] self = rec.await("T_Ims_PresenceSelfStatusEventCB");
		assertEquals(ME, self[0]);
		assertShows(mine, (CPresentity) self[2]);
	}

	@Test
	void requestsWithoutALocalPuidOrPresentityAreRefused() {
		IPresenceCB cb = new Recorder().listener(IPresenceCB.class);
		// Each call with a null local PUID is refused at once with CInvalidParameterException, so
		// no callback is awaited.
		assertThrows(CInvalidParameterException.class, () -> presence.RCS_PresenceSubscribeAsync(cb, 1, null, ANN, false, 1, true, true));
		assertThrows(CInvalidParameterException.class, () -> presence.RCS_PresenceUnsubscribeAsync(cb, 1, null, ANN, 1, true));
		assertThrows(CInvalidParameterException.class, () -> presence.RCS_PresenceSetOwnPresenceAsync(cb, 1, null, new CPresentity(), true));
		assertThrows(CInvalidParameterException.class, () -> presence.RCS_PresenceGetPresenceStatus(cb, null, ANN, true));
		assertThrows(CInvalidParameterException.class, () -> presence.RCS_PresenceGetSubscriptionsInfo(cb, null, 1, true));
		// A null presentity with a valid PUID fails with CMethodExecutionFailedException rather
		// than the invalid-parameter exception.
		assertThrows(CMethodExecutionFailedException.class, () -> presence.RCS_PresenceSetOwnPresenceAsync(cb, 1, ME, null, true));
	}
}
