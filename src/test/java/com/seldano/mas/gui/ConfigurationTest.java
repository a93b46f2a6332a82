/*
 * Tests the configuration service round trip: each request goes out with cb, and its reply is
 * awaited on the recorder. The helpers set and get wrap one request each and assert the reply's
 * shape, so the tests read like assignments and reads. Values are kept per PUID, and "Default" is
 * used as a PUID for the settings that are saved and restored.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigurationTest {
	static final int NOTE = CConfiguration.IMS_CONFIGURATION_PSNOTE;
	static final int USESIPURI = CConfiguration.IMS_CONFIGURATION_USESIPURI;
	static final String PUID = "sip:+4989123@op.com";
	static final Recorder calls = new Recorder();
	static IConfiguration config;
	static IConfigurationCB cb;

	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
		config = StubLink.factory.GetConfiguration();
		cb = calls.listener(IConfigurationCB.class);
	}

	/**
	 * The set reply carries the parameter name first and the code second.
	 */
	static void set(String puid, int name, String value) throws Exception {
		config.RCS_ConfigurationSetParam(cb, puid, name, value, true);
		assertArrayEquals(new Object[] { name, MasDaemonStub.OK }, calls.await("T_Ims_ConfigurationSetParamCB"));
	}

	/**
	 * The get reply carries the name at args[0] and the value at args[1].
	 */
	static String get(String puid, int name) throws Exception {
		config.RCS_ConfigurationGetParam(cb, puid, name, true);
		Object[] args = calls.await("T_Ims_ConfigurationGetParamCB");
		assertEquals(name, args[0]);
		return (String) args[1];
	}

	@Test
	void aParameterReadsBackWhatWasWritten() throws Exception {
		// The factory value of USESIPURI under "Default" is "YES", which the last test expects to
		// come back.
		assertEquals("YES", get("Default", USESIPURI));
		set(PUID, NOTE, "in a meeting");
		assertEquals("in a meeting", get(PUID, NOTE));
		// A PUID with nothing set reads back empty.
		assertEquals("", get("sip:other@op.com", NOTE));
	}

	@Test
	void defaultsAreSavedAndRestoredAndFactorySettingsComeBack() throws Exception {
		set("Default", USESIPURI, "NO");
		// Saves the current "NO" as the default, so the later "NONE" can be undone by a restore.
		config.RCS_ConfigurationMarkAsDefaultSettings(cb);
		assertArrayEquals(new Object[] { MasDaemonStub.OK }, calls.await("T_Ims_ConfigurationMarkAsDefaultSettingCB"));
		set("Default", USESIPURI, "NONE");
		config.RCS_ConfigurationRestoreDefaultSettings(cb);
		assertArrayEquals(new Object[] { MasDaemonStub.OK }, calls.await("T_Ims_ConfigurationRestoreAsDefaultSettingCB"));
		assertEquals("NO", get("Default", USESIPURI));
		// A factory restore drops the saved default "NO" and returns to "YES".
		config.RCS_ConfigurationRestoreFactorySettings(cb);
		assertArrayEquals(new Object[] { MasDaemonStub.OK }, calls.await("T_Ims_ConfigurationRestoreFactoreSettingCB"));
		assertEquals("YES", get("Default", USESIPURI));
	}

	@Test
	void aNullPuidOrValueIsRefused() {
		// Nulls are refused in the calling thread with CInvalidParameterException, before any
		// reply.
		assertThrows(CInvalidParameterException.class, () -> config.RCS_ConfigurationGetParam(cb, null, NOTE, true));
		assertThrows(CInvalidParameterException.class, () -> config.RCS_ConfigurationSetParam(cb, null, NOTE, "x", true));
		assertThrows(CInvalidParameterException.class, () -> config.RCS_ConfigurationSetParam(cb, PUID, NOTE, null, true));
	}
}
