import com.seldano.mas.gui.CUtils;
import com.seldano.mas.gui.IRegisterCreateAsyncCB;
import com.seldano.mas.gui.MasFactory;
import java.util.concurrent.CountDownLatch;

/**
 * Connects to the MAS for IMS daemon (or its stand-in), registers, prints the app id and the home
 * domain, and encodes a number as a URI. Run: java -cp target/classes example/Example.java [host] [port]
 */
public class Example {
	public static void main(String[] args) throws Throwable {
		CountDownLatch connected = new CountDownLatch(1), online = new CountDownLatch(1), domain = new CountDownLatch(1);
		IRegisterCreateAsyncCB cb = new IRegisterCreateAsyncCB() {
			public void FrameWorkIsDisonnectedCB(int state) { if (state == 4) connected.countDown(); }
			public void T_Ims_RegisterCallbackCB(int appId, int error) {
				System.out.println("app id " + appId + ", error " + error);
			}
			public void T_Ims_GetDomainName_CallbackCB(int key, String name) {
				System.out.println("home domain " + name);
				domain.countDown();
			}
			public void T_Ims_StateChangedCallbackCB(int state, int reason) { if (state == 4) online.countDown(); }
			public void T_Ims_ServiceStateChangedCallbackCB(int type, int state, int reason) {}
			public void T_Ims_OnlinePUIDsCallbackCB(int lineId, int count, String[] puids) {}
			public void T_Ims_OnlineServicesForPUIDCallbackCB(String puid, int services) {}
			public void T_Ims_StandardCallbackCB(int error) {}
			public void Ims_UniversalErrorCallbackCB(int api, int error, String reason) {}
		};
		MasFactory factory = new MasFactory();
		factory.mas_gui_init(args.length > 0 ? args[0] : "localhost", args.length > 1 ? Integer.parseInt(args[1]) : 65000, cb);
		connected.await();
		// the framework's online event comes once the URI utilities have asked for their settings
		factory.GetRegisterService().RCS_CreateAsync(cb, true, false, null, null, null, false);
		online.await();
		factory.GetRegisterService().RCS_GetHomeDomainName(cb, true);
		domain.await();
		System.out.println("+49 89 1234 is " + CUtils.getInstance().RCS_EncodeURL(null, "+49 89 1234"));
		factory.mas_gui_destroy();
	}
}
