/*
 * Part of the stand-in for the MAS for IMS daemon: answers CConfiguration's requests from a store
 * of parameter values per PUID and parameter id. Its initial values are the factory settings.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StubConfiguration extends CServices {
	private final MasDaemonStub stub;
	private final Map<String, String> factory = new HashMap<>();
	private Map<String, String> values, defaults;

	StubConfiguration(MasDaemonStub stub) {
		this.stub = stub;
		factory.put(key("Default", CConfiguration.IMS_CONFIGURATION_USESIPURI), "YES");
		factory.put(key("Default", CConfiguration.IMS_CONFIGURATION_PHONECONTEXTVALUE), "ctx.net");
		values = new HashMap<>(factory);
		defaults = new HashMap<>(factory);
		stub.on(IMS_CONFIGURATION_GETPARAM, this::getParam);
		stub.on(IMS_CONFIGURATION_SETPARAM, this::setParam);
		stub.on(IMS_CONFIGURATION_MARKASDEFAULTSETTINGS, this::markAsDefault);
		stub.on(IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS, this::restoreDefault);
		stub.on(IMS_CONFIGURATION_RESTOREFACTORYSETTINGS, this::restoreFactory);
	}

	private static String key(String puid, int name) {
		return puid + "/" + name;
	}

	/** Changes a setting, as the daemon's own configuration would. */
	public void set(String puid, int name, String value) {
		values.put(key(puid, name), value);
	}

	private void getParam(Request r) throws IOException {
		r.int32();
		String puid = r.str(256);
		int name = r.int32();
		r.int32();
		int key = r.int32();
		String value = values.get(key(puid, name));
		stub.send(new Reply(IMS_CONFIGURATIONGETPARAM_CB).int32(key).int32(name).bool(value != null)
				.int32(value != null ? MasDaemonStub.OK : CErrorCodes.ErrNotFound).str(puid, 260).str(value, 255));
	}

	private void setParam(Request r) throws IOException {
		r.int32();
		String puid = r.str(256);
		int name = r.int32();
		r.int32();
		int key = r.int32();
		set(puid, name, r.rest());
		stub.send(new Reply(IMS_CONFIGURATIONSETPARAM_CB).int32(key).int32(name).int32(MasDaemonStub.OK));
	}

	private void markAsDefault(Request r) throws IOException {
		defaults = new HashMap<>(values);
		stub.send(new Reply(IMS_CONFIGURATION_MARKASDEFAULTSETTINGS).int32(MasDaemonStub.OK));
	}

	private void restoreDefault(Request r) throws IOException {
		values = new HashMap<>(defaults);
		stub.send(new Reply(IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS).int32(MasDaemonStub.OK));
	}

	private void restoreFactory(Request r) throws IOException {
		values = new HashMap<>(factory);
		stub.send(new Reply(IMS_CONFIGURATION_RESTOREFACTORYSETTINGS).int32(MasDaemonStub.OK));
	}
}
