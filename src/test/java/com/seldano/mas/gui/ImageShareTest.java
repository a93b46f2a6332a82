/*
 * Exercises the image share service the same way the file transfer tests do: outgoing and incoming
 * shares, per-PUID barring, the save location, and where availability events on a circuit-switched
 * call are delivered. Inbound offers, errors and availability come from daemon's raise methods.
 * One recorder per test backs cb, and followShare checks a share's whole run.
 */
package com.seldano.mas.gui;

import static com.seldano.mas.gui.MasDaemonStub.OK;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ImageShareTest {
	static IImageShare is;
	static StubImageShare daemon;
	/**
	 * A new recorder for each test instance, so awaits see only that test's calls.
	 */
	Recorder calls = new Recorder();
	IImageShareCB cb = calls.listener(IImageShareCB.class);

	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
		is = StubLink.factory.GetISService();
		daemon = StubLink.stub.imageShare;
	}

	/**
	 * Awaits on calls, so listener must be one that records into calls.
	 */
	private int create(IImageShareCB listener, int size) throws Exception {
		is.RCS_ImageShareCreateService(listener, "sip:bob@op.com", "sip:+4989123@op.com", null, false, "/tmp/pic.jpg",
				size, "image/jpeg", "render", 0);
		Object[] created = calls.await("T_Ims_ImageShareCreateServiceCB");
		assertEquals(OK, created[0]);
		return (Integer) created[1];
	}

	/** Asks for the share's events and waits for its reply, state, progress and completion. */
	private void followShare(int handle, int size) throws Exception {
		// Unlike the file transfer binding, the reply carries only OK, without the handle.
		is.RCS_ImageShareSetEventsForService(cb, handle, false, false, true, true, true, true, false, null);
		assertArrayEquals(new Object[] { OK }, calls.await("T_Ims_SetEventsForImageShareSessionCB"));
		assertArrayEquals(new Object[] { handle, IImageShare.IMAGESHARE_SERVICECONNECTED, IImageShare.IMAGESHARE_REASON_NONE, "" },
				calls.await("T_Ims_ImageShareServiceStateChangedEventCB"));
		// Progress comes at half and then full size; 5000 gives 2500, then 5000.
		assertArrayEquals(new Object[] { handle, size / 2 }, calls.await("T_Ims_ImageShareStatusEventCB"));
		assertArrayEquals(new Object[] { handle, size }, calls.await("T_Ims_ImageShareStatusEventCB"));
		assertArrayEquals(new Object[] { handle }, calls.await("T_Ims_ImageShareCompleteEventCB"));
	}

	@Test
	void shareAnImage() throws Exception {
		// The same cb receives the create reply and, after followShare, the session's events.
		int handle = create(cb, 5000);
		followShare(handle, 5000);
		// through the interface: handle first, then user data
		is.RCS_ImageShareSetUserDataForService(cb, handle, 77);
		assertArrayEquals(new Object[] { OK, handle }, calls.await("T_Ims_ImageShareSetUserDataForServiceCB"));
		// Terminating reports IMAGESHARE_SERVICETERMINATED with IMAGESHARE_REASON_NONE.
		is.RCS_ImageShareTerminateService(cb, handle);
		assertArrayEquals(new Object[] { OK, handle }, calls.await("T_Ims_ImageShareTerminateServiceCB"));
		assertArrayEquals(new Object[] { handle, IImageShare.IMAGESHARE_SERVICETERMINATED, IImageShare.IMAGESHARE_REASON_NONE, "" },
				calls.await("T_Ims_ImageShareServiceStateChangedEventCB"));
	}

	@Test
	void receiveAnImage() throws Exception {
		// Only the first two event flags are set, for the incoming offers and their cancellation
		// awaited below.
		is.RCS_ImageShareRegisterEvents(cb, true, true, false, false, false, false, false, null, 0);
		Object[] registered = calls.await("T_Ims_ImageShareRegisterEventCB");
		assertEquals(OK, registered[0]);
		// Only a positive id is required, not a particular value.
		assertTrue((Integer) registered[1] > 0);

		int offered = daemon.raiseIncoming("/in/p.png", 900, "image/png", "render", "sip:bob@op.com");
		assertArrayEquals(new Object[] { offered, "/in/p.png", 900, "image/png", "render", "sip:bob@op.com" },
				calls.await("T_Ims_IncomingImageShareServiceRequestEventCB"));
		is.RCS_ImageShareAcceptIncomingServiceRequest(cb, offered);
		assertArrayEquals(new Object[] { OK, offered }, calls.await("T_Ims_ImageShareAcceptIncomingServiceRequestCB"));
		followShare(offered, 900);
		// An error on the accepted share reaches cb with its code.
		daemon.raiseError(offered, CErrorCodes.ErrNetworkError);
		assertArrayEquals(new Object[] { offered, CErrorCodes.ErrNetworkError }, calls.await("T_Ims_ImageShareErrorEventCB"));

		int withdrawn = daemon.raiseIncoming("/in/q.gif", 20, "image/gif", "render", "sip:eve@op.com");
		calls.await("T_Ims_IncomingImageShareServiceRequestEventCB");
		// The cancellation repeats every detail of the withdrawn offer.
		daemon.raiseIncomingCancelled(withdrawn, "/in/q.gif", 20, "image/gif", "render", "sip:eve@op.com");
		assertArrayEquals(new Object[] { withdrawn, "/in/q.gif", 20, "image/gif", "render", "sip:eve@op.com" },
				calls.await("T_Ims_IncomingImageShareServiceRequestCancelledEventCB"));

		int declined = daemon.raiseIncoming("/in/r.png", 30, "image/png", "render", "sip:bob@op.com");
		calls.await("T_Ims_IncomingImageShareServiceRequestEventCB");
		// Refused with IMAGESHARE_REMOTE_USER_BUSY; the reply echoes the handle.
		is.RCS_ImageShareRejectIncomingServiceRequest(cb, declined, IImageShare.IMAGESHARE_REMOTE_USER_BUSY, "busy");
		assertArrayEquals(new Object[] { OK, declined }, calls.await("T_Ims_ImageShareRejectIncomingServiceRequestCB"));
	}

	@Test
	void settingsReturnWhatWasSet() throws Exception {
		String puid = StubLink.stub.puids.get(0);
		for (boolean barred : new boolean[] { true, false }) {
			// The set reply is only OK, and the get returns the boolean itself rather than 1 or 0.
			is.RCS_ImageShareSetIncomingSessionBarringSetting(cb, puid, barred);
			assertArrayEquals(new Object[] { OK }, calls.await("T_Ims_ImageShareSetIncomingSessionBarringSettingCB"));
			is.RCS_ImageShareGetIncomingSessionBarringSetting(cb, puid);
			assertArrayEquals(new Object[] { OK, barred }, calls.await("T_Ims_ImageShareGetIncomingSessionBarringSettingCB"));
		}
		// the save-location requests take a listener of the session type only
		IImageShareSessionCB session = calls.listener(IImageShareSessionCB.class);
		// The set reply echoes the path that was stored.
		is.RCS_ImageShareSetFileSaveLocation(session, "/sdcard/shared");
		assertArrayEquals(new Object[] { OK, "/sdcard/shared" }, calls.await("T_Ims_ImageShareSetFileSaveLocationCB"));
		is.RCS_ImageShareGetFileSaveLocation(session, "");
		assertArrayEquals(new Object[] { OK, "/sdcard/shared" }, calls.await("T_Ims_ImageShareGetFileSaveLocationCB"));
	}

	@Test
	void availabilityOnACsCallReachesTheSubscriberOrElseTheLastCreator() throws Exception {
		// a fresh application: nothing has subscribed yet (the library never clears its register)
		CImageShare.objGlobalCallbackRegister = new ImageShareRegister();
		// Only the last event flag is set on this share, so the availability event below has only
		// cb, the creator, to go to.
		int handle = create(cb, 100);
		is.RCS_ImageShareSetEventsForService(cb, handle, false, false, false, false, false, false, true, null);
		calls.await("T_Ims_SetEventsForImageShareSessionCB");
		daemon.raiseAvailability("+4989555", true);
		assertArrayEquals(new Object[] { "+4989555", true },
				calls.await("T_Ims_ImageShareServiceAvailabilityNotificationOnCsCallEventCB"));

		Recorder subscriber = new Recorder();
		// Registers a second listener for availability only; from here the event is expected at
		// subscriber, not at cb.
		is.RCS_ImageShareRegisterEvents(subscriber.listener(IImageShareCB.class), false, false, false, false, false, false,
				true, null, 0);
		subscriber.await("T_Ims_ImageShareRegisterEventCB");
		daemon.raiseAvailability("+4989555", false);
		assertArrayEquals(new Object[] { "+4989555", false },
				subscriber.await("T_Ims_ImageShareServiceAvailabilityNotificationOnCsCallEventCB"));
	}

	@Test
	void aShareThatTheDaemonDoesNotKnowGetsTheFailureCode() throws Exception {
		// Handle 7 was never offered, so the reply carries ErrHandleNotValid.
		is.RCS_ImageShareAcceptIncomingServiceRequest(cb, 7);
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, 7 },
				calls.await("T_Ims_ImageShareAcceptIncomingServiceRequestCB"));
	}

	@Test
	void aMissingAddressPathOrPuidAndAnEmptyImageAreRefused() {
		// Each refusal is thrown in the calling thread: a null peer, a null PUID, a null path, a
		// size of 0, a null PUID for barring and a null save location.
		IImageShareSessionCB session = calls.listener(IImageShareSessionCB.class);
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareCreateService(cb, null, "sip:+4989123@op.com",
				null, false, "/tmp/a.jpg", 1, "image/jpeg", "render", 0));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareCreateService(cb, "sip:bob@op.com", null,
				null, false, "/tmp/a.jpg", 1, "image/jpeg", "render", 0));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareCreateService(cb, "sip:bob@op.com",
				"sip:+4989123@op.com", null, false, null, 1, "image/jpeg", "render", 0));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareCreateService(cb, "sip:bob@op.com",
				"sip:+4989123@op.com", null, false, "/tmp/a.jpg", 0, "image/jpeg", "render", 0));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareSetIncomingSessionBarringSetting(cb, null, true));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareGetIncomingSessionBarringSetting(cb, null));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareSetFileSaveLocation(session, null));
		assertThrows(CInvalidParameterException.class, () -> is.RCS_ImageShareGetFileSaveLocation(session, null));
	}
}
