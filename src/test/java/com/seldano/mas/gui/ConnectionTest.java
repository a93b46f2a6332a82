/*
 * Runs the link's life on one factory: a connection-state indicator learns of a dropped link, the
 * factory is destroyed, and a new connection serves register requests. Register destroy is checked
 * to answer once with OK and then with ErrHandleNotValid. A listener that asks for a new
 * registration from inside its own reply is checked to get that second reply.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class ConnectionTest {

	@Test
	void theLinkIsReportedMovedDestroyedAndMadeAgain() throws Throwable {
		assertNotNull(StubLink.factory.GetConfiguration());
		// connect returns the stub so the test can drop and close its link.
		MasDaemonStub stub = StubLink.connect();
		Recorder moved = new Recorder();
		StubLink.factory.RegisterFrameworkConnectionStateIndicator(moved.listener(IRegisterCreateAsyncCB.class));
		stub.dropLink();
		// A dropped link is reported to the indicator with state 2.
		assertArrayEquals(new Object[] { 2 }, moved.await("FrameWorkIsDisonnectedCB"));

		StubLink.factory.mas_gui_destroy();
		// Destroying the factory clears the SendRecieve instance.
		assertNull(SendRecieve.GetInstance());
		stub.close();

		StubLink.connect();
		Recorder calls = new Recorder();
		IRegisterCreateAsyncCB cb = calls.listener(IRegisterCreateAsyncCB.class);
		IRegister register = StubLink.factory.GetRegisterService();
		register.RCS_CreateAsync(cb, false, false, null, null, null, false);
		// The first registration after the new connect gets app id 1.
		assertEquals(1, calls.await("T_Ims_RegisterCallbackCB")[0]);
		register.RCS_Destroy(cb, 0, 0, true);
		assertArrayEquals(new Object[] { MasDaemonStub.OK }, calls.await("T_Ims_StandardCallbackCB"));
		register.RCS_Destroy(cb, 0, 0, true);
		// The handle is gone after the first destroy, so a repeat answers ErrHandleNotValid.
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid }, calls.await("T_Ims_StandardCallbackCB"));

		// a registration asked for again from the register listener gets its own reply
		IRegisterCreateAsyncCB retrying = (IRegisterCreateAsyncCB) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IRegisterCreateAsyncCB.class }, (proxy, method, args) -> {
					// Asks again from inside the reply; that second request's reply is sent to cb.
					if (method.getName().equals("T_Ims_RegisterCallbackCB"))
						register.RCS_CreateAsync(cb, false, false, null, null, null, false);
					return null;
				});
		register.RCS_CreateAsync(retrying, false, false, null, null, null, false);
		// Trace: retrying's own request gets id 2, which is not recorded, and the request made
		// inside its reply gets 3, which cb records.
		assertEquals(3, calls.await("T_Ims_RegisterCallbackCB")[0]);
	}
}
