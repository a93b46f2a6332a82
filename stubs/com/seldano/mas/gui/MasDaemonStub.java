/*
 * Stand-in for the MAS for IMS daemon, the native host program that this library talks to and
 * that is not available here. It is not the daemon: a plain TCP server on loopback that reads each
 * request the library sends and answers with the replies and events that the library's own Decode
 * branches read, computed from the request's fields. Network events are raised by the tests
 * through the module stand-ins (register, configuration, ...).
 */
package com.seldano.mas.gui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasDaemonStub extends CServices implements Runnable {

	/** Answers one request; one handler per request id. */
	public interface Handler {
		void handle(Request request) throws IOException;
	}

	/** The error code of a request that succeeded. */
	public static final int OK = 0;

	private static final byte[] END_TAG = "</IMS_MSG_END>".getBytes();

	private final ServerSocket server;
	private final Map<Integer, Handler> handlers = new HashMap<>();
	private volatile Socket client;

	/** Settings: the home domain, the user's PUIDs, and the services that are online. */
	public String homeDomain = "op.com";
	public List<String> puids = List.of("sip:+4989123@op.com", "tel:+4989123");
	public int onlineServices = 0xFFFF;

	public final StubRegister register;
	public final StubConfiguration configuration;
	public final StubPresence presence;
	public final StubXdm xdm;
	public final StubVideoShare videoShare;
	public final StubVoip voip;
	public final StubVideoTelephony videoTelephony;
	public final StubChat chat;
	public final StubFileTransfer fileTransfer;
	public final StubImageShare imageShare;

	public MasDaemonStub(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		register = new StubRegister(this);
		configuration = new StubConfiguration(this);
		presence = new StubPresence(this);
		xdm = new StubXdm(this);
		videoShare = new StubVideoShare(this);
		voip = new StubVoip(this);
		videoTelephony = new StubVideoTelephony(this);
		chat = new StubChat(this);
		fileTransfer = new StubFileTransfer(this);
		imageShare = new StubImageShare(this);
	}

	public int port() {
		return server.getLocalPort();
	}

	public void on(int requestId, Handler handler) {
		handlers.put(requestId, handler);
	}

	public MasDaemonStub start() {
		Thread thread = new Thread(this, "mas-daemon-stub");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	/** Serves one client link after another until closed. */
	public void run() {
		while (!server.isClosed()) {
			try (Socket socket = server.accept()) {
				client = socket;
				serve(socket.getInputStream());
			} catch (IOException e) {
				// the link or the server was closed
			}
		}
	}

	private void serve(InputStream in) throws IOException {
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		int value;
		while ((value = in.read()) != -1) {
			message.write(value);
			byte[] data = message.toByteArray();
			int end = data.length - END_TAG.length;
			if (end >= 0 && Arrays.equals(data, end, data.length, END_TAG, 0, END_TAG.length)) {
				message.reset();
				Request request = new Request(Arrays.copyOf(data, end));
				Handler handler = handlers.get(request.id);
				try {
					if (handler == null)
						System.out.println("MAS stand-in: no handler for request " + request.id);
					else
						handler.handle(request);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** The error code of a request that names a handle: OK if the handle is one of the open ones. */
	static int handleError(Map<Integer, ?> open, int handle) {
		return open.containsKey(handle) ? OK : CErrorCodes.ErrHandleNotValid;
	}

	/** Replies (error, handle) to a request that starts with the app id and the handle; returns the handle. */
	int answer(Request r, int callbackId, Map<Integer, ?> open) throws IOException {
		r.int32();
		int handle = r.int32();
		send(new Reply(callbackId).int32(handleError(open, handle)).int32(handle));
		return handle;
	}

	/** Sends one reply or event to the connected library. */
	public synchronized void send(Reply reply) throws IOException {
		client.getOutputStream().write(reply.bytes());
		client.getOutputStream().flush();
	}

	/** Closes the current link, as the daemon going away would (once it has been accepted). */
	public void dropLink() throws IOException, InterruptedException {
		while (client == null)
			Thread.sleep(10);
		client.close();
	}

	public void close() throws IOException {
		server.close();
		if (client != null)
			client.close();
	}

	/** Runs on its own: [port] [home domain]. */
	public static void main(String[] args) throws IOException {
		MasDaemonStub stub = new MasDaemonStub(args.length > 0 ? Integer.parseInt(args[0]) : 65000);
		if (args.length > 1)
			stub.homeDomain = args[1];
		System.out.println("MAS for IMS daemon stand-in listening on localhost:" + stub.port());
		stub.run();
	}
}
