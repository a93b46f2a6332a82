/*
 * Part of the stand-in for the MAS for IMS daemon: answers CRegister's requests (registration,
 * framework and service state, online PUIDs, home domain) and raises the framework's events.
 */
package com.seldano.mas.gui;

import java.io.IOException;

public class StubRegister extends CServices {
	private final MasDaemonStub stub;
	private int lastAppId;
	/** The registered application and the key its CreateAsync request carried; 0 when none. */
	private int appId, appKey;
	private boolean stateEvents, serviceStateEvents, errorEvents;

	StubRegister(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_CREATEASYNC, this::createAsync);
		stub.on(IMS_DESTROY, this::destroy);
		stub.on(IMS_GETFRAMEWORKSTATE, this::getFrameworkState);
		stub.on(IMS_GETSERVICESTATE, this::getServiceState);
		stub.on(IMS_GETPUIDLISTONLINEASYNC, this::getPuidListOnline);
		stub.on(IMS_GETONLINESERVICESFORPUIDASYNC, this::getOnlineServicesForPuid);
		stub.on(IMS_RCS_GETDOMAINNAME, this::getDomainName);
	}

	private int frameworkState() {
		return appId != 0 ? CRegister.ESTATE_IMS_ONLINE : CRegister.ESTATE_IMS_OFFLINE;
	}

	private void createAsync(Request r) throws IOException {
		r.int32();
		appKey = r.int32();
		stateEvents = r.bool();
		serviceStateEvents = r.bool();
		errorEvents = r.bool();
		appId = ++lastAppId;
		stub.send(new Reply(T_IMS_REGISTERCALLBACK_GUI_CB).int32(appId).int32(appKey).int32(MasDaemonStub.OK));
		// the registration brings the framework and its services online
		if (stateEvents)
			raiseStateChanged(frameworkState(), 0);
		if (serviceStateEvents)
			raiseServiceStateChanged(stub.onlineServices, frameworkState(), 0);
	}

	private void destroy(Request r) throws IOException {
		int app = r.int32(), key = r.int32();
		int error = app == appId && app != 0 ? MasDaemonStub.OK : CErrorCodes.ErrHandleNotValid;
		if (error == MasDaemonStub.OK)
			appId = appKey = 0;
		stub.send(new Reply(T_IMS_STANDARDCALLBACK_GUI_CB).int32(key).int32(error));
	}

	private void getFrameworkState(Request r) throws IOException {
		r.int32();
		stub.send(new Reply(T_IMS_STATECHANGEDCALLBACK_GUI_CB).int32(r.int32()).int32(frameworkState()).int32(0));
	}

	private void getServiceState(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		r.int8();
		int mask = r.int32();
		int state = appId != 0 && (mask & stub.onlineServices) == mask ? CRegister.ESTATE_IMS_ONLINE
				: CRegister.ESTATE_IMS_OFFLINE;
		stub.send(new Reply(T_IMS_SERVICESTATECHANGEDCALLBACK_GUI_CB).int32(key).int32(mask).int32(state).int32(0));
	}

	private void getPuidListOnline(Request r) throws IOException {
		r.int32();
		byte lineId = r.int8();
		r.int32();
		int key = r.int32();
		int count = appId != 0 ? stub.puids.size() : 0;
		Reply reply = new Reply(T_IMS_ONLINEPUIDSCALLBACK_GUI_CB).int32(key).int32(lineId).int32(count);
		for (int i = 0; i < count; i++)
			reply.str(stub.puids.get(i), 256);
		stub.send(reply);
	}

	private void getOnlineServicesForPuid(Request r) throws IOException {
		r.int32();
		int key = r.int32();
		String puid = r.str(256);
		int services = appId != 0 && stub.puids.contains(puid) ? stub.onlineServices : 0;
		stub.send(new Reply(T_IMS_ONLINESERVICESFORPUIDCALLBACK_GUI_CB).int32(key).str(puid, 256).int32(services));
	}

	private void getDomainName(Request r) throws IOException {
		r.int32();
		stub.send(new Reply(IMS_RCS_GETDOMAINNAME_GUI_CB).int32(0).int32(r.int32()).str(stub.homeDomain, 256));
	}

	/** Network event: the framework's state changed. */
	public void raiseStateChanged(int state, int reason) throws IOException {
		stub.send(new Reply(T_IMS_STATECHANGEDCALLBACK_GUI_CB).int32(appKey).int32(state).int32(reason));
	}

	/** Network event: a service's state changed. */
	public void raiseServiceStateChanged(int serviceType, int state, int reason) throws IOException {
		stub.send(new Reply(T_IMS_SERVICESTATECHANGEDCALLBACK_GUI_CB).int32(appKey).int32(serviceType).int32(state)
				.int32(reason));
	}

	/** Network event: an error that no request is waiting for. */
	public void raiseUniversalError(int api, int error, String reason) throws IOException {
		stub.send(new Reply(T_IMS_UNIVERSALERRORCALLBACK_GUI_CB).int32(appKey).int32(api).int32(error).str(reason, 4));
	}
}
