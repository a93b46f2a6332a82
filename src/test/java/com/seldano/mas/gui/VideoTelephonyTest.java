/*
 * Drives the CVideoTelephony singleton against the stub's StubVideoTelephony part after
 * StubLink.register. events() registers one recorder for state and media events. Request replies
 * go to a second recorder passed with each call, so each kind is awaited on its own recorder.
 * callOut opens an outgoing call and returns its handle. Constants such as the service states are
 * read through the vt instance.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VideoTelephonyTest {
	static final String ME = "sip:+4989123@op.com", BOB = "sip:bob@op.com";
	static final int OK = MasDaemonStub.OK;
	static CVideoTelephony vt;

	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
		vt = CVideoTelephony.getInstance();
	}

	/** Registers for the state and media events; they reach the returned recorder. */
	static Recorder events() throws Exception {
		Recorder events = new Recorder();
		// Both flags true, with 0 as the last argument; the completion callback carries its result
		// in field 0.
		vt.RCS_VideoTelephonyRegisterCallbacks(events.listener(IVideoTelephonyCB.class), true, true, 0);
		assertEquals(OK, events.await("Ims_VTRegisterCallBackCompletedCB")[0]);
		return events;
	}

	static int callOut(Recorder rec) throws Exception {
		vt.RCS_VideoTelephonyCreateService(rec.listener(IVideoTelephonyCB.class), ME, BOB);
		// Field 0 of the create reply is the call handle and field 1 the result.
		Object[] created = rec.await("Ims_VTCreateServiceCB");
		assertEquals(OK, created[1]);
		return (Integer) created[0];
	}

	@Test
	void callOut_createConnectTerminateWithStateAndMediaEvents() throws Exception {
		Recorder events = events(), rec = new Recorder();
		IVideoTelephonyCB cb = rec.listener(IVideoTelephonyCB.class);
		int h = callOut(rec);
		// The CREATED state event arrives on the events recorder, not on rec, with 0 as its third
		// field.
		assertArrayEquals(new Object[] { h, vt.VT_ServiceStateCreated, 0 }, events.await("Ims_VTServiceStateChangedCB"));
		vt.RCS_VideoTelephonyConnectService(cb, h);
		// The connect reply carries only the result in field 0, with no handle, unlike the video
		// share replies.
		assertEquals(OK, rec.await("Ims_VTConnectServiceCB")[0]);
		assertArrayEquals(new Object[] { h, vt.VT_ServiceStateConnected, 0 }, events.await("Ims_VTServiceStateChangedCB"));
		assertArrayEquals(new Object[] { h, vt.VT_VideoPlayerStartSuccess }, events.await("Ims_VTMediaOpResultCB"));
		vt.RCS_VideoTelephonyGetServiceState(cb, h);
		// The state query reply carries the handle and then the state.
		assertArrayEquals(new Object[] { h, vt.VT_ServiceStateConnected }, rec.await("Ims_VTOnGetServiceSateCB"));

		vt.RCS_VideoTelephonyTerminateService(cb, h);
		assertEquals(OK, rec.await("Ims_VTTerminateServiceCB")[0]);
		assertArrayEquals(new Object[] { h, vt.VT_ServiceStateDisconnected, 0 }, events.await("Ims_VTServiceStateChangedCB"));
		vt.RCS_VideoTelephonyGetServiceState(cb, h);
		// After termination the call can still be queried and reports DISCONNECTED.
		assertArrayEquals(new Object[] { h, vt.VT_ServiceStateDisconnected }, rec.await("Ims_VTOnGetServiceSateCB"));
	}

	@Test
	void beCalled_subscribeNotifyAcceptReject() throws Exception {
		Recorder events = events(), rec = new Recorder();
		IVideoTelephonyCB cb = rec.listener(IVideoTelephonyCB.class);
		// 4711 comes back as the first field of every notify for this subscription.
		vt.RCS_VideoTelephonySubscribeIncomingService(cb, 4711, "Accept-Contact: *;video", "a=sendrecv", "m=video", true);
		assertEquals(OK, rec.await("Ims_VTRegisterIncomingServiceCB")[0]);
		StubVideoTelephony stub = StubLink.stub.videoTelephony;
		// The stub returns the handle of the incoming call, which appears as field 1 of the
		// notify.
		int h = stub.raiseIncomingCall(ME, BOB, "Subject: hi", "a=sendrecv", "m=video 5000 RTP/AVP 96");
		assertArrayEquals(new Object[] { 4711, h, ME, BOB, "Subject: hi", "a=sendrecv", "m=video 5000 RTP/AVP 96" },
				rec.await("Ims_VTNotifyReceivedCB"));
		vt.RCS_VideoTelephonyAcceptService(cb, h);
		assertEquals(OK, rec.await("Ims_VTAcceptServiceCB")[0]);
		assertArrayEquals(new Object[] { h, vt.VT_ServiceStateConnected, 0 }, events.await("Ims_VTServiceStateChangedCB"));
		assertArrayEquals(new Object[] { h, vt.VT_VideoPlayerStartSuccess }, events.await("Ims_VTMediaOpResultCB"));

		// A second incoming call with empty header and SDP strings is still notified.
		int h2 = stub.raiseIncomingCall(ME, BOB, "", "", "");
		assertEquals(h2, rec.await("Ims_VTNotifyReceivedCB")[1]);
		// Rejecting with BUSY gives OK and a DISCONNECTED state event, while code 404 is refused
		// further down.
		vt.RCS_VideoTelephonyRejectService(cb, h2, vt.SERVICE_REJECT_CODE_BUSY, "Busy Here");
		assertEquals(OK, rec.await("Ims_VTRejectServiceCB")[0]);
		assertArrayEquals(new Object[] { h2, vt.VT_ServiceStateDisconnected, 0 }, events.await("Ims_VTServiceStateChangedCB"));
	}

	@Test
	void videoWindow_eachGetReturnsWhatTheSetStored() throws Exception {
		Recorder rec = new Recorder();
		IVideoTelephonyCB cb = rec.listener(IVideoTelephonyCB.class);
		// All window calls name the far-end window, so each getter reads what its setter stored
		// for that window.
		int h = callOut(rec), far = vt.VT_WindowFarEnd;
		vt.RCS_VideoTelephonySetVideoWindowState(cb, h, true, far);
		assertEquals(OK, rec.await("Ims_VTSetWindowStateCB")[0]);
		vt.RCS_VideoTelephonyGetVideoWindowState(cb, h, far);
		assertArrayEquals(new Object[] { OK, true }, rec.await("Ims_VTGetWindowStateCB"));
		vt.RCS_VideoTelephonySetVideoWindowPosition(cb, h, far, 10, 20);
		assertEquals(OK, rec.await("Ims_VTSetWindowPositionCB")[0]);
		vt.RCS_VideoTelephonyGetVideoWindowPosition(cb, h, far);
		assertArrayEquals(new Object[] { OK, 10, 20 }, rec.await("Ims_VTGetWindowPositionCB"));
		// An x position of 0 is accepted and read back, unlike a zero size.
		vt.RCS_VideoTelephonySetVideoWindowPosition(cb, h, far, 0, 20);
		assertEquals(OK, rec.await("Ims_VTSetWindowPositionCB")[0]);
		vt.RCS_VideoTelephonyGetVideoWindowPosition(cb, h, far);
		assertArrayEquals(new Object[] { OK, 0, 20 }, rec.await("Ims_VTGetWindowPositionCB"));
		vt.RCS_VideoTelephonySetVideoWindowSize(cb, h, far, 176, 144);
		assertEquals(OK, rec.await("Ims_VTSetWindowSizeCB")[0]);
		vt.RCS_VideoTelephonyGetVideoWindowSize(cb, h, far);
		assertArrayEquals(new Object[] { OK, 176, 144 }, rec.await("Ims_VTGetWindowSizeCB"));
		vt.RCS_VideoTelephonySetVideoWindowProperties(cb, h, far, vt.VT_ServiceVideoWindowPropertiesParent);
		assertEquals(OK, rec.await("Ims_VTOnSetWindowPropertiesCB")[0]);
		vt.RCS_VideoTelephonyGetVideoWindowProperties(cb, h, far, vt.VT_ServiceVideoWindowPropertiesParent);
		assertArrayEquals(new Object[] { OK, vt.VT_ServiceVideoWindowPropertiesParent },
				rec.await("Ims_VTOnGetWindowPropertiesCB"));
	}

	@Test
	void zeroWindowSizeAndOtherRejectCodesAreRefused() {
		IVideoTelephonyCB cb = new Recorder().listener(IVideoTelephonyCB.class);
		// The arguments are handle 1, window 0, width 176 and height 0; the zero height is refused
		// at once with CInvalidParameterException.
		assertThrows(CInvalidParameterException.class, () -> vt.RCS_VideoTelephonySetVideoWindowSize(cb, 1, 0, 176, 0));
		assertThrows(CInvalidParameterException.class, () -> vt.RCS_VideoTelephonyRejectService(cb, 1, 404, "Not Found"));
	}

	@Test
	void unknownCallsGetTheFailureCode() throws Exception {
		Recorder rec = new Recorder();
		IVideoTelephonyCB cb = rec.listener(IVideoTelephonyCB.class);
		vt.RCS_VideoTelephonyConnectService(cb, 9999);
		// Handle 9999 was never created, so the result is ErrHandleNotValid.
		assertEquals(CErrorCodes.ErrHandleNotValid, rec.await("Ims_VTConnectServiceCB")[0]);
		vt.RCS_VideoTelephonyGetVideoWindowSize(cb, 9999, vt.VT_WindowNearEnd);
		// A size query on the unknown handle also returns 0 for width and height.
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, 0, 0 }, rec.await("Ims_VTGetWindowSizeCB"));
	}
}
