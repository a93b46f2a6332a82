/*
 * Part of the stand-in for the MAS for IMS daemon: answers CFileTransfer's requests, keeps each
 * transfer by handle with its file size and carries it out (state, bytes so far, complete) once
 * its session events are set, keeps the barring and save-location settings, and raises the
 * network's offers, cancellations and errors.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StubFileTransfer extends CServices {
	private final MasDaemonStub stub;
	/** Handles are counted from far above the small user-data indices the library keys them with. */
	private int lastHandle = 0x1000, lastSubsId;
	/** The file size of each open transfer, by handle. */
	private final Map<Integer, Integer> transfers = new HashMap<>();
	/** The user data of the last RegisterEvents request: the key of offer events. */
	private int userData;
	private final Map<String, Boolean> barred = new HashMap<>();
	private String saveLocation = "";

	StubFileTransfer(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_RCS_IM_FILETRANSFERREGISTEREVENTS, this::registerEvents);
		stub.on(IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE,
				r -> stub.answer(r, IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE_CB, transfers));
		stub.on(IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION, this::setEvents);
		stub.on(IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST,
				r -> stub.answer(r, IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST_CB, transfers));
		stub.on(IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST,
				r -> transfers.remove(stub.answer(r, IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST_CB, transfers)));
		stub.on(IMS_RCS_IM_FILETRANSFERCREATESERVICE, this::create);
		stub.on(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING, this::setBarring);
		stub.on(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING, this::getBarring);
		stub.on(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION, this::getSaveLocation);
		stub.on(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION, this::setSaveLocation);
		stub.on(IMS_RCS_IM_FILETRANSFERTERMINATESERVICE, this::terminate);
	}

	/** Settings name no handle; app id 0 is never handed out. */
	private static int appError(Request r) {
		return r.int32() != 0 ? MasDaemonStub.OK : CErrorCodes.ErrHandleNotValid;
	}

	private void registerEvents(Request r) throws IOException {
		r.int32();
		r.int16();
		for (int i = 0; i < 6; i++)
			r.bool();
		r.str(255);
		userData = r.int32();
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERREGISTEREVENTS_CB).int32(MasDaemonStub.OK).int16(++lastSubsId));
	}

	private void setEvents(Request r) throws IOException {
		r.int32();
		int handle = r.int32();
		r.bool();
		r.bool();
		boolean complete = r.bool(), error = r.bool(), status = r.bool(), state = r.bool();
		stub.send(new Reply(IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION_CB)
				.int32(MasDaemonStub.handleError(transfers, handle)).int32(handle));
		Integer size = transfers.get(handle);
		if (size == null)
			return;
		// the transfer is carried out as soon as its events are wanted
		if (state)
			stateChanged(handle, IFileTransfer.IMS_FILETRANSFERSERVICECONNECTED);
		if (status) {
			stub.send(new Reply(IMS_RCS_IM_FILETRANSFERSTATUSEVENT_CB).int32(handle).int32(size / 2));
			stub.send(new Reply(IMS_RCS_IM_FILETRANSFERSTATUSEVENT_CB).int32(handle).int32(size));
		}
		if (complete)
			stub.send(new Reply(IMS_RCS_IM_FILETRANSFERCOMPLETEEVENT_CB).int32(handle));
	}

	private void stateChanged(int handle, int state) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERSTATECHANGEDEVENT_CB).int32(0).int32(handle).int32(state).int32(0)
				.str("", 255));
	}

	private void create(Request r) throws IOException {
		r.int32();
		r.str(255);
		r.str(255);
		r.bool();
		r.str(255);
		int handle = ++lastHandle;
		transfers.put(handle, r.int32());
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERCREATESERVICE_CB).int32(MasDaemonStub.OK).int32(handle));
	}

	private void setBarring(Request r) throws IOException {
		int error = appError(r);
		boolean setting = r.bool();
		barred.put(r.str(255), setting);
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB).int32(error).int32(setting ? 1 : 0));
	}

	private void getBarring(Request r) throws IOException {
		int error = appError(r);
		r.bool();
		boolean setting = barred.getOrDefault(r.str(255), false);
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB).int32(error).int32(setting ? 1 : 0));
	}

	private void getSaveLocation(Request r) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB).int32(appError(r)).str(saveLocation, 260));
	}

	private void setSaveLocation(Request r) throws IOException {
		int error = appError(r);
		saveLocation = r.str(255);
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB).int32(error).str(saveLocation, 260));
	}

	private void terminate(Request r) throws IOException {
		int handle = stub.answer(r, IMS_RCS_IM_FILETRANSFERTERMINATESERVICE_CB, transfers);
		if (transfers.remove(handle) != null)
			stateChanged(handle, IFileTransfer.IMS_FILETRANSFERSERVICETERMINATED);
	}

	private void offer(int callbackId, int handle, String path, int size, String type, String disposition, String from)
			throws IOException {
		stub.send(new Reply(callbackId).int32(handle).str(path, 255).int32(size).str(type, 255).str(disposition, 255)
				.str(from, 255).int32(userData));
	}

	/** Network event: a file is offered; returns the handle of the incoming transfer. */
	public int raiseIncoming(String path, int size, String type, String disposition, String from) throws IOException {
		int handle = ++lastHandle;
		transfers.put(handle, size);
		offer(IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTEVENT_CB, handle, path, size, type, disposition, from);
		return handle;
	}

	/** Network event: the sender withdrew the offer of that handle. */
	public void raiseIncomingCancelled(int handle, String path, int size, String type, String disposition, String from)
			throws IOException {
		transfers.remove(handle);
		offer(IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTCANCELLEDEVENT_CB, handle, path, size, type, disposition, from);
	}

	/** Network event: the transfer of that handle failed. */
	public void raiseError(int handle, int error) throws IOException {
		stub.send(new Reply(IMS_RCS_IM_FILETRANSFERERROREVENT_CB).int32(handle).int32(error));
	}
}
