/*
 * Part of the stand-in for the MAS for IMS daemon: answers CVideoTelephony's requests (calls out
 * and in, service state, video windows) from a record per call and window, and raises the
 * network's incoming call. State and media events go to the key of the last RegisterCallbacks.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StubVideoTelephony extends CServices {
	private static final int CREATED = 1, CONNECTED = 2, DISCONNECTED = 3, PLAYER_STARTED = 1;

	private static class Window {
		boolean hide;
		int x, y, width, height, properties;
	}

	private static class Call {
		int state = CREATED;
		final Map<Integer, Window> windows = new HashMap<>();
	}

	private final MasDaemonStub stub;
	private int last, eventKey, incomingKey;
	private final Map<Integer, Call> calls = new HashMap<>();

	StubVideoTelephony(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_VT_REGISTERCALLBACKS, this::registerCallbacks);
		stub.on(IMS_VT_SUBSCRIBEINCOMINGSERVICE, this::subscribeIncoming);
		stub.on(IMS_VT_CREATESERVICE, this::create);
		stub.on(IMS_VT_CONNECTSERVICE, r -> change(r, IMS_VT_CONNECTSERVICE_CB, CONNECTED));
		stub.on(IMS_VT_ACCEPTINCOMINGSERVICE, r -> change(r, IMS_VT_ACCEPTINCOMINGSERVICE_CB, CONNECTED));
		stub.on(IMS_VT_TERMINATESERVICE, r -> change(r, IMS_VT_TERMINATESERVICE_CB, DISCONNECTED));
		stub.on(IMS_VT_REJECTINCOMINGSERVICE, r -> change(r, IMS_VT_REJECTINCOMINGSERVICE_CB, DISCONNECTED));
		stub.on(IMS_VT_GETSERVICESTATE, this::getServiceState);
		stub.on(IMS_VT_SETWINDOWSTATE, this::setWindowState);
		stub.on(IMS_VT_SETWINDOWPOSITION, this::setWindowPosition);
		stub.on(IMS_VT_SETWINDOWSIZE, this::setWindowSize);
		stub.on(IMS_VT_SETWINDOWPROPERTIES, this::setWindowProperties);
		stub.on(IMS_VT_GETWINDOWSTATE, this::getWindowState);
		stub.on(IMS_VT_GETWINDOWPOSITION, this::getWindowPosition);
		stub.on(IMS_VT_GETWINDOWSIZE, this::getWindowSize);
		stub.on(IMS_VT_GETWINDOWPROPERTIES, this::getWindowProperties);
	}

	private void registerCallbacks(Request r) throws IOException {
		r.int32();
		r.bool();
		r.bool();
		eventKey = r.int32();
		stub.send(new Reply(IMS_VT_REGISTERCALLBACKS_CB).int32(eventKey).int32(MasDaemonStub.OK));
	}

	private void subscribeIncoming(Request r) throws IOException {
		r.int32();
		r.bool();
		incomingKey = r.int32();
		stub.send(new Reply(IMS_VT_SUBSCRIBEINCOMINGSERVICE_CB).int32(incomingKey).int32(MasDaemonStub.OK));
	}

	private void state(int handle, int state) throws IOException {
		calls.get(handle).state = state;
		stub.send(new Reply(IMS_VT_SERVICESTATE_CB).int32(eventKey).int32(handle).int32(state).int32(0));
	}

	private void create(Request r) throws IOException {
		r.int32();
		r.str(256);
		r.str(256);
		r.int32();
		calls.put(++last, new Call());
		stub.send(new Reply(IMS_VT_CREATESERVICE_CB).int32(r.int32()).int32(last).int32(MasDaemonStub.OK));
		state(last, CREATED);
	}

	private static int error(Call call) {
		return call != null ? MasDaemonStub.OK : CErrorCodes.ErrHandleNotValid;
	}

	/** Connect, accept, terminate and reject: the reply, then the call's new state (and media). */
	private void change(Request r, int callbackId, int state) throws IOException {
		r.int32();
		int handle = r.int32();
		Call call = calls.get(handle);
		if (callbackId == IMS_VT_REJECTINCOMINGSERVICE_CB) {
			r.int16();
			r.str(256);
		}
		stub.send(new Reply(callbackId).int32(r.int32()).int32(error(call)));
		if (call == null)
			return;
		state(handle, state);
		if (state == CONNECTED)
			stub.send(new Reply(IMS_VT_MEDIAOPRESULT_CB).int32(eventKey).int32(handle).int32(PLAYER_STARTED));
	}

	private void getServiceState(Request r) throws IOException {
		r.int32();
		int handle = r.int32();
		Call call = calls.get(handle);
		stub.send(new Reply(IMS_VT_GETSERVICESTATE_CB).int32(r.int32()).int32(handle).int32(call != null ? call.state : 0));
	}

	/** The call's window of that type, or null for an unknown call. */
	private Window window(Call call, int type) {
		return call == null ? null : call.windows.computeIfAbsent(type, t -> new Window());
	}

	/** Skips the app id and returns the call that the request's handle names, or null. */
	private Call call(Request r) {
		r.int32();
		return calls.get(r.int32());
	}

	private void setWindowState(Request r) throws IOException {
		Call call = call(r);
		boolean hide = r.bool();
		Window window = window(call, r.int32());
		if (window != null)
			window.hide = hide;
		stub.send(new Reply(IMS_VT_SETWINDOWSTATE_CB).int32(r.int32()).int32(error(call)));
	}

	private void setWindowPosition(Request r) throws IOException {
		Call call = call(r);
		Window window = window(call, r.int32());
		int x = r.int16(), y = r.int16();
		if (window != null) {
			window.x = x;
			window.y = y;
		}
		stub.send(new Reply(IMS_VT_SETWINDOWPOSITION_CB).int32(r.int32()).int32(error(call)));
	}

	private void setWindowSize(Request r) throws IOException {
		Call call = call(r);
		Window window = window(call, r.int32());
		int width = r.int16(), height = r.int16();
		if (window != null) {
			window.width = width;
			window.height = height;
		}
		stub.send(new Reply(IMS_VT_SETWINDOWSIZE_CB).int32(r.int32()).int32(error(call)));
	}

	private void setWindowProperties(Request r) throws IOException {
		Call call = call(r);
		Window window = window(call, r.int32());
		int key = r.int32(), properties = r.int32();
		if (window != null)
			window.properties = properties;
		stub.send(new Reply(IMS_VT_SETWINDOWPROPERTIES_CB).int32(key).int32(error(call)));
	}

	private void getWindowState(Request r) throws IOException {
		Call call = call(r);
		Window window = window(call, r.int32());
		stub.send(new Reply(IMS_VT_GETWINDOWSTATE_CB).int32(r.int32()).int32(error(call)).bool(window != null && window.hide));
	}

	private void getWindowPosition(Request r) throws IOException {
		Call call = call(r);
		Window window = window(call, r.int32());
		stub.send(new Reply(IMS_VT_GETWINDOWPOSITION_CB).int32(r.int32()).int32(error(call))
				.int16(window != null ? window.x : 0).int16(window != null ? window.y : 0));
	}

	private void getWindowSize(Request r) throws IOException {
		Call call = call(r);
		Window window = window(call, r.int32());
		stub.send(new Reply(IMS_VT_GETWINDOWSIZE_CB).int32(r.int32()).int32(error(call))
				.int32(window != null ? window.width : 0).int32(window != null ? window.height : 0));
	}

	private void getWindowProperties(Request r) throws IOException {
		r.int32();
		r.int32();
		Call call = calls.get(r.int32());
		Window window = window(call, r.int32());
		stub.send(new Reply(IMS_VT_GETWINDOWPROPERTIES_CB).int32(r.int32()).int32(error(call))
				.int32(window != null ? window.properties : 0));
	}

	/** Network event: an incoming video call; returns the handle that the stand-in gave it. */
	public int raiseIncomingCall(String local, String remote, String sessionHeader, String sdpSession,
			String sdpMedia) throws IOException {
		calls.put(++last, new Call());
		stub.send(new Reply(IMS_VT_INCOMINGSERVICENOTIFY_CB).int32(incomingKey).int32(last).str(local, 256)
				.str(remote, 256).str(sessionHeader, 256).str(sdpSession, 256).str(sdpMedia, 256));
		return last;
	}
}
