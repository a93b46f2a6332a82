/*
 * Part of the stand-in for the MAS for IMS daemon: reads a request's fields in the order, widths
 * and alignment that the library's Encode wrote them.
 */
package com.seldano.mas.gui;

public class Request {
	public final int id;
	private final byte[] data;
	private int pos;

	Request(byte[] data) {
		this.data = data;
		id = int32();
	}

	public int int32() {
		pos += (4 - pos % 4) % 4;
		return little(4);
	}

	public int int16() {
		pos += pos % 2;
		return little(2);
	}

	private int little(int width) {
		int value = 0;
		for (int i = 0; i < width; i++)
			value |= (data[pos++] & 0xFF) << (8 * i);
		return value;
	}

	public byte int8() {
		return data[pos++];
	}

	public boolean bool() {
		return data[pos++] == 1;
	}

	/** A fixed-width, zero-filled string. */
	public String str(int width) {
		int end = pos;
		while (end < pos + width && data[end] != 0)
			end++;
		String text = new String(data, pos, end - pos);
		pos += width;
		return text;
	}

	/** The rest of the request, up to its first zero byte. */
	public String rest() {
		return str(data.length - pos);
	}
}
