/*
 * Drives CVoip end to end against MasDaemonStub and checks each callback a Recorder captures,
 * comparing its argument array. Each test sends requests through voip, raises network events such
 * as incoming calls, cancels, DTMF digits, transfer requests and voice-mail indications through
 * stub, and then awaits the named callback. The one voip and one stub are set up once and shared
 * by every test, so each test reads the handles it uses from the callbacks.
 */
package com.seldano.mas.gui;

import static com.seldano.mas.gui.IVoip.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VoipTest {
	/**
	 * ME matches the first PUID that MasDaemonStub lists by default, and BOB is the remote party.
	 */
	static final String ME = "sip:+4989123@op.com", BOB = "sip:bob@op.com";
	static final int OK = MasDaemonStub.OK;
	static IVoip voip;
	static StubVoip stub;

	@BeforeAll
	static void setUp() throws Exception {
		// This runs once for the class, before CVoip.getInstance, so voip and stub then belong to
		// the same link.
		StubLink.register();
		voip = CVoip.getInstance();
		stub = StubLink.stub.voip;
	}

	/** Calls BOB with the given service info; returns the handle from the create callback. */
	static int callOut(Recorder rec, CServiceInfo info) throws Exception {
		voip.RCS_VoIPCreateService(rec.listener(IVoipCB.class), ME, BOB, 1, 0, info, true, 0, 0);
		// Slot 0 of the create callback holds the new handle and slot 1 the error, so a failed
		// create stops the test before the handle is used.
		Object[] created = rec.await("Ims_VoIPCreateServiceCB");
		assertEquals(OK, created[1]);
		return (Integer) created[0];
	}

	/** A call out whose events all reach rec through RegisterCallbacks. */
	static int registeredCall(Recorder rec) throws Exception {
		int h = callOut(rec, new CServiceInfo());
		voip.RCS_VoIPRegisterCallbacks(rec.listener(IVoipCB.class), h, true, true, true, true, 0);
		return h;
	}

	/** Waits until the stand-in has handled every request sent so far (it answers in order). */
	static void flush() throws Exception {
		Recorder rec = new Recorder();
		// MasDaemonStub reads and handles requests one at a time on a single thread, so once this
		// answer arrives every earlier request has been handled. Handle 0 is used because only the
		// arrival of the answer matters.
		voip.RCS_VoIPGetState(rec.listener(IVoipCB.class), 0, true, 0);
		rec.await("Ims_VoIPGetStateCB");
	}

	static int state(Recorder rec, int h) throws Exception {
		// Slot 1 of the event names the call and slot 2 holds the new state, so an event for
		// another call fails the assertion.
		Object[] event = rec.await("Ims_VoIPServiceStateChangedCB");
		assertEquals(h, event[1]);
		return (Integer) event[2];
	}

	static int mediaResult(Recorder rec, int h) throws Exception {
		Object[] event = rec.await("Ims_VoIPMediaOpResultCB");
		assertEquals(h, event[1]);
		return (Integer) event[2];
	}

	@Test
	void callOut_connectsAnswersQueriesAndDisconnectsAfterDestroy() throws Exception {
		Recorder rec = new Recorder(), events = new Recorder();
		CServiceInfo info = new CServiceInfo();
		// Asking for state callbacks at create time is why rec gets CONNECTED right after the
		// create callback, without a RegisterCallbacks call.
		info.m_fnServiceStateCallback = true;
		int h = callOut(rec, info);
		assertTrue(h > 0);
		assertEquals(IMS_VOIP_SERVICESTATECONNECTED, state(rec, h));
		IVoipCB cb = rec.listener(IVoipCB.class);
		// 7003 comes back in slot 0 of the get-state answer, which lets the assertion match the
		// answer to this request.
		voip.RCS_VoIPGetState(cb, h, true, 7003);
		assertArrayEquals(new Object[] { 7003, h, IMS_VOIP_SERVICESTATECONNECTED }, rec.await("Ims_VoIPGetStateCB"));
		voip.RCS_VoIPGetRemotePuid(cb, h, true, 0);
		assertArrayEquals(new Object[] { h, BOB }, tail(rec.await("Ims_VoIPGetRemotePuidCB")));

		// events is registered before the destroy, so the DISCONNECTED event is awaited on events.
		voip.RCS_VoIPRegisterCallbacks(events.listener(IVoipCB.class), h, true, false, false, false, 0);
		voip.RCS_VoIPDestroyService(cb, h);
		assertEquals(IMS_VOIP_SERVICESTATEDISCONNECTED, state(events, h));
		// After destroy the handle still answers, with state DISCONNECTED and terminate reason 0
		// rather than an invalid-handle reply.
		voip.RCS_VoIPGetState(cb, h, true, 0);
		assertEquals(IMS_VOIP_SERVICESTATEDISCONNECTED, rec.await("Ims_VoIPGetStateCB")[2]);
		voip.RCS_VoIPGetTerminateReason(cb, h, true, 0);
		assertEquals(0, rec.await("Ims_VoIPGetTerminateReasonCB")[1]);
	}

	static Object[] tail(Object[] args) {
		// Drops slot 0 so the rest can be compared as one array: {k, h, BOB} becomes {h, BOB}. An
		// empty array throws NegativeArraySizeException.
		Object[] rest = new Object[args.length - 1];
		System.arraycopy(args, 1, rest, 0, rest.length);
		return rest;
	}

	@Test
	void beCalled_notifiesAcceptsAndRejects() throws Exception {
		Recorder rec = new Recorder();
		IVoipCB cb = rec.listener(IVoipCB.class);
		voip.RCS_VoIPRegisterIncomingServiceCallback(cb, true, true, 0, 0, null);
		// Ensures the incoming-call registration is handled before the stub raises the call, so
		// the notify has a listener to reach.
		flush();
		int h = stub.raiseIncomingCall(BOB, ME, true, "greeting.wav");
		assertArrayEquals(new Object[] { BOB, ME, h, true, false, "greeting.wav" }, rec.await("Ims_VoIPNotifyReceivedCB"));
		// the file name is 260 wide here as in the notify, so the key and flag after it are read right
		voip.RCS_VoIPAcceptIncomingService(cb, h, true, true, "greeting.wav", 7001, true);
		assertArrayEquals(new Object[] { 7001, OK }, rec.await("Ims_VoIPAcceptIncomingServiceCB"));

		int h2 = stub.raiseIncomingCall(BOB, ME, false, "");
		assertEquals(h2, rec.await("Ims_VoIPNotifyReceivedCB")[2]);
		Recorder events = new Recorder();
		voip.RCS_VoIPRegisterCallbacks(events.listener(IVoipCB.class), h2, true, false, false, false, 0);
		// 486 with "Busy Here" is the SIP busy response. The rejected call's DISCONNECTED state
		// reaches the listener registered just before.
		voip.RCS_VoIPRejectIncomingService(cb, h2, h2, false, false, null, 0, 486, "Busy Here");
		assertEquals(IMS_VOIP_SERVICESTATEDISCONNECTED, state(events, h2));
	}

	@Test
	void cancelledCall_reachesTheListenerAndCannotBeAccepted() throws Exception {
		Recorder rec = new Recorder();
		IVoipCB cb = rec.listener(IVoipCB.class);
		voip.RCS_VoIPRegisterIncomingServiceCallback(cb, true, true, 0, 0, null);
		flush();
		int h = stub.raiseIncomingCall(BOB, ME, false, "");
		rec.await("Ims_VoIPNotifyReceivedCB");
		stub.raiseIncomingCancel(h);
		// The cancel callback carries only the from and to PUIDs, not the handle.
		assertArrayEquals(new Object[] { BOB, ME }, rec.await("Ims_VoIPNotifyCancelCB"));
		voip.RCS_VoIPAcceptIncomingService(cb, h, false, true, null, 0, true);
		assertEquals(CErrorCodes.ErrIllegalState, rec.await("Ims_VoIPAcceptIncomingServiceCB")[1]);
		voip.RCS_VoIPGetTerminateReason(cb, h, true, 0);
		assertEquals(IMS_VOIPSERVICESTATEDISCONNECTED_REMOTECANCEL, rec.await("Ims_VoIPGetTerminateReasonCB")[1]);
	}

	@Test
	void callControl_givesMediaResultsStateEventsDtmfAndTransferRequests() throws Exception {
		Recorder rec = new Recorder();
		// other is a second connected call that serves as the target of the attended transfer. Its
		// own Recorder keeps its events out of rec.
		int h = registeredCall(rec), other = registeredCall(new Recorder());
		voip.RCS_VoIPStartDTMFCode(h, 5);
		assertEquals(IMS_VOIPMEDIAOK, mediaResult(rec, h));
		voip.RCS_VoIPStopDTMFCode(h);
		assertEquals(IMS_VOIPMEDIAOK, mediaResult(rec, h));
		stub.raiseDtmfReceived(h, 7, true);
		assertArrayEquals(new Object[] { h, 7, true }, tail(rec.await("Ims_VoIPDtmfReceivedCB")));

		voip.RCS_VoIPCallOnHoldAsync(h);
		assertEquals(IMS_VOIP_SERVICESTATEONLOCALHOLD, state(rec, h));
		// Holding with music on a call that is already held reports ONLOCALHOLD again, so the two
		// state events are awaited one after the other.
		voip.RCS_VoIPCallOnHoldWithMusicAsync(h, "sip:music@op.com");
		assertEquals(IMS_VOIP_SERVICESTATEONLOCALHOLD, state(rec, h));
		voip.RCS_VoIPCallResumeAsync(h);
		assertEquals(IMS_VOIP_SERVICESTATERESUMED, state(rec, h));
		voip.RCS_VoIPCallMuteMIC(h);
		assertEquals(IMS_VOIPMEDIAOK, mediaResult(rec, h));
		voip.RCS_VoIPCallUnMuteMIC(h);
		assertEquals(IMS_VOIPMEDIAOK, mediaResult(rec, h));

		stub.raiseTransferRequest(h, BOB, "sip:carol@op.com", true);
		assertArrayEquals(new Object[] { h, BOB, "sip:carol@op.com", true }, tail(rec.await("Ims_VoIPCallTransferReqCB")));
		voip.RCS_VoIPCallTransferToAsync(h, "sip:carol@op.com");
		assertEquals(IMS_VOIP_SERVICESTATETRANSFERED, state(rec, h));
		voip.RCS_VoIPCallTransferAsync(h, other);
		assertEquals(IMS_VOIP_SERVICESTATETRANSFERED, state(rec, h));
		// 9999 names no open call, so the transfer gets only a TRANSFERFAILED state event.
		voip.RCS_VoIPCallTransferAsync(h, 9999);
		assertEquals(IMS_VOIP_SERVICESTATETRANSFERFAILED, state(rec, h));
	}

	@Test
	void media_codecAndBitRateAreAnsweredFromTheCall() throws Exception {
		Recorder rec = new Recorder(), codec = new Recorder();
		CServiceInfo info = new CServiceInfo();
		info.m_bUsePreferences = true;
		// A single codec is written as its id cast to one char, with m_iCount giving the list's
		// length of 1.
		info.m_CodecPreferenceList = String.valueOf((char) IMS_AUDIOCODEC_AMRWB);
		info.m_iCount = 1;
		int h = callOut(rec, info);
		voip.RCS_VoIPRegisterCallbacks(rec.listener(IVoipCB.class), h, false, true, false, false, 0);
		IVoipCB cb = rec.listener(IVoipCB.class);
		voip.RCS_VoIPGetActiveCodec(cb, h, true, 0);
		assertEquals(IMS_AUDIOCODEC_AMRWB, rec.await("Ims_AvmVoIPGetActiveCodecCB")[1]);
		// the codec-updated result carries the key of the change request and reaches its listener
		voip.RCS_VoIPChangeCodec(codec.listener(IVoipCB.class), h, IMS_AUDIOCODEC_AMRNB);
		assertEquals(IMS_VOIPMEDIACODECSUPDATED, mediaResult(codec, h));
		voip.RCS_VoIPGetActiveCodec(cb, h, true, 0);
		assertEquals(IMS_AUDIOCODEC_AMRNB, rec.await("Ims_AvmVoIPGetActiveCodecCB")[1]);

		// The net result is one step up from the call's starting rate, which the statistics report
		// as the 5150 constant in slot 2.
		voip.RCS_VoIPIncreaseBitRate(h);
		voip.RCS_VoIPIncreaseBitRate(h);
		voip.RCS_VoIPReduceBitRate(h);
		voip.RCS_VoIPGetMediaStatistics(cb, h, true, 0);
		assertEquals(IMS_AUDIOBITRATERATE__5150, rec.await("Ims_AvmVoIPGetMediaStatisticsCB")[2]);
		// Setting the rate directly replaces the stepped value. The other statistics slots after
		// the key stay 0.
		voip.RCS_VoIPSetBitRateForActiveCodec(h, IMS_AUDIOBITRATERATE__12200);
		voip.RCS_VoIPGetMediaStatistics(cb, h, true, 0);
		assertArrayEquals(new Object[] { 0, IMS_AUDIOBITRATERATE__12200, 0, 0 },
				tail(rec.await("Ims_AvmVoIPGetMediaStatisticsCB")));
	}

	@Test
	void voiceMail_subscribeIndicateUnsubscribe() throws Exception {
		Recorder rec = new Recorder();
		IVoipCB cb = rec.listener(IVoipCB.class);
		voip.RCS_SubscribeForWaitingVoiceMessagesIndication(cb, ME, "sip:vm@op.com", true, true, 0);
		Object[] subscribed = rec.await("Ims_EncodeAvmWaitingVoiceMessagesCB");
		// Slot 1 holds the subscription id used for the raise and the unsubscribe below. The raise
		// returns true while that subscription exists.
		int id = (Integer) subscribed[1];
		assertEquals(OK, subscribed[2]);
		assertTrue(stub.raiseVoiceMessagesWaiting(id, 2));
		rec.await("Ims_EncodeAvmWaitingVoiceMessagesIndicationCB");

		voip.RCS_UnSubscribeWaitingVoiceMessagesIndication(id);
		// Unsubscribe has no callback. Because requests are answered in order, awaiting this
		// subscribe's answer also ensures the unsubscribe was handled before the final check. A
		// PUID that is not the user's gets id 0 and ErrNotFound.
		voip.RCS_SubscribeForWaitingVoiceMessagesIndication(cb, "sip:nobody@op.com", "sip:vm@op.com", true, true, 0);
		assertArrayEquals(new Object[] { 0, CErrorCodes.ErrNotFound }, tail(rec.await("Ims_EncodeAvmWaitingVoiceMessagesCB")));
		assertFalse(stub.raiseVoiceMessagesWaiting(id, 3));
	}

	@Test
	void requestsCheckTheirParametersAndUnknownCallsAreRefused() throws Exception {
		Recorder rec = new Recorder();
		IVoipCB cb = rec.listener(IVoipCB.class);
		// A null local PUID is refused by the library, which throws CInvalidParameterException
		// instead of producing a callback.
		assertThrows(CInvalidParameterException.class,
				() -> voip.RCS_VoIPCreateService(cb, null, BOB, 1, 0, new CServiceInfo(), true, 0, 0));
		// Unknown handles are not refused locally. The request goes out, and the answer carries
		// IMS_VOIP_SERVICEINVALID as the state or ErrHandleNotValid as the error.
		voip.RCS_VoIPGetState(cb, 9999, true, 0);
		assertArrayEquals(new Object[] { 9999, IMS_VOIP_SERVICEINVALID }, tail(rec.await("Ims_VoIPGetStateCB")));
		voip.RCS_VoIPAcceptIncomingService(cb, 9999, false, true, null, 0, true);
		assertEquals(CErrorCodes.ErrHandleNotValid, rec.await("Ims_VoIPAcceptIncomingServiceCB")[1]);
	}
}
