/*
 * Keeps a TCP connection to the MAS daemon on a background thread and splits the incoming bytes
 * into messages ending with </IMS_MSG_END>, handing each one to the Dispatcher. Send writes on the
 * same socket. The constructor stores the instance for GetInstance. Only run and restart open the
 * socket, so run must start before Send is usable. Connection state reaches the registered
 * IRegisterCreateAsyncCB as 4 after connecting and 2 before each reconnect.
 */
package com.seldano.mas.gui;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

public class SendRecieve extends Object implements Runnable {
	/**
	 * Starts with one permit, and run releases one more as soon as the thread begins, before the
	 * socket is opened.
	 */
	public Semaphore sem = null;
	Socket MasSocket;
	DataOutputStream out;
	InputStream in;
	int iPortNum = 65000;
	String HostName = "localhost";
	/**
	 * Static, so it is shared by every instance, and each constructor clears it. The read loop and
	 * restart stop only once it is true.
	 */
	public static boolean bShutDown;
	private static SendRecieve ThisInst;
	private static IRegisterCreateAsyncCB objFrameWorkState = null;

	public String getHostName() {
		return HostName;
	}

	public void SetHandler(IRegisterCreateAsyncCB objFrameworkstate) {
		objFrameWorkState = objFrameworkstate;
	}

	private void SendFrameworkStateMessage(int iState) {

		if (objFrameWorkState != null) {
			System.out.println("Semaphore REleased and Callback triggered");
			objFrameWorkState.FrameWorkIsDisonnectedCB(iState);
			System.out.println("message was state=" + iState);
		} else {
			System.out.println("message handler was null");
		}
	}

	public void setHostName(String hostName) {
		this.HostName = hostName;
	}

	public SendRecieve(String HostName, int iPort) throws IOException {
		super();
		setHostName(HostName);
		setPortNumber(iPort);
		try {
			sem = new Semaphore(1);
			ThisInst = this;
			bShutDown = false;
		} catch (Exception e) {
			System.out.println("CATCH BLOCK OF SendRecieve :" + e);
			throw new IOException();
		}
	}

	public SendRecieve() throws IOException {
		super();
		try {
			sem = new Semaphore(1);
			ThisInst = this;
			bShutDown = false;
		} catch (Exception e) {
			System.out.println("CATCH BLOCK OF SendRecieve :" + e);
			throw new IOException();
		}
	}

	public void run() {
		int iCounter = 0;
		char[] msg = new char[14];
		boolean bFlag = false;
		boolean bOverflow = false;
		// A message longer than 15000 bytes, counting its end tag, is dropped whole, because
		// bOverflow stays set until the tag arrives.
		int iBufferSize = 15000;
		int iBufferIndex = 0;
		byte[] bDataBuffer = new byte[iBufferSize];
		String endTag = "</IMS_MSG_END>";
		msg = endTag.toCharArray();
		Dispatcher dis = Dispatcher.getinstance();

		System.out.println("Semaphore Not Yet REleased");

		sem.release();
		System.out.println("Semaphore REleased");

		try {
			// If this first connect fails, only a stack trace is printed and in stays null. The
			// first read then throws inside the loop, whose catch calls restart.
			MasSocket = new Socket(HostName, iPortNum);
			MasSocket.setKeepAlive(true);
			out = new DataOutputStream(MasSocket.getOutputStream());
			in = MasSocket.getInputStream();
			System.out
					.println("Semaphore REleased and Callback yet to be triggered");
			SendFrameworkStateMessage(4);
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		int value;
		byte iData;
		while (bShutDown != true) {

			try {
				// Read byte by byte, dispatching each message once the end tag has been matched
				while ((value = in.read()) != -1) {
					iData = (byte) value;

					// The 14-character end tag has '<' only at its start, so a mismatch restarts the
					// match at this byte.
					if (iData == msg[iCounter]) 
					{
						iCounter++;
						if (iCounter == 14) 
						{
							iCounter = 0;
							bFlag = true;
						}
					}else{ 
						iCounter = (iData == msg[0]) ? 1 : 0;
					}

					if (iBufferIndex < iBufferSize) {
						bDataBuffer[iBufferIndex++] = iData;
					} else {
						bOverflow = true;
					}
					
					if (bFlag) 
					{
						if (bOverflow) {
							System.out.println("message exceeds buffer size, discarded");
						} else {
							// The end tag is always the last 14 bytes buffered, so removing them
							// leaves only the body. For example, 120 bytes received give a
							// 106-byte payload.
							iBufferIndex = iBufferIndex - 14;
							
							System.out.println("size of data after trimming ="+ iBufferIndex);
							try {
								dis.Dispatch(Arrays.copyOf(bDataBuffer, iBufferIndex));
							} catch (Exception e) {
								e.printStackTrace();
								System.out
										.println("dis.Dispatch FAILED IN SEND RECEIVE");
							}
						}
						bFlag = false;
						bOverflow = false;
						iBufferIndex = 0;

					}

				}
				System.out.println("socket seem to be closed: ");
				if (bShutDown != true)
					restart();

			}

			catch (Exception e) {
				System.out.println("INSIDE CATCH IN RUN: " + e);
				System.out.println("Shutdown Value: " + bShutDown);
				e.printStackTrace();
				if (bShutDown != true)
					restart();
			}
		}
	}

	private void restart() {
		System.out.println(" INSIDE restart Shutdown Value: " + bShutDown);
		if (bShutDown != true) {

			try {
				SendFrameworkStateMessage(2);
				// Waits 10 seconds before each attempt. If connecting fails, the next read on the
				// closed stream throws and restart runs again, so retries repeat every 10 seconds.
				Thread.sleep(10000);
				if (MasSocket != null) {
					MasSocket.close();
				}
				MasSocket = new Socket(HostName, iPortNum);
				MasSocket.setKeepAlive(true);
				out = new DataOutputStream(MasSocket.getOutputStream());
				in = MasSocket.getInputStream();

				SendFrameworkStateMessage(4);
			} catch (InterruptedException err) {
				err.printStackTrace();
			} catch (UnknownHostException e) {
				System.err.println("Don't know about host localhost");
				e.printStackTrace();
			} catch (IOException e) {
				System.err
						.println("Couldn't get I/O for the connection to "
								+ HostName + " port: " + iPortNum);
				e.printStackTrace();

			}
		}
	}


	/**
	 * Synchronized so that concurrent senders don't interleave bytes.
	 */
	public synchronized void Send(byte[] data, int offset, int len)
			throws IOException {
		out.write(data, offset, len);
	}

	public synchronized void Send(String Data) throws IOException {
		out.writeBytes(Data);
	}

	public int getPortNumber() {
		return iPortNum;
	}

	public void setPortNumber(int iPortNum) {
		this.iPortNum = iPortNum;
	}

	protected void finalize() throws Throwable {
	}

	/**
	 * Does not set bShutDown. Closing the socket makes the blocked read in run fail, which
	 * triggers a reconnect unless bShutDown was set first.
	 */
	public void CleanUp() throws Throwable {
		out.close();
		in.close();
		MasSocket.close();
		ThisInst = null;

	}

	public static SendRecieve GetInstance() {
		return ThisInst;
	}


}
