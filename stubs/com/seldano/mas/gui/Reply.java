/*
 * Part of the stand-in for the MAS for IMS daemon: writes a reply or event in the layout that the
 * library's Decode reads (the callback id in the first 4-byte slot, little-endian int32 aligned to
 * 4, int16 aligned to 2, one byte per bool, fixed-width zero-filled strings) and ends it with the
 * end tag.
 */
package com.seldano.mas.gui;

import java.io.ByteArrayOutputStream;

public class Reply {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	public Reply(int callbackId) {
		int32(callbackId);
	}

	public Reply int32(int value) {
		while (out.size() % 4 != 0)
			out.write(0);
		return little(value, 4);
	}

	public Reply int16(int value) {
		if (out.size() % 2 != 0)
			out.write(0);
		return little(value, 2);
	}

	private Reply little(int value, int width) {
		for (int i = 0; i < width; i++)
			out.write(value >>> (8 * i));
		return this;
	}

	public Reply bool(boolean value) {
		out.write(value ? 1 : 0);
		return this;
	}

	public Reply str(String text, int width) {
		byte[] bytes = text == null ? new byte[0] : text.getBytes();
		for (int i = 0; i < width; i++)
			out.write(i < bytes.length ? bytes[i] : 0);
		return this;
	}

	byte[] bytes() {
		out.writeBytes("</IMS_MSG_END>".getBytes());
		return out.toByteArray();
	}
}
