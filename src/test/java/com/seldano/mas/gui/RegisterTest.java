/*
 * Checks the register service and the framework plumbing around it. setUp registers once and keeps
 * the app id and the register service for every test. Framework events raised on the stub are
 * checked on StubLink.framework, the recorder given at init and registration. Other tests check
 * how the Dispatcher decodes a short message after a long one, the replies to framework queries,
 * the refusal of a null PUID, and logging through RCSLogger.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegisterTest {
	static int appId;
	static IRegister register;

	@BeforeAll
	static void setUp() throws Exception {
		appId = StubLink.register();
		register = StubLink.factory.GetRegisterService();
	}

	@Test
	void registrationBringsTheFrameworkOnlineAndForwardsItsEvents() throws Exception {
		// Expects 1 as the app id issued by the registration in setUp, and the same value in
		// CServices.iAppID.
		assertEquals(1, appId);
		assertEquals(appId, CServices.iAppID);
		Recorder framework = StubLink.framework;
		// This online record was recorded during the registration in setUp. await takes the oldest
		// matching record, so it comes before the OFFLINE event raised next.
		assertArrayEquals(new Object[] { CRegister.ESTATE_IMS_ONLINE, 0 }, framework.await("T_Ims_StateChangedCallbackCB"));
		StubLink.stub.register.raiseStateChanged(CRegister.ESTATE_IMS_OFFLINE, 5);
		assertArrayEquals(new Object[] { CRegister.ESTATE_IMS_OFFLINE, 5 }, framework.await("T_Ims_StateChangedCallbackCB"));
		StubLink.stub.register.raiseServiceStateChanged(CRegister.SERVICE_TYPE_IMS_CHAT, CRegister.ESTATE_IMS_DISABLED, 7);
		assertArrayEquals(new Object[] { CRegister.SERVICE_TYPE_IMS_CHAT, CRegister.ESTATE_IMS_DISABLED, 7 },
				framework.await("T_Ims_ServiceStateChangedCallbackCB"));
		StubLink.stub.register.raiseUniversalError(3, CErrorCodes.ErrNetworkError, "h1");
		assertArrayEquals(new Object[] { 3, CErrorCodes.ErrNetworkError, "h1" }, framework.await("Ims_UniversalErrorCallbackCB"));
		// A second error with its own handle and text shows that each error is forwarded once with
		// its own arguments.
		StubLink.stub.register.raiseUniversalError(4, CErrorCodes.ErrNetworkError, "h2");
		assertArrayEquals(new Object[] { 4, CErrorCodes.ErrNetworkError, "h2" }, framework.await("Ims_UniversalErrorCallbackCB"));
	}

	@Test
	void aShortMessageAfterALongOneReachesItsDecoderWithoutTheLongOnesBytes() throws Exception {
		Recorder decoded = new Recorder();
		// Routes messages of type 255 to a recording decoder instead of a library callback.
		Dispatcher.getinstance().Register(255, decoded.listener(ICallback.class));
		// A 40-character message followed by a 2-character one, so the second decode comes after a
		// longer buffer was used.
		StubLink.stub.send(new Reply(255).str("0123456789012345678901234567890123456789", 40));
		StubLink.stub.send(new Reply(255).str("ab", 2));
		assertEquals("0123456789012345678901234567890123456789", ((Decode) decoded.await("Decode")[0]).getstring(40));
		Decode shorter = (Decode) decoded.await("Decode")[0];
		assertEquals("ab", shorter.getstring(2));
		// The short decode holds only its own 2 characters, so reading 38 throws rather than
		// returning bytes left over from the 40-character message.
		assertThrows(IndexOutOfBoundsException.class, () -> shorter.getstring(38));
		// Removes the route so that type 255 is no longer handled in later tests.
		Dispatcher.getinstance().UnRegister(255);
	}

	@Test
	void framework_answersStateServicesPuidsAndDomain() throws Exception {
		Recorder calls = new Recorder();
		IRegisterCreateAsyncCB cb = calls.listener(IRegisterCreateAsyncCB.class);
		register.RCS_GetFrameWorkState(cb, true);
		assertArrayEquals(new Object[] { CRegister.ESTATE_IMS_ONLINE, 0 }, calls.await("T_Ims_StateChangedCallbackCB"));
		register.RCS_GetServiceState(cb, (byte) 1, CRegister.SERVICE_TYPE_IMS_CHAT, true);
		assertArrayEquals(new Object[] { CRegister.SERVICE_TYPE_IMS_CHAT, CRegister.ESTATE_IMS_ONLINE, 0 },
				calls.await("T_Ims_ServiceStateChangedCallbackCB"));
		register.RCS_GetPUIDlistOnLineAsync(cb, (byte) 2, CRegister.SERVICE_TYPE_IMS_CHAT, true);
		Object[] puids = calls.await("T_Ims_OnlinePUIDsCallbackCB");
		// The first two reply fields are each expected to be 2, and the list must equal the stub's
		// PUIDs in the same order.
		assertEquals(2, puids[0]);
		assertEquals(2, puids[1]);
		assertArrayEquals(StubLink.stub.puids.toArray(), (String[]) puids[2]);
		register.RCS_GetOnlineServicesForPUIDAsync(cb, "sip:+4989123@op.com", true);
		assertArrayEquals(new Object[] { "sip:+4989123@op.com", StubLink.stub.onlineServices },
				calls.await("T_Ims_OnlineServicesForPUIDCallbackCB"));
		register.RCS_GetOnlineServicesForPUIDAsync(cb, "sip:nobody@op.com", true);
		// An unknown PUID gets 0 online services instead of an error.
		assertArrayEquals(new Object[] { "sip:nobody@op.com", 0 }, calls.await("T_Ims_OnlineServicesForPUIDCallbackCB"));
		register.RCS_GetHomeDomainName(cb, true);
		// Field 1 of the domain callback holds the home domain name.
		assertEquals("op.com", calls.await("T_Ims_GetDomainName_CallbackCB")[1]);
	}

	@Test
	void onlineServicesOfANullPuidIsRefused() {
		// The null PUID is refused at once, before any request is sent.
		assertThrows(CInvalidParameterException.class,
				() -> register.RCS_GetOnlineServicesForPUIDAsync(new Recorder().listener(IRegisterCreateAsyncCB.class), null, true));
	}

	@Test
	void theLibraryLogsToTheRegisteredLogger() throws Exception {
		Recorder logs = new Recorder();
		// Log calls now reach this recorder. Any later library action, here a framework-state
		// query, is expected to produce at least one.
		RCSLogger.getInstance().RegisteMASLogginCB(logs.listener(ILogger.class));
		register.RCS_GetFrameWorkState(new Recorder().listener(IRegisterCreateAsyncCB.class), true);
		assertNotNull(logs.await("Log"));
		// Unregisters the logger so that later calls do not log into this recorder.
		RCSLogger.getInstance().RegisteMASLogginCB(null);
	}
}
