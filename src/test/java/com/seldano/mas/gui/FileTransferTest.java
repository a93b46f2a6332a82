/*
 * Exercises the file transfer service: outgoing and incoming transfers, per-PUID barring and the
 * save location. Inbound offers, cancellations and errors come from daemon's raise methods.
 * Replies and events are awaited on one recorder that both cb and session feed, so followTransfer
 * can check a session's whole run. thenOnFirst wraps a listener so that a second request can be
 * issued from inside a callback.
 */
package com.seldano.mas.gui;

import static com.seldano.mas.gui.MasDaemonStub.OK;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class FileTransferTest {
	static IFileTransfer ft;
	static StubFileTransfer daemon;
	/**
	 * An instance field: JUnit builds a new test instance per test method, so each test starts
	 * with its own recorder.
	 */
	Recorder calls = new Recorder();
	/**
	 * cb and session both record into calls, so one await order covers service and session
	 * callbacks.
	 */
	IFileTransferCB cb = calls.listener(IFileTransferCB.class);
	IFTSessionCB session = calls.listener(IFTSessionCB.class);

	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
		ft = StubLink.factory.GetFTService();
		daemon = StubLink.stub.fileTransfer;
	}

	/** Asks for every event of the transfer and waits for its reply, state, progress and completion. */
	private void followTransfer(int handle, int size) throws Exception {
		// The reply carries OK and the handle; then the session reports CONNECTED, progress at
		// half and at full size, and completion. For 3000 bytes that is 1500 and then 3000.
		ft.RCS_SetEventsForFileTransferSession(session, handle, false, false, true, true, true, true, null);
		assertArrayEquals(new Object[] { OK, handle }, calls.await("T_Ims_SetEventsForFileTransferSessionCB"));
		assertArrayEquals(new Object[] { handle, IFileTransfer.IMS_FILETRANSFERSERVICECONNECTED, 0, "" },
				calls.await("T_Ims_FileTransferStateChangedEventCB"));
		assertArrayEquals(new Object[] { handle, size / 2 }, calls.await("T_Ims_FileTransferStatusEventCB"));
		assertArrayEquals(new Object[] { handle, size }, calls.await("T_Ims_FileTransferStatusEventCB"));
		assertArrayEquals(new Object[] { handle }, calls.await("T_Ims_FileTransferCompleteEventCB"));
	}

	@Test
	void sendAFile() throws Exception {
		// The handle is read from the create reply at index 1 after checking OK at index 0.
		ft.RCS_FileTransferCreateService(cb, "sip:bob@op.com", "sip:+4989123@op.com", false, "/tmp/photo.jpg", 4000,
				"image/jpeg", "attachment", null, 0);
		Object[] created = calls.await("T_Ims_FileTransferCreateServiceCB");
		assertEquals(OK, created[0]);
		int handle = (Integer) created[1];
		followTransfer(handle, 4000);
		// the session listener keeps its handle's replies after user data is set
		ft.RCS_FileTransferSetUserDataForService(cb, handle, 42);
		assertArrayEquals(new Object[] { OK, handle }, calls.await("T_Ims_FileTransferSetUserDataForServiceCB"));
		ft.RCS_FileTransferTerminateService(cb, handle);
		assertArrayEquals(new Object[] { OK, handle }, calls.await("T_Ims_FileTransferTerminateServiceCB"));
		// Terminating reports IMS_FILETRANSFERSERVICETERMINATED with reason 0 and empty text.
		assertArrayEquals(new Object[] { handle, IFileTransfer.IMS_FILETRANSFERSERVICETERMINATED, 0, "" },
				calls.await("T_Ims_FileTransferStateChangedEventCB"));
	}

	@Test
	void receiveAFile() throws Exception {
		// Registering for incoming events answers OK and 1; only then are offers raised.
		ft.RCS_FileTransferRegisterEvents(cb, 0, true, true, true, true, true, true, null, 0);
		assertArrayEquals(new Object[] { OK, 1 }, calls.await("T_Ims_FileTransferRegisterEventsCB"));

		// raiseIncoming returns the handle the offer carries in its event.
		int offered = daemon.raiseIncoming("/in/a.jpg", 3000, "image/jpeg", "attachment", "sip:bob@op.com");
		assertArrayEquals(new Object[] { offered, "/in/a.jpg", 3000, "image/jpeg", "attachment", "sip:bob@op.com" },
				calls.await("T_Ims_IncomingFileTransferServiceRequestEventCB"));
		ft.RCS_FileTransferAcceptIncomingServiceRequest(cb, offered);
		assertArrayEquals(new Object[] { OK, offered }, calls.await("T_Ims_FileTransferAcceptIncomingServiceRequestCB"));
		followTransfer(offered, 3000);
		// An error raised on the accepted transfer reaches cb with its code.
		daemon.raiseError(offered, CErrorCodes.ErrFileTransferError);
		assertArrayEquals(new Object[] { offered, CErrorCodes.ErrFileTransferError },
				calls.await("T_Ims_FileTransferErrorEventCB"));

		int withdrawn = daemon.raiseIncoming("/in/b.txt", 10, "text/plain", "attachment", "sip:eve@op.com");
		calls.await("T_Ims_IncomingFileTransferServiceRequestEventCB");
		// The cancellation event repeats every detail of the withdrawn offer.
		daemon.raiseIncomingCancelled(withdrawn, "/in/b.txt", 10, "text/plain", "attachment", "sip:eve@op.com");
		assertArrayEquals(new Object[] { withdrawn, "/in/b.txt", 10, "text/plain", "attachment", "sip:eve@op.com" },
				calls.await("T_Ims_IncomingFileTransferServiceRequestCancelledEventCB"));

		int declined = daemon.raiseIncoming("/in/c.bin", 99, "application/octet-stream", "attachment", "sip:bob@op.com");
		calls.await("T_Ims_IncomingFileTransferServiceRequestEventCB");
		// The offer is refused with a listed reject code, unlike the 404 refused further down.
		ft.RCS_FileTransferRejectIncomingServiceRequest(cb, declined, IFileTransfer.SERVICE_REJECT_CODE_BUSY, "busy");
		assertArrayEquals(new Object[] { OK, declined }, calls.await("T_Ims_FileTransferRejectIncomingServiceRequestCB"));
	}

	@Test
	void settingsReturnWhatWasSet() throws Exception {
		// Uses a PUID the stub knows, so barring is stored for it.
		String puid = StubLink.stub.puids.get(0);
		for (boolean barred : new boolean[] { true, false }) {
			ft.RCS_FileTransferSetIncomingSessionBarringSetting(cb, barred, puid);
			// Both set and get report the boolean as 1 or 0.
			assertArrayEquals(new Object[] { OK, barred ? 1 : 0 },
					calls.await("T_Ims_FileTransferSetIncomingSessionBarringSettingCB"));
			ft.RCS_FileTransferGetIncomingSessionBarringSetting(cb, false, puid);
			assertArrayEquals(new Object[] { OK, barred ? 1 : 0 },
					calls.await("T_Ims_FileTransferGetIncomingSessionBarringSettingCB"));
		}
		// The save-location requests take the session listener.
		ft.RCS_FileTransferSetFileSaveLocation(session, "/sdcard/received");
		assertArrayEquals(new Object[] { OK, "/sdcard/received" }, calls.await("T_Ims_FileTransferSetFileSaveLocationCB"));
		// the get names the registered application too; the stand-in refuses app id 0
		ft.RCS_FileTransferGetFileSaveLocation(session, "");
		assertArrayEquals(new Object[] { OK, "/sdcard/received" }, calls.await("T_Ims_FileTransferGetFileSaveLocationCB"));
	}

	/** A listener that hands each call on to the recorded one and, after the first call of that name, runs then. */
	@SuppressWarnings("unchecked")
	private static <T> T thenOnFirst(Class<T> type, T recorded, String name, Executable then) {
		// Makes then run only once, even if calls of that name come in on more than one thread.
		AtomicBoolean done = new AtomicBoolean();
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			// The call is recorded before then runs, so awaits see the first reply before the one
			// then asks for.
			Object result = method.invoke(recorded, args);
			if (method.getName().equals(name) && done.compareAndSet(false, true))
				then.execute();
			return result;
		});
	}

	@Test
	void aOneShotReplyOrEventLetsTheNextRequestOfItsKindBeAnswered() throws Exception {
		String puid = StubLink.stub.puids.get(0);
		// The second set is sent from inside the first reply; both replies arrive, 1 and then 0.
		ft.RCS_FileTransferSetIncomingSessionBarringSetting(thenOnFirst(IFileTransferCB.class, cb,
				"T_Ims_FileTransferSetIncomingSessionBarringSettingCB",
				() -> ft.RCS_FileTransferSetIncomingSessionBarringSetting(cb, false, puid)), true, puid);
		assertArrayEquals(new Object[] { OK, 1 }, calls.await("T_Ims_FileTransferSetIncomingSessionBarringSettingCB"));
		assertArrayEquals(new Object[] { OK, 0 }, calls.await("T_Ims_FileTransferSetIncomingSessionBarringSettingCB"));

		int[] handles = new int[2];
		// Two transfers of 10 bytes are created so the second can be bound from within the first's
		// completion.
		for (int i = 0; i < 2; i++) {
			ft.RCS_FileTransferCreateService(cb, "sip:bob@op.com", "sip:+4989123@op.com", false, "/tmp/" + i, 10,
					"text/plain", "attachment", null, 0);
			handles[i] = (Integer) calls.await("T_Ims_FileTransferCreateServiceCB")[1];
		}
		// Binding the second handle inside the first completion event must still produce that
		// handle's completion.
		ft.RCS_SetEventsForFileTransferSession(thenOnFirst(IFTSessionCB.class, session, "T_Ims_FileTransferCompleteEventCB",
				() -> ft.RCS_SetEventsForFileTransferSession(session, handles[1], false, false, true, false, false, false,
						null)), handles[0], false, false, true, false, false, false, null);
		assertArrayEquals(new Object[] { handles[0] }, calls.await("T_Ims_FileTransferCompleteEventCB"));
		assertArrayEquals(new Object[] { handles[1] }, calls.await("T_Ims_FileTransferCompleteEventCB"));
	}

	@Test
	void aTransferThatTheDaemonDoesNotKnowGetsTheFailureCode() throws Exception {
		// Handle 7 was never offered; the failure comes in the reply, not as an exception.
		ft.RCS_FileTransferAcceptIncomingServiceRequest(cb, 7);
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, 7 },
				calls.await("T_Ims_FileTransferAcceptIncomingServiceRequestCB"));
	}

	@Test
	void aMissingSenderPathOrPuidAndAnUnlistedRejectCodeAreRefused() {
		// Every refusal is thrown in the calling thread: a null sender PUID, a null path, reject
		// code 404, a null PUID for barring and a null save location.
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferCreateService(cb, "sip:bob@op.com", null,
				false, "/tmp/a", 1, "text/plain", "attachment", null, 0));
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferCreateService(cb, "sip:bob@op.com",
				"sip:+4989123@op.com", false, null, 1, "text/plain", "attachment", null, 0));
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferRejectIncomingServiceRequest(cb, 7, 404, "no"));
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferSetIncomingSessionBarringSetting(cb, true, null));
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferGetIncomingSessionBarringSetting(cb, true, null));
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferSetFileSaveLocation(session, null));
		assertThrows(CInvalidParameterException.class, () -> ft.RCS_FileTransferGetFileSaveLocation(session, null));
	}
}
