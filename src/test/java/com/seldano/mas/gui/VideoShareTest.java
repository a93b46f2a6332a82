/*
 * Drives the video share service against the stub's StubVideoShare part. setUp only connects, uses
 * video share once, and then registers the application, so video share is in use before
 * registration. Each test gets a fresh Recorder and listener as instance fields. create() opens an
 * outgoing session and returns its handle for the request that follows. Session events are raised
 * through stub, and the replies are checked field by field, with the handle first and the result
 * second.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** In name order, so the first tests run before any RCS_VideoShareRegisterCallbacks. */
@TestMethodOrder(MethodOrderer.MethodName.class)
class VideoShareTest {
	/**
	 * The stub's success code, expected as the result field of replies.
	 */
	static final int OK = MasDaemonStub.OK;
	static IVideoShare vs;
	static StubVideoShare stub;
	/**
	 * Instance fields are created again for each test method, so records from one test are not
	 * seen by another.
	 */
	Recorder rec = new Recorder();
	IVideoShareCB cb = rec.listener(IVideoShareCB.class);

	/** Video share is used before the framework registers, so it would be first to claim a shared id. */
	@BeforeAll
	static void setUp() throws Exception {
		// Connects without registering, so the override below reaches video share before any
		// framework registration.
		stub = StubLink.connect().videoShare;
		vs = StubLink.factory.GetVSService();
		// Handle 0 and a throwaway recorder; none of its callbacks are checked.
		vs.RCS_VideoShareOverrideCallbacks(new Recorder().listener(IVideoShareCB.class), 0, true, true);
		StubLink.factory.GetRegisterService().RCS_CreateAsync(StubLink.framework.listener(IRegisterCreateAsyncCB.class),
				true, true, null, null, null, true);
		// Waits for the register reply, so each test starts with the application registered.
		StubLink.framework.await("T_Ims_RegisterCallbackCB");
	}

	int create() throws Exception {
		// Local and remote URIs; the reply's field 0 is the new handle and field 1 the result.
		vs.RCS_VideoShareCreateService(cb, 0, "sip:+4989123@op.com", "sip:+4989555@op.com");
		Object[] created = rec.await("T_Ims_videoShareCreateServiceCB");
		assertEquals(OK, created[1]);
		return (Integer) created[0];
	}

	@Test
	void registerStateEventsStillReachTheirListenerAfterVideoShareWasUsed() throws Exception {
		// This online record came from the registration in setUp. It must still reach the
		// framework listener even though video share was used first.
		assertArrayEquals(new Object[] { CRegister.ESTATE_IMS_ONLINE, 0 },
				StubLink.framework.await("T_Ims_StateChangedCallbackCB"));
		StubLink.stub.register.raiseStateChanged(CRegister.ESTATE_IMS_OFFLINE, 3);
		assertArrayEquals(new Object[] { CRegister.ESTATE_IMS_OFFLINE, 3 },
				StubLink.framework.await("T_Ims_StateChangedCallbackCB"));
	}

	@Test
	void outgoingSession_createConnectTerminate_withStateAndMediaEvents() throws Exception {
		// Asks for state and media events on cb, so they arrive in the same recorder as the
		// replies.
		vs.RCS_VideoShareRegisterCallbacks(cb, 7, true, true);
		int h = create();
		// Creating a session is followed by a CREATED state event for its handle, with 0 as the
		// third field.
		assertArrayEquals(new Object[] { h, IVideoShare.VS_SERVICESTATE_CREATED, 0 }, rec.await("T_Ims_VideoShareServiceStateCB"));
		vs.RCS_VideoShareConnectService(cb, h);
		// Connect yields the reply, then a CONNECTED state event, then a PLAY_SUCCESS media
		// result, in that order.
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareonnectServiceCB"));
		assertArrayEquals(new Object[] { h, IVideoShare.VS_SERVICESTATE_CONNECTED, 0 }, rec.await("T_Ims_VideoShareServiceStateCB"));
		assertArrayEquals(new Object[] { h, OK, IVideoShare.VS_PLAY_SUCCESS }, rec.await("T_Ims_VideoShareMediaOpResultCB"));
		vs.RCS_VideoShareGetServiceState(cb, h);
		assertArrayEquals(new Object[] { h, OK, IVideoShare.VS_SERVICESTATE_CONNECTED }, rec.await("T_Ims_VideoShareGetServiceStateCB"));
		vs.RCS_VideoShareTerminateService(cb, h);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareTerminateServiceCB"));
		// Terminating reports DISCONNECTED, then a STOP_SUCCESS media result.
		assertArrayEquals(new Object[] { h, IVideoShare.VS_SERVICESTATE_DISCONNECTED, 0 }, rec.await("T_Ims_VideoShareServiceStateCB"));
		assertArrayEquals(new Object[] { h, OK, IVideoShare.VS_STOP_SUCCESS }, rec.await("T_Ims_VideoShareMediaOpResultCB"));
	}

	@Test
	void overriddenCallbacksGetTheEventsOfTheirService() throws Exception {
		// With both flags false, cb does not ask for state or media events; the override on h is
		// the only listener expected to get them.
		vs.RCS_VideoShareRegisterCallbacks(cb, 0, false, false);
		int h = create();
		Recorder one = new Recorder();
		vs.RCS_VideoShareOverrideCallbacks(one.listener(IVideoShareCB.class), h, true, true);
		vs.RCS_VideoShareConnectService(cb, h);
		// The connect reply still goes to cb, which was passed with the request, while the session
		// events go to the listener set by the override.
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareonnectServiceCB"));
		assertArrayEquals(new Object[] { h, IVideoShare.VS_SERVICESTATE_CONNECTED, 0 }, one.await("T_Ims_VideoShareServiceStateCB"));
		assertArrayEquals(new Object[] { h, OK, IVideoShare.VS_PLAY_SUCCESS }, one.await("T_Ims_VideoShareMediaOpResultCB"));
	}

	@Test
	void incomingSessions_areNotifiedAcceptedAndRejected() throws Exception {
		// Asks for incoming sessions, filtered by the given header and SDP attributes.
		vs.RCS_VideoShareSubscribeIncomingService(cb, 0, "Subject", "a=setup", "a=recvonly", true);
		// The stub returns the handle of the new incoming session, and the notify carries it with
		// the URIs, header, and session and media attributes in that order.
		int h = stub.raiseIncomingService("sip:+4989123@op.com", "sip:+4989555@op.com", "Subject: look", "a=setup:active", "a=sendonly");
		assertArrayEquals(new Object[] { h, "sip:+4989123@op.com", "sip:+4989555@op.com", "Subject: look", "a=setup:active", "a=sendonly" },
				rec.await("T_Ims_VideoShareIncomingServiceNotifyCB"));
		vs.RCS_VideoShareAcceptService(cb, h);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareAcceptServiceCB"));
		// Empty header and SDP strings still produce a notify for the second session.
		int other = stub.raiseIncomingService("sip:+4989123@op.com", "sip:+4989777@op.com", "", "", "");
		assertEquals(other, rec.await("T_Ims_VideoShareIncomingServiceNotifyCB")[0]);
		// BUSY is an accepted reject code, whereas 404 is refused further down.
		vs.RCS_VideoShareRejectService(cb, other, IVideoShare.SERVICE_REJECT_CODE_BUSY, "busy");
		assertArrayEquals(new Object[] { other, OK }, rec.await("T_Ims_videoShareRejectServiceCB"));
	}

	@Test
	void holdAndResume() throws Exception {
		int h = create();
		vs.RCS_VideoShareOnHoldAsync(cb, h);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareOnHoldCB"));
		vs.RCS_VideoShareGetServiceState(cb, h);
		// Field 2 of the state reply shows ONHOLD after hold, and RESUME after resume.
		assertEquals(IVideoShare.VS_SERVICESTATE_ONHOLD, rec.await("T_Ims_VideoShareGetServiceStateCB")[2]);
		vs.RCS_VideoShareResumeAsync(cb, h);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareResumeCB"));
		vs.RCS_VideoShareGetServiceState(cb, h);
		assertEquals(IVideoShare.VS_SERVICESTATE_RESUME, rec.await("T_Ims_VideoShareGetServiceStateCB")[2]);
	}

	@Test
	void videoWindow_getReturnsWhatTheSetStored() throws Exception {
		int h = create();
		// Each window setter is followed by its getter, which must return exactly the stored
		// value: true, 10/20, 320x240 and PARENT/"main".
		vs.RCS_VideoShareSetVideoWindowState(cb, h, true);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareSetWindowStateCB"));
		vs.RCS_VideoShareGetVideoWindowState(cb, h);
		assertArrayEquals(new Object[] { h, OK, true }, rec.await("T_Ims_videoShareGetWindowStateCB"));
		vs.RCS_VideoShareSetVideoWindowPosition(cb, h, 10, 20);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareSetWindowPositionCB"));
		vs.RCS_VideoShareGetVideoWindowPosition(cb, h);
		assertArrayEquals(new Object[] { h, OK, 10, 20 }, rec.await("T_Ims_videoShareGetWindowPositionCB"));
		vs.RCS_VideoShareSetVideoWindowSize(cb, h, 320, 240);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareSetWindowSizeCB"));
		vs.RCS_VideoShareGetVideoWindowSize(cb, h);
		assertArrayEquals(new Object[] { h, OK, 320, 240 }, rec.await("T_Ims_videoShareGetWindowSizeCB"));
		vs.RCS_VideoShareSetVideoWindowProperties(cb, h, IVideoShare.VS_SERVICEWINDOW_PROPERTIES_PARENT, "main");
		assertArrayEquals(new Object[] { h, OK }, rec.await("Ims_VideoShareSetWindowPropertiesCB"));
		vs.RCS_VideoShareGetVideoWindowProperties(cb, h);
		assertArrayEquals(new Object[] { h, OK, IVideoShare.VS_SERVICEWINDOW_PROPERTIES_PARENT, "main" },
				rec.await("Ims_VideoShareGetWindowPropertiesCB"));
	}

	@Test
	void media_parametersCodecsSdpAndStatistics() throws Exception {
		int h = create();
		// VS_PRESTORED with a file path is accepted, while the mode values -1 and 3 are refused
		// further down.
		vs.RCS_VideoShareSetVideoParameters(cb, h, IVideoShare.VS_PRESTORED, "/sdcard/clip.3gp");
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareSetVideoParametersCB"));
		vs.RCS_VideoShareSetPrefferedCodec(cb, h, 2);
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareSetPreferredCodecCB"));
		// No reply to the codec list is awaited. The count query after it returns 2, matching the
		// two codecs in "H264;VP8".
		vs.RCS_VideoShareSetCodecList(cb, h, 2, "H264;VP8");
		vs.RCS_VideoShareGetCodecCount(cb, h, 0, null);
		assertArrayEquals(new Object[] { h, OK, 2 }, rec.await("T_Ims_VideoShareGetCodecCountApiCB"));
		vs.RCS_VideoShareGetCodecList(cb, h);
		assertArrayEquals(new Object[] { h, OK, "H264;VP8" }, rec.await("T_Ims_VideoShareGetCodecListApiCB"));
		vs.RCS_VideoShareAddSessionHeaders(cb, h, "Subject: clip");
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareAddSessionHeadersCB"));
		vs.RCS_VideoShareAddSdpSessionAttributes(cb, h, "a=setup:active");
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareAddSdpSessionAttributesCB"));
		vs.RCS_VideoShareAddSdpMediaAttributes(cb, h, "a=sendonly");
		assertArrayEquals(new Object[] { h, OK }, rec.await("T_Ims_videoShareAddSdpMediaAttributesCB"));
		vs.RCS_VideoShareGetVideoStatistics(cb, h);
		// The statistics object is compared with the stub's array, field by field in the order
		// listed.
		Object[] report = rec.await("T_Ims_VideoShareStatisticsApiCB");
		assertEquals(h, report[0]);
		CVideoStatics s = (CVideoStatics) report[1];
		assertArrayEquals(stub.statistics, new int[] { s.CurrentBitrate, s.AvgBitrate, s.RequestedBitrate, s.CurrentPktLoss,
				s.AveragePktLoss, s.AverageRTT, s.CurrentThroughput, s.AverageThroughput });
	}

	@Test
	void csCallAvailability_isRegisteredAndReported() throws Exception {
		// 5 comes back as the first field of the capability event raised later.
		vs.RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall(cb, 5);
		assertArrayEquals(new Object[] { OK }, rec.await("T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB"));
		stub.raiseCapabilityOnCsCall(true, "+4989555");
		assertArrayEquals(new Object[] { 5, true, "+4989555" }, rec.await("T_Ims_VideoShareServiceCapabilityOnCsCallCB"));
	}

	@Test
	void registerCallbacksReplyIsNoWindowPropertiesAnswer() throws Exception {
		int h = create();
		// The register reply with 99 must not be decoded as the window-properties answer. The
		// awaited record carries the fresh session's defaults, 0 and "".
		vs.RCS_VideoShareRegisterCallbacks(cb, 99, false, false);
		vs.RCS_VideoShareGetVideoWindowProperties(cb, h);
		assertArrayEquals(new Object[] { h, OK, 0, "" }, rec.await("Ims_VideoShareGetWindowPropertiesCB"));
	}

	@Test
	void requestsNamingAnUnknownSessionGetHandleNotValid() throws Exception {
		// Handle 999 was never created, so the result is ErrHandleNotValid and the state reply
		// adds VS_SERVICESTATE_INVALID.
		vs.RCS_VideoShareConnectService(cb, 999);
		assertArrayEquals(new Object[] { 999, CErrorCodes.ErrHandleNotValid }, rec.await("T_Ims_videoShareonnectServiceCB"));
		vs.RCS_VideoShareGetServiceState(cb, 999);
		assertArrayEquals(new Object[] { 999, CErrorCodes.ErrHandleNotValid, IVideoShare.VS_SERVICESTATE_INVALID },
				rec.await("T_Ims_VideoShareGetServiceStateCB"));
	}

	@Test
	void nullUrlsAttributesAndZeroWindowValuesAreRefused() {
		// Every call here is refused at once with CInvalidParameterException: null URIs, headers
		// or attributes, a zero window width, the reject code 404, and video parameter modes -1
		// and 3.
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareCreateService(cb, 0, null, "sip:b@op.com"));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareCreateService(cb, 0, "sip:a@op.com", null));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareAddSessionHeaders(cb, 1, null));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareAddSdpSessionAttributes(cb, 1, null));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareAddSdpMediaAttributes(cb, 1, null));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareSetVideoWindowSize(cb, 1, 0, 240));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareRejectService(cb, 1, 404, "gone"));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareSetVideoParameters(cb, 1, -1, "/sdcard/clip.3gp"));
		assertThrows(CInvalidParameterException.class, () -> vs.RCS_VideoShareSetVideoParameters(cb, 1, 3, "/sdcard/clip.3gp"));
	}
}
