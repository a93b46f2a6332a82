/*
 * Builds one outgoing message in a fixed buffer and then sends it. The constructor writes the
 * method id as an aligned 4-byte int. Each Append overload writes one value at pos and ignores its
 * name argument. SendData appends a fixed closing tag and hands bytes 0 to pos to the SendRecieve
 * singleton. The layout matches what Decode reads.
 */
package com.seldano.mas.gui;

import java.io.IOException;

public class Encode {
	/**
	 * A message plus its closing tag must fit in 10000 bytes, or a write throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private byte[] sendData = new byte[10000];

	RCSLogger Log = new RCSLogger();

	private int pos = 0;

	public Encode(int iMethodId) {
		addToByteArray(iMethodId);
	}

	public void Append(String Name, String Data) {
		addToByteArray(Data);
	}

	public void Append(String Name, int Data) {
		addToByteArray(Data);
	}
	
	/**
	 * Only 8 and 16 are handled; any other width writes nothing.
	 */
	public void Append(String Name, int Data, int bits) {
		if(bits == 8)
		{
			addToByteArray((byte)Data);
		}
		else if(bits == 16)
		{
			addToByteArray(Data, true);
		}
	}

	public void Append(String Name, Boolean Data) {
		addToByteArray(Data);
	}

	public void Append(String Name, String Data, int MaxBytes) {
		addToByteArray(Data, MaxBytes);
	}

	public void Append(String Name, byte Data) {
		addToByteArray(Data);
	}

	// private members,these will do the actual work
	private void addToByteArray(int iData) {
		
		// Pads to a 4-byte boundary: at pos 6, two zero bytes are written so the int starts at 8.
		int iPad = (4 - pos %4)%4;
		
		for(int i = 1; i <= iPad; i++)
		{
			sendData[pos++] = 0;
		}

		for (int i = 0; i < 4; i++)
		{
			// byteValue keeps the low 8 bits of the rotated value, so byte i holds bits 8i to
			// 8i+7, and 0x01020304 goes out as 04 03 02 01.
			Integer temp = Integer.rotateRight(iData, i * 8);
			sendData[pos++] = temp.byteValue();
		}
	}
	
	private void addToByteArray(int iData, boolean flag) {
		
		int iPad = pos % 2;
		
		for(int i = 1; i <= iPad; i++)
		{
			sendData[pos++] = 0;
		}
		
		for (int i = 0; i < 2; i++)
		{
			Integer temp = Integer.rotateRight(iData, i * 8);
			sendData[pos++] = temp.byteValue();
		}
	}

	private void addToByteArray(String Data) {
		
		// Uses the platform default charset and writes no length or terminator, so the reader must
		// know the size.
		byte[] bytes = Data.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			sendData[pos++] = bytes[i];
		}
	}

	private void addToByteArray(boolean Data) {
		sendData[pos++] = (byte) ((Data)?1:0);
	}

	private void addToByteArray(String Data, int MaxBytes) {
		byte[] bytes = null;
		int iLen = 0;
		if (Data != null) {
			bytes = Data.getBytes();
			iLen = bytes.length;
			for (int i = 0; i < bytes.length; i++) {
				sendData[pos++] = bytes[i];
			}
		}
		// Zero-fills up to MaxBytes, the width Decode.getstring expects; a null string gives
		// MaxBytes zeros, and a string longer than MaxBytes is written whole with no padding.
		for (int i = 0; i < MaxBytes - iLen; i++) {
			sendData[pos++] = 0;
		}
	}

	private void addToByteArray(byte Data) {
		sendData[pos++] = Data;
	} 
	public void SendData() {
		SendRecieve SndRcv = SendRecieve.GetInstance();
		
		sendData[pos++] = '<';
	      sendData[pos++] = '/';
	      sendData[pos++] = 'I';
	      sendData[pos++] = 'M';
	      sendData[pos++] = 'S';
	      sendData[pos++] = '_';
	      sendData[pos++] = 'M';
	      sendData[pos++] = 'S';
	      sendData[pos++] = 'G';
	      sendData[pos++] = '_';
	      sendData[pos++] = 'E';
	      sendData[pos++] = 'N';
	      sendData[pos++] = 'D';
	      sendData[pos++] = '>';
	      
		try {
			SndRcv.Send(sendData, 0, pos);
		} catch (IOException e) {
			Log.Log(1,"SendData()", "inside catch block");
			Log.Log(1,"SendData()", "checking for e:"+e);
		}
	}

}
