/*
 * Part of the stand-in for the MAS for IMS daemon: answers CVideoShare's requests (all sent under
 * IMS_RCS_VIDEOSHARE_AAL_DECODER with the sub-id in the header) under IMS_RCS_VIDEOSHARE_GUI_DECODER,
 * keeps each session's state, window and codecs, sends the state and media-result events that
 * follow from a request, and raises the incoming-session and CS-call capability events.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StubVideoShare extends CServices {
	private static final int STATE_EVENTS = 1, MEDIA_EVENTS = 2;

	private static class Session {
		int state, events = -1, x, y, width, height, property, codecCount;
		boolean visible;
		String parent = "", codecs = "";
	}

	private final MasDaemonStub stub;
	private final Map<Integer, Session> sessions = new HashMap<>();
	/** events: those asked for every session; csCallUserData: the key of the CS-call registration. */
	private int appId, lastHandle, events, csCallUserData;
	/** The figures that GetVideoStatistics reports, in CVideoStatics order. */
	public int[] statistics = { 384, 320, 512, 3, 2, 45, 360, 300 };

	StubVideoShare(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_RCS_VIDEOSHARE_AAL_DECODER, this::request);
	}

	private Reply reply(int sub) {
		return new Reply(IMS_RCS_VIDEOSHARE_GUI_DECODER).int32(appId).int32(0).int32(0).int32(sub);
	}

	private static int flags(Request r) {
		r.int32();
		return (r.bool() ? STATE_EVENTS : 0) | (r.bool() ? MEDIA_EVENTS : 0);
	}

	private int open() {
		Session s = new Session();
		s.state = IVideoShare.VS_SERVICESTATE_CREATED;
		sessions.put(++lastHandle, s);
		return lastHandle;
	}

	private void request(Request r) throws IOException {
		appId = r.int32();
		r.int32();
		r.int32();
		int sub = r.int32(), handle = r.int32();
		Session s = sessions.containsKey(handle) ? sessions.get(handle) : new Session();
		int error = MasDaemonStub.handleError(sessions, handle);
		int state = -1, media = -1;
		if (sub == IMS_VIDEOSHARECREATESERVICE) {
			handle = open();
			s = sessions.get(handle);
			error = MasDaemonStub.OK;
			state = s.state;
		}
		Reply reply = reply(sub).int32(error).int32(handle);
		switch (sub) {
		case IMS_VIDEOSHAREREGISTERCALLBACKS: // the handle slot carries the caller's user data
			events = flags(r);
			reply = reply(sub).int32(MasDaemonStub.OK).int32(handle);
			break;
		case IMS_VIDEOSHARESUBSCRIBEINCOMINGSERVICE: // names no session; CVideoShare has no branch for it
			reply = reply(sub).int32(MasDaemonStub.OK).int32(handle);
			break;
		case IMS_VIDEOSHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL:
			csCallUserData = handle;
			reply = reply(sub).int32(MasDaemonStub.OK);
			break;
		case IMS_VIDEOSHAREOVERRIDECALLBACKS:
			s.events = flags(r);
			break;
		case IMS_VIDEOSHARECONNECTSERVICE:
		case IMS_VIDEOSHAREACCEPTSERVICE:
			state = IVideoShare.VS_SERVICESTATE_CONNECTED;
			media = IVideoShare.VS_PLAY_SUCCESS;
			break;
		case IMS_VIDEOSHARETERMINATESERVICE:
			state = IVideoShare.VS_SERVICESTATE_DISCONNECTED;
			media = IVideoShare.VS_STOP_SUCCESS;
			break;
		case IMS_VIDEOSHAREREJECTSERVICE:
			state = IVideoShare.VS_SERVICESTATE_DISCONNECTED;
			break;
		case IMS_VIDEOSHAREONHOLDASYNC:
			state = IVideoShare.VS_SERVICESTATE_ONHOLD;
			media = IVideoShare.VS_PAUSE_SECCESS;
			break;
		case IMS_VIDEOSHARERESUMEASYNC:
			state = IVideoShare.VS_SERVICESTATE_RESUME;
			media = IVideoShare.VS_RESUME_SUCCESS;
			break;
		case IMS_VIDEOSHAREGETSERVICESTATE:
			reply.int32(s.state);
			break;
		case IMS_VIDEOSHAREGETVIDEOWINDOWSTATE:
			reply.bool(s.visible);
			break;
		case IMS_VIDEOSHARESETVIDEOWINDOWSTATE:
			s.visible = r.bool();
			break;
		case IMS_VIDEOSHAREGETVIDEOWINDOWPOSITION:
			reply.int16(s.x).int16(s.y);
			break;
		case IMS_VIDEOSHARESETVIDEOWINDOWPOSITION:
			s.x = r.int16();
			s.y = r.int16();
			break;
		case IMS_VIDEOSHAREGETVIDEOWINDOWSIZE: // the error follows the handle here
			reply.int32(error).int32(s.width).int32(s.height);
			break;
		case IMS_VIDEOSHARESETVIDEOWINDOWSIZE:
			s.width = r.int16();
			s.height = r.int16();
			break;
		case IMS_VIDEOSHAREGETVIDEOWINDOWPROPERTIES:
			reply.int32(s.property).str(s.parent, 256);
			break;
		case IMS_VIDEOSHARESETVIDEOWINDOWPROPERTIES:
			s.property = r.int32();
			s.parent = r.str(256);
			break;
		case IMS_VIDEOSHARESETCODECLIST:
			s.codecCount = r.int32();
			s.codecs = r.str(8);
			break;
		case IMS_VIDEOSHAREGETCODECCOUNT:
			reply.int32(s.codecCount);
			break;
		case IMS_VIDEOSHAREGETCODECLIST:
			reply.str(s.codecs, 8);
			break;
		case IMS_VIDEOSHAREGETVIDEOSTATISTICS:
			for (int figure : statistics)
				reply.int16(figure);
			break;
		default: // video parameters, preferred codec, headers, SDP attributes
			break;
		}
		stub.send(reply);
		if (state >= 0 && error == MasDaemonStub.OK)
			changed(handle, s, state, media);
	}

	private void changed(int handle, Session s, int state, int media) throws IOException {
		s.state = state;
		int wanted = s.events >= 0 ? s.events : events;
		if ((wanted & STATE_EVENTS) != 0)
			stub.send(reply(IMS_VIDEOSHARESERVICESTATECHANGE_CB).int32(0).int32(handle).int32(state).int32(0));
		if (media >= 0 && (wanted & MEDIA_EVENTS) != 0)
			stub.send(reply(IMS_VIDEOSHAREMEDIASTATECHANGE_CB).int32(MasDaemonStub.OK).int32(handle).int32(media));
	}

	/** Network event: a video share session comes in; returns the handle it was given. */
	public int raiseIncomingService(String localPuid, String remotePuid, String sipHeaders, String sdpSession,
			String sdpMedia) throws IOException {
		int handle = open();
		stub.send(reply(IMS_VIDEOSHAREINCOMINGSERVICE_CB).int32(0).int32(handle).str(localPuid, 256)
				.str(remotePuid, 256).str(sipHeaders, 256).str(sdpSession, 256).str(sdpMedia, 256));
		return handle;
	}

	/** Network event: video share became available (or not) with the peer of the CS call. */
	public void raiseCapabilityOnCsCall(boolean enabled, String remoteNumber) throws IOException {
		stub.send(reply(IMS_VIDEOSHARECAPABILITYONCSCALL_CB).int32(0).int32(csCallUserData).bool(enabled)
				.str(remoteNumber, 256));
	}
}
