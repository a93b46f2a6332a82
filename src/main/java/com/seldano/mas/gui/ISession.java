/*
 * SessionType and SessionID are static constants equal to zero, so implementations must store
 * per-session values themselves.
 */
package com.seldano.mas.gui;

public interface ISession {

    public static final int SessionType=0;
    public static final int SessionID=0;

    public int getSessionType();
    public int getSessionId();
    public void SetSessionType(int data);
    public void SetSessionId(int data);

}
