/*
 * Holds a one-shot reply listener and its caller value, keyed by request.
 */
package com.seldano.mas.gui;

public class CStdCB{
    public int userdata;
    Object stdcb;
}
