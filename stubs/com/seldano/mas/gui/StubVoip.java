/*
 * Part of the stand-in for the MAS for IMS daemon: answers CVoip's requests (calls out and in,
 * call control, codec and bit rate, voice-mail indication) from a record per call, and raises the
 * network's events. A call's events go to the key of its last RegisterCallbacks, else of its
 * CreateService.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StubVoip extends CServices {
	private static final int CREATED = 1, CONNECTED = 2, DISCONNECTED = 3, ON_HOLD = 15, RESUMED = 17, TRANSFERED = 21,
			TRANSFER_FAILED = 22, MEDIA_OK = 0, CODECS_UPDATED = 3;

	private static class Call {
		int handle, key, state, reason, codec, bitRate;
		String remote, local;
	}

	private final MasDaemonStub stub;
	private int last, incomingKey;
	private final Map<Integer, Call> calls = new HashMap<>();
	private final Map<Integer, Integer> voiceMail = new HashMap<>();

	StubVoip(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_VOIP_CREATESERVICE, this::create);
		stub.on(IMS_VOIP_DESTROYSERVICE, r -> state(call(r), DISCONNECTED));
		stub.on(IMS_VOIP_REGISTERCALLBACKS, this::registerCallbacks);
		stub.on(IMS_VOIP_REGISTERINCOMINGSERVICE, this::registerIncoming);
		stub.on(IMS_VOIP_ACCEPTINCOMINGSERVICE, this::accept);
		stub.on(IMS_VOIP_REJECTINCOMINGSERVICE, r -> state(call(r), DISCONNECTED));
		stub.on(IMS_VOIP_GETSTATE, this::getState);
		stub.on(IMS_VOIP_GETTERMINATEREASON, this::getTerminateReason);
		stub.on(IMS_VOIP_GETREMOTEPUID, this::getRemotePuid);
		stub.on(IMS_VOIP_STARTDTMFCODE, r -> mediaOp(call(r), MEDIA_OK));
		stub.on(IMS_VOIP_STOPDTMFCODE, r -> mediaOp(call(r), MEDIA_OK));
		stub.on(IMS_VOIP_CALLONHOLDASYNC, r -> state(call(r), ON_HOLD));
		stub.on(IMS_VOIP_CALLONHOLDWITHMUSICASYNC, r -> state(call(r), ON_HOLD));
		stub.on(IMS_VOIP_CALLRESUMEASYNC, r -> state(call(r), RESUMED));
		stub.on(IMS_VOIP_CALLTRANSFERTOASYNC, r -> state(call(r), TRANSFERED));
		stub.on(IMS_VOIP_CALLTRANSFERASYNC, r -> {
			Call call = call(r);
			state(call, calls.containsKey(r.int32()) ? TRANSFERED : TRANSFER_FAILED);
		});
		stub.on(IMS_AVMVOIPCALLMUTEMIC, r -> mediaOp(call(r), MEDIA_OK));
		stub.on(IMS_AVMVOIPCALLUNMUTEMIC, r -> mediaOp(call(r), MEDIA_OK));
		stub.on(IMS_AVMVOIPCHANGECODEC, this::changeCodec);
		stub.on(IMS_AVMVOIPGETACTIVECODEC, this::getActiveCodec);
		stub.on(IMS_AVMVOIPREDUCEBITRATE, r -> bitRate(call(r), -1));
		stub.on(IMS_AVMVOIPINCREASEBITRATE, r -> bitRate(call(r), +1));
		stub.on(IMS_AVMVOIPSETBITRATEFORACTIVECODEC, this::setBitRate);
		stub.on(IMS_AVMVOIPGETMEDIASTATISTICS, this::getMediaStatistics);
		stub.on(IMS_AVMSUBSCRIBEFORWAITINGVOICEMESSAGESINDICATION, this::subscribeVoiceMail);
		stub.on(IMS_AVMUNSUBSCRIBEWAITINGVOICEMESSAGESINDICATION, r -> {
			r.int32();
			voiceMail.remove(r.int32());
		});
	}

	/** Skips the app id and returns the call that the request's handle names, or null. */
	private Call call(Request r) {
		r.int32();
		return calls.get(r.int32());
	}

	private void state(Call call, int state) throws IOException {
		if (call == null)
			return;
		call.state = state;
		stub.send(new Reply(IMS_VOIP_SERVICESTATE_CB).int32(call.key).int32(call.handle).int32(state).int32(call.reason));
	}

	private void mediaOp(Call call, int result) throws IOException {
		if (call != null)
			stub.send(new Reply(IMS_VOIP_MEDIAOPRESULT_CB).int32(call.key).int32(call.handle).int32(result));
	}

	private Call newCall(String remote, String local) {
		Call call = new Call();
		call.remote = remote;
		call.local = local;
		call.state = CREATED;
		calls.put(call.handle = ++last, call);
		return call;
	}

	private void create(Request r) throws IOException {
		r.int32();
		String from = r.str(256), to = r.str(256);
		r.int32();
		r.int32();
		r.int32();
		boolean preferences = r.bool();
		String codecs = r.str(5);
		byte count = r.int8();
		r.int16();
		r.bool();
		r.bool();
		r.str(260);
		boolean stateEvents = r.int32() == 1;
		for (int i = 0; i < 9; i++)
			r.int32();
		Call call = newCall(to, from);
		call.key = r.int32();
		if (preferences && count > 0 && !codecs.isEmpty())
			call.codec = codecs.charAt(0);
		stub.send(new Reply(IMS_VOIP_CREATESERVICE_CB).int32(call.key).int32(call.handle).int32(MasDaemonStub.OK));
		if (stateEvents)
			state(call, CONNECTED);
	}

	private void registerCallbacks(Request r) {
		Call call = call(r);
		r.bool();
		r.bool();
		r.bool();
		r.bool();
		int key = r.int32();
		if (call != null)
			call.key = key;
	}

	private void registerIncoming(Request r) {
		r.int32();
		r.int32();
		r.int32();
		incomingKey = r.int32();
	}

	private void accept(Request r) throws IOException {
		Call call = call(r);
		r.bool();
		r.bool();
		r.str(260);
		int key = r.int32();
		int error = call == null ? CErrorCodes.ErrHandleNotValid
				: call.state != CREATED ? CErrorCodes.ErrIllegalState : MasDaemonStub.OK;
		stub.send(new Reply(IMS_VOIP_ACCEPTINCOMINGSERVICE_CB).int32(key).int32(error));
		if (error == MasDaemonStub.OK)
			state(call, CONNECTED);
	}

	private void getState(Request r) throws IOException {
		r.int32();
		int handle = r.int32();
		Call call = calls.get(handle);
		r.int32();
		stub.send(new Reply(IMS_VOIP_GETSTATE_CB).int32(r.int32()).int32(handle).int32(call != null ? call.state : 0));
	}

	private void getTerminateReason(Request r) throws IOException {
		Call call = call(r);
		r.int32();
		stub.send(new Reply(IMS_VOIP_GETTERMINATEREASON_CB).int32(r.int32()).int32(call != null ? call.reason : 0));
	}

	private void getRemotePuid(Request r) throws IOException {
		r.int32();
		int handle = r.int32();
		Call call = calls.get(handle);
		r.int32();
		stub.send(new Reply(IMS_VOIP_GETREMOTEPUID_CB).int32(r.int32()).int32(handle).str(call != null ? call.remote : "", 255));
	}

	private void changeCodec(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		Call call = calls.get(r.int32());
		if (call == null)
			return;
		call.codec = r.int8();
		stub.send(new Reply(IMS_VOIP_MEDIAOPRESULT_CB).int32(key).int32(call.handle).int32(CODECS_UPDATED));
	}

	private void getActiveCodec(Request r) throws IOException {
		Call call = call(r);
		r.int32();
		stub.send(new Reply(IMS_AVMVOIPGETACTIVECODEC_CB).int32(r.int32()).int32(call != null ? call.codec : 0));
	}

	/** Steps the bit rate along the IMS_AUDIOBITRATERATE list (0 to 24). */
	private void bitRate(Call call, int step) throws IOException {
		if (call == null)
			return;
		call.bitRate = Math.max(0, Math.min(24, call.bitRate + step));
		mediaOp(call, MEDIA_OK);
	}

	private void setBitRate(Request r) throws IOException {
		Call call = call(r);
		int rate = r.int32();
		if (call != null)
			call.bitRate = rate;
		mediaOp(call, MEDIA_OK);
	}

	/** Downlink and uplink: data, rate (the call's bit rate), loss, jitter. */
	private void getMediaStatistics(Request r) throws IOException {
		Call call = call(r);
		r.int32();
		int rate = call != null ? call.bitRate : 0;
		stub.send(new Reply(IMS_AVMVOIPGETMEDIASTATISTICS_CB).int32(r.int32()).int32(0).int32(rate).int32(0).int32(0)
				.int32(0).int32(rate).int32(0).int32(0));
	}

	private void subscribeVoiceMail(Request r) throws IOException {
		r.int32();
		String puid = r.str(256);
		r.str(256);
		r.int32();
		r.int32();
		int key = r.int32(), id = 0;
		if (stub.puids.contains(puid))
			voiceMail.put(id = ++last, key);
		stub.send(new Reply(IMS_DECODEAVMWAITINGVOICEMESSAGES_CB).int32(key).int32(id)
				.int32(id != 0 ? MasDaemonStub.OK : CErrorCodes.ErrNotFound));
	}

	/** Network event: an incoming call; returns the handle that the stand-in gave it. */
	public int raiseIncomingCall(String remote, String local, boolean forwardAllowed, String fileName)
			throws IOException {
		int handle = newCall(remote, local).handle;
		stub.send(new Reply(IMS_VOIP_INCOMINGSERVICENOTIFY_CB).int32(incomingKey).str(remote, 256).str(local, 256)
				.int32(handle).bool(forwardAllowed).bool(false).str(fileName, 260));
		return handle;
	}

	/** Network event: the caller of that incoming call hung up before it was answered. */
	public void raiseIncomingCancel(int hService) throws IOException {
		Call call = calls.get(hService);
		call.state = DISCONNECTED;
		call.reason = IVoip.IMS_VOIPSERVICESTATEDISCONNECTED_REMOTECANCEL;
		stub.send(new Reply(IMS_VOIP_INCOMINGSERVICENOTIFYCANCEL_CB).int32(incomingKey).str(call.remote, 256)
				.str(call.local, 256));
	}

	/** Network event: the remote party sent a DTMF code. */
	public void raiseDtmfReceived(int hService, int code, boolean handled) throws IOException {
		stub.send(new Reply(IMS_VOIP_DTMFCODERECEIVED_CB).int32(calls.get(hService).key).int32(hService).int32(code)
				.bool(handled));
	}

	/** Network event: the remote party asks to transfer the call. */
	public void raiseTransferRequest(int hService, String by, String to, boolean proceed) throws IOException {
		stub.send(new Reply(IMS_VOIP_CALLTRANSFERREQUESTRECEIVED_CB).int32(calls.get(hService).key).int32(hService)
				.str(by, 255).str(to, 255).bool(proceed));
	}

	/**
	 * Network event: voice messages wait for that subscription; false if it is not active. The
	 * library reads the indication's fields but passes none on.
	 */
	public boolean raiseVoiceMessagesWaiting(int subsId, int newMessages) throws IOException {
		Integer key = voiceMail.get(subsId);
		if (key != null)
			stub.send(new Reply(IMS_DECODEAVMWAITINGVOICEMESSAGESINDICATION_CB).int32(key).int32(subsId).bool(true)
					.str("", 256).int32(newMessages).int32(0).int32(0).int32(0).int32(0));
		return key != null;
	}
}
