/*
 * Receives one log message made of an int level, a tag and text.
 */
package com.seldano.mas.gui;

public interface ILogger
{
	public void Log(int level,java.lang.String tag,java.lang.String message);
}
