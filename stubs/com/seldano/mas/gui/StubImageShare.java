/*
 * Part of the stand-in for the MAS for IMS daemon: answers CImageShare's requests, keeps each
 * share by handle with its file size and carries it out (state, bytes so far, complete) once its
 * events are set, keeps the barring and save-location settings, and raises the network's offers,
 * cancellations, errors and CS-call availability.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StubImageShare extends CServices {
	private final MasDaemonStub stub;
	private int lastHandle = 0x2000, lastSubsId;
	/** The file size of each open share, by handle. */
	private final Map<Integer, Integer> shares = new HashMap<>();
	/** The user data of the last RegisterEvents request, which offer events carry last. */
	private int userData;
	private final Map<String, Boolean> barred = new HashMap<>();
	private String saveLocation = "";

	StubImageShare(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_RCS_IM_IMAGESHAREREGISTEREVENTS, this::registerEvents);
		stub.on(IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE,
				r -> stub.answer(r, IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE_CB, shares));
		stub.on(IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST,
				r -> stub.answer(r, IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST_CB, shares));
		stub.on(IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST,
				r -> shares.remove(stub.answer(r, IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST_CB, shares)));
		stub.on(IMS_RCS_IM_IMAGESHARECREATESERVICE, this::create);
		stub.on(IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION, r -> stub.send(
				new Reply(IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION_CB).int32(MasDaemonStub.OK).str(saveLocation, 260)));
		stub.on(IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION, this::setSaveLocation);
		stub.on(IMS_RCS_IM_IMAGESHARETERMINATESERVICE, this::terminate);
		stub.on(IMS_RCS_IM_IMAGESHARESETEVENTSFORSERVICE, this::setEvents);
		stub.on(IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING, this::setBarring);
		stub.on(IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING, this::getBarring);
	}

	private void registerEvents(Request r) throws IOException {
		r.int32();
		for (int i = 0; i < 7; i++)
			r.bool();
		r.str(255);
		userData = r.int32();
		stub.send(new Reply(IMS_RCS_IM_IMAGESHAREREGISTEREVENTS_CB).int32(MasDaemonStub.OK).int16(++lastSubsId));
	}

	private void create(Request r) throws IOException {
		r.int32();
		r.str(255);
		r.str(255);
		r.str(255);
		r.bool();
		r.bool();
		r.bool();
		r.str(255);
		int handle = ++lastHandle;
		shares.put(handle, r.int32());
		stub.send(new Reply(IMS_RCS_IM_IMAGESHARECREATESERVICE_CB).int32(MasDaemonStub.OK).int32(handle));
	}

	private void setSaveLocation(Request r) throws IOException {
		r.int32();
		saveLocation = r.str(255);
		stub.send(new Reply(IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION_CB).int32(MasDaemonStub.OK).str(saveLocation, 260));
	}

	private void terminate(Request r) throws IOException {
		int handle = stub.answer(r, IMS_RCS_IM_IMAGESHARETERMINATESERVICE_CB, shares);
		if (shares.remove(handle) != null)
			stateChanged(handle, IImageShare.IMAGESHARE_SERVICETERMINATED);
	}

	private void stateChanged(int handle, int state) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_IMAGESHARESERVICESTATECHANGED_CB).int32(0).int32(handle).int32(state)
				.int32(IImageShare.IMAGESHARE_REASON_NONE).str("", 256));
	}

	private void setEvents(Request r) throws IOException {
		r.int32();
		int handle = r.int32();
		r.bool();
		r.bool();
		boolean complete = r.bool(), error = r.bool(), status = r.bool(), state = r.bool();
		stub.send(new Reply(IMS_RCS_IM_SETEVENTSFORIMAGESHARESERVICE_CB)
				.int32(MasDaemonStub.handleError(shares, handle)));
		Integer size = shares.get(handle);
		if (size == null)
			return;
		// the share is carried out as soon as its events are wanted
		if (state)
			stateChanged(handle, IImageShare.IMAGESHARE_SERVICECONNECTED);
		if (status) {
			stub.send(new Reply(IMS_RCS_IM_IMAGESHARESTATUSEVENT_CB).int32(handle).int32(size / 2).int32(0));
			stub.send(new Reply(IMS_RCS_IM_IMAGESHARESTATUSEVENT_CB).int32(handle).int32(size).int32(0));
		}
		if (complete)
			stub.send(new Reply(IMS_RCS_IM_IMAGESHARECOMPLETEEVENT_CB).int32(handle).int32(0));
	}

	private void setBarring(Request r) throws IOException {
		r.int32();
		barred.put(r.str(255), r.bool());
		stub.send(new Reply(IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING_CB).int32(MasDaemonStub.OK));
	}

	private void getBarring(Request r) throws IOException {
		r.int32();
		boolean setting = barred.getOrDefault(r.str(255), false);
		stub.send(new Reply(IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING_CB).int32(MasDaemonStub.OK).bool(setting));
	}

	/** Network event: an image is offered; returns the handle of the incoming share. */
	public int raiseIncoming(String path, int size, String type, String disposition, String from) throws IOException {
		int handle = ++lastHandle;
		shares.put(handle, size);
		stub.send(new Reply(IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTEVENT_CB).int32(handle).str(path, 256).int32(size)
				.str(type, 256).str(disposition, 256).str(from, 255).int32(userData));
		return handle;
	}

	/** Network event: the sender withdrew the offer of that handle. */
	public void raiseIncomingCancelled(int handle, String path, int size, String type, String disposition, String from)
			throws IOException {
		shares.remove(handle);
		stub.send(new Reply(IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTCANCELLEDEVENT_CB).int32(handle).str(path, 256)
				.int32(size).str(type, 256).str(disposition, 256).str(from, 256).int32(userData));
	}

	/** Network event: the share of that handle failed. */
	public void raiseError(int handle, int error) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_IMAGESHAREERROREVENT_CB).int32(handle).int32(error).int32(0));
	}

	/** Network event: image share became available (or not) with the party of the CS call. */
	public void raiseAvailability(String phoneNumber, boolean enabled) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_IMAGESHARESERVICEAVAILABILITYNOTIFICATION_CB).int32(0).str(phoneNumber, 255)
				.bool(enabled));
	}
}
