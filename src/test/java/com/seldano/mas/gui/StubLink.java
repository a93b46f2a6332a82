package com.seldano.mas.gui;

/**
 * Starts the stand-in for the MAS for IMS daemon on a free port, connects the library to it through
 * MasFactory and registers the application. The library keeps its state in static singletons, so
 * each test class runs in a JVM of its own and uses one link.
 */
public class StubLink {
	public static final MasFactory factory = new MasFactory();
	public static final Recorder framework = new Recorder();
	public static MasDaemonStub stub;

	public static MasDaemonStub connect() throws Exception {
		stub = new MasDaemonStub(0).start();
		factory.mas_gui_init("localhost", stub.port(), framework.listener(IRegisterCreateAsyncCB.class));
		framework.await("FrameWorkIsDisonnectedCB");
		return stub;
	}

	/**
	 * Connects and registers with every framework event wanted, and waits until the URI utilities
	 * have their domain and configuration; returns the app id.
	 */
	public static int register() throws Exception {
		connect();
		IRegisterCreateAsyncCB cb = framework.listener(IRegisterCreateAsyncCB.class);
		factory.GetRegisterService().RCS_CreateAsync(cb, true, true, null, null, null, true);
		int appId = (Integer) framework.await("T_Ims_RegisterCallbackCB")[0];
		// the stand-in sends this event after the register reply, whose handling asks for the URI
		// utilities' settings; it answers in order, so the domain reply then comes after theirs
		framework.await("T_Ims_ServiceStateChangedCallbackCB");
		factory.GetRegisterService().RCS_GetHomeDomainName(cb, true);
		framework.await("T_Ims_GetDomainName_CallbackCB");
		return appId;
	}
}
