/*
 * Holds a user-data value, a session handle and one object slot for each of seven chat and
 * conference events, all as public fields.
 */
package com.seldano.mas.gui;

class ChatRegister {
    public int iUserData;
    public int ihSessionHandle;
    public Object oIncomingChatSessionEvent;
    public Object oIncomingChatSessionWithSubjectEvent;
    public Object oIncomingConferenceEvent;
    public Object oIncomingConferenceWithSubjectEvent;
    public Object oExtendChatSessionToConferenceRequestEvent;
    public Object oIncomingRequestCancelledEvent;
    public Object oMsrpControlReceivedEvent;

}
