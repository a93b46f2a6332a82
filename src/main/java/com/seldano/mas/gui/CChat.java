/*
 * Client side of a chat service. Each RCS_ method encodes a request that starts with the app ID,
 * registers this object with the Dispatcher for the reply ID, records the caller's listener, and
 * sends. Replies and events come back into Decode, which reads their fields in wire order and
 * looks up the listener in one of four places: ChatCBHashMap, keyed by session handle (CStdCB) or
 * by a generated userdata counter (ChatRegister); the static objChatCb; ichatsessionobj; or
 * ichatobj. Create requests are held to one at a time by a one-permit semaphore that Decode
 * releases. The current instance is kept in myinst, and CleanUp clears the map and the counter.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Which listener gets a reply depends on the kind of reply, not on who sent the request. Session
 * replies are routed by the handle in the reply, incoming-session events by the userdata the
 * subscription sent, and participant and settings replies by whichever listener was stored last in
 * a single field. So for participant and settings requests, two calls made before the first reply
 * arrives both have their replies delivered to the second call's listener.
 */
public class CChat extends CServices implements ICallback, IChat
{
    /**
     * One permit. A create request takes it and Decode gives it back when the matching create
     * callback arrives (the request gives it back itself if encoding or sending throws), so only
     * one create request is outstanding at a time.
     */
    Semaphore semChat = new Semaphore(1);
	/**
	 * Static, so every CChat instance shares it and CleanUp leaves it set.
	 * RCS_RegisterChatSessionEvents and both create methods overwrite it. Decode reads it for the
	 * register reply and both create replies, and logs instead of calling when it is null.
	 */
	public static IChatCB objChatCb = null;
    
	/**
	 * Content-type codes for RCS_SetComposingStatus, which accepts only the closed range from
	 * UNKNOWN (-1) to TEXT_PLAIN (2). These are instance fields, not static, so reading them takes
	 * a CChat object.
	 */
	public final int MESSAGE_CONTENTTYPE_UNKNOWN = -1;
	public final int MESSAGE_CONTENTTYPE_AUDIO = 0;
	public final int MESSAGE_CONTENTTYPE_VIDEO = 1;
	public final int MESSAGE_CONTENTTYPE_TEXT_PLAIN = 2;
	
	
	/**
	 * Session state values. The state-changed branch of Decode passes the state integer it reads
	 * straight to the listener without comparing it with these.
	 */
	public final int CHAT_SESSION_IDLE = 0;
	public final int CHAT_SESSION_CONNECTED = 1;
	public final int CHAT_SESSION_SUSPENDED = 2;
	public final int CHAT_SESSION_TERMINATED = 3;	
    /**
     * Null default for the last-active time. The peer-composing branch of Decode replaces it only
     * when the status read is IDLE.
     */
    public final String LASTACTIVETIME = null;
	
	/**
	 * These three codes are the only ones RCS_RejectIncomingChatSessionRequest accepts; any other
	 * value throws CInvalidParameterException before anything is encoded.
	 */
	public final int SERVICE_REJECT_CODE_DECLINE = 603;
	public final int SERVICE_REJECT_CODE_BUSY = 486;
	public final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;

    	
	/**
	 * Terminate-reason values. Decode forwards the reason integer from a state-changed event
	 * unchanged rather than checking it against these.
	 */
	public final int CHAT_REASON_INVALID  = 0;
	public final int CHAT_REMOTE_CANCEL  = 1;
	public final int CHAT_SESSION_DISCONNECT = 2;
	public final int CHAT_REMOTE_NOTREACHABLE = 3;
	public final int CHAT_REMOTE_USER_REJECT =  4;
	public final int CHAT_REMOTE_USER_BUSY = 5;
	public final int CHAT_REMOTE_SERVICE_NOTAVAILABLENOW = 6;
	public final int CHAT_SERVICE_FORBIDDEN = 7;
	public final int CHAT_SERVICE_CREATION_ERROR = 8;
	public final int CHAT_NETWORK_NOTAVAILABLE = 9;
	public final int CHAT_SESSION_TIMEOUT = 10;
	public final int CHAT_USER_DEREGISTERED = 11;
	public final int CHAT_CSCALL_ONHOLD = 12;
	public final int CHAT_REASON_NONE = 13;
	
	/**
	 * Message status codes. The MSRP control branch of Decode forwards ChatMessageStatusCode as
	 * read, so a code outside this list still reaches the listener.
	 */
	public final int MESSAGE_STATUS_CODE_INVALID=0;
	public final int MESSAGE_STATUS_CODE_200=200;
	public final int MESSAGE_STATUS_CODE_400=400;
	public final int MESSAGE_STATUS_CODE_403=403;
	public final int MESSAGE_STATUS_CODE_408=408;
	public final int MESSAGE_STATUS_CODE_413=413;
	public final int MESSAGE_STATUS_CODE_415=415;
	public final int MESSAGE_STATUS_CODE_423=423;
	public final int MESSAGE_STATUS_CODE_481=481;
	public final int MESSAGE_STATUS_CODE_501=501;	
	public final int MESSAGE_STATUS_CODE_506=506;
	
	
	
	/**
	 * Control-method values, forwarded unchanged by the MSRP control branch of Decode.
	 */
	public final int MESSAGE_CONTROL_METHOD_INVALID=-1;
	public final int MESSAGE_CONTROL_METHOD_REPORT=0;
	public final int MESSAGE_CONTROL_METHOD_RESPONSE=1;
	
	/**
	 * These two states decide which optional field the peer-composing branch of Decode reads next.
	 */
	public final int COMPOSING_STATUS_ACTIVE=0;
	public final int COMPOSING_STATUS_IDLE=1;
	
    /**
     * Listener for the four settings replies: barring and visibility, each set and get. Each
     * settings request overwrites it, and it is never stored in ChatCBHashMap.
     */
    IChatCB ichatobj;
    /**
     * Listener for add and remove participant replies. Each add or remove call overwrites it, and
     * those replies carry only an error code and no handle, so the reply goes to whichever caller
     * set this field last.
     */
    IChatSessionCB ichatsessionobj;
	/**
	 * Log levels used in this class: 3 on entry to a request, 2 when Decode finds no listener, 1
	 * inside catch blocks.
	 */
	RCSLogger Log = new RCSLogger();
    
    /**
     * Set by the constructor, not by getInstance, so getInstance returns the most recently
     * constructed CChat. CleanUp sets it back to null.
     */
    private static CChat myinst=null;

	/**
	 * Entry point for every reply and event this class registered for. It branches on
	 * Dec.iMethodId and reads fields one after another with getint, getstring or getbool, so each
	 * branch must read in exactly the order the sender wrote; one read too few or too many shifts
	 * every later value. An ID with no branch is ignored without logging. Nothing in this method
	 * catches exceptions, so a failure while decoding or in a listener goes back to the caller of
	 * Decode.
	 */
	public void Decode(Decode Dec) 
	{
		int eErrorCode;
		int imethodID = Dec.iMethodId;
		
		// Reply to RCS_RegisterChatSessionEvents. The subscription ID is read with the sized
		// getint(16) overload, matching the size 16 the request used when it appended puiSubsID.
		if (imethodID == IMS_RCS_IM_REGISTERCHATSESSIONEVENTS_CB) 
		{
			eErrorCode = Dec.getint();
			Integer m_iSubsID = Dec.getint(16);
			// This reply carries no lookup key, so the listener is the static objChatCb: the obj
			// passed to the most recent register or create call.
			IChatCB chatobj = objChatCb;

			if (chatobj != null)
			{
				chatobj.T_Ims_RegisterChatSessionEventsCB(eErrorCode,m_iSubsID);
			}
			else {
				Log.Log(2, "Decode function for T_Ims_RegisterChatSessionEventsCB()","object is null");
			}
		}
		else if (imethodID == IMS_RCS_IM_SETEVENTSFORCHATSESSION_CB) 
		{
			// Set-events reply. The handle read second is the key under which
			// RCS_SetEventsForChatSession stored obj, so the lookup finds the CStdCB that wraps
			// that listener.
			Integer m_hService;
			IChatCB obj=null;
			CStdCB StandardCB = null;
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();
			// Precondition: the entry under this handle was stored by the two-argument
			// AddToChatHashMap, so it is a CStdCB. If a ChatRegister holds the same integer key,
			// the cast throws ClassCastException.
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);

			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
			}
			if(obj!=null)
			{
				obj.T_Ims_SetEventsForChatSessionCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_SetEventsForChatSessionCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONCANCELLEDEVENT_CB) 
		{
			// Incoming request cancelled. Unlike the session replies, the lookup key is the
			// trailing userdata. That is the counter value RCS_RegisterChatSessionEvents sent, so
			// the entry found is that call's ChatRegister.
			Integer m_hService;
			String m_pFrom;
			String m_pSessionHeaders;
			Integer userdata;
			m_hService = Dec.getint();
			m_pFrom = Dec.getstring(IMS_MAX_BYTES);
			m_pSessionHeaders = Dec.getstring(IMS_MAX_BYTES);
			userdata = Dec.getint();
			ChatRegister objChatCB = null;
			IChatCB obj=null;
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);

			if (objChatCB != null){
				// Only the cancelled-event slot of the ChatRegister is consulted here; each
				// incoming event type reads its own slot.
				obj = (IChatCB) objChatCB.oIncomingRequestCancelledEvent;
			}
			
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionIncomingChatSessionCancelledEventCB(m_hService,m_pFrom,m_pSessionHeaders);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionIncomingChatSessionCancelledEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONCOMPOSINGSTATUSREQUIREDEVENT_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			// leading field is read but not used
			Dec.getint();
			// The handle in the second field selects the listener, as in the other session-scoped
			// events.
			m_hService = Dec.getint();
			
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
				}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionComposingStatusRequiredEventCB(m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionComposingStatusRequiredEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONSTATECHANGEDEVENT_CB) 
		{
			Integer hService;
			Integer ChatTerminateReason;
			Integer ChatSessionState;
			String ChatSessionTerminateReason; 
			// As in several other session events, a leading integer is skipped. Then come the
			// handle, the state, a reason code and a reason string of up to IMS_MAX_BYTES.
			Dec.getint();
			hService = Dec.getint();
			ChatSessionState = Dec.getint();
			ChatTerminateReason = Dec.getint();
			ChatSessionTerminateReason = Dec.getstring(IMS_MAX_BYTES);
			IChatCB obj = null;
			CStdCB StandardCB = null;
			
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
				}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionStateChangedEventCB(hService, ChatSessionState, ChatTerminateReason, ChatSessionTerminateReason);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionStateChangedEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONEVENT_CB) 
		{
			Integer hService;
			String pFrom; 
			String SessionHeaders; 
			Integer userdata; 
			// Incoming session. Here the handle comes first and nothing is skipped. The trailing
			// userdata, not the handle, is the lookup key, since no listener has been stored under
			// a new session's handle yet.
			hService = Dec.getint();
			pFrom = Dec.getstring(IMS_MAX_BYTES);
			SessionHeaders = Dec.getstring(IMS_MAX_BYTES);
			userdata = Dec.getint();
			ChatRegister objChatCB = null;
			IChatCB obj = null;
			
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);
			if (objChatCB != null) {
				obj = (IChatCB) objChatCB.oIncomingChatSessionEvent;
			}

			if(obj!=null)
			{
				obj.T_Ims_ChatSessionIncomingChatSessionEventCB(hService, pFrom, SessionHeaders);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionIncomingChatSessionEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONWITHSUBJECTEVENT_CB) 
		{
			// Logged at level 2 before any field is read, so the entry appears even when the
			// listener lookup later fails.
			Log.Log(2, "INCOMING CHAT INVITATION", "FROM GUI");
			Integer hService;
			String pFrom; 
			String SessionHeaders; 
			Integer userdata; 
			Integer m_iSubjectHeaderLength; 
			String SubjectHeaders;
			hService = Dec.getint();
			pFrom = Dec.getstring(IMS_MAX_BYTES);
			SessionHeaders = Dec.getstring(IMS_MAX_BYTES);
			userdata = Dec.getint();
			// The subject length is sent ahead of the subject and used as the read size for it.
			// For example, a length of 40 reads the subject with getstring(40), while the sender
			// and headers use IMS_MAX_BYTES.
			m_iSubjectHeaderLength = Dec.getint();
			SubjectHeaders = Dec.getstring(m_iSubjectHeaderLength);
			ChatRegister objChatCB = null;
			IChatCB obj = null;
			
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);
			if (objChatCB != null) {
				obj = (IChatCB) objChatCB.oIncomingChatSessionWithSubjectEvent;
			}

			if(obj!=null)
			{
				obj.T_Ims_ChatSessionIncomingChatSessionWithSubjectEventCB(hService, pFrom, SessionHeaders, SubjectHeaders);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionIncomingChatSessionWithSubjectEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB) 
		{
			Integer hService;
			String m_ArrayOfParticipants; 
			Integer m_uiNumOfParticipants; 
			String SessionHeaders;
			Integer userdata;
			hService = Dec.getint();
			// The participants arrive as one string read with a 3060 limit, followed by their
			// count through getint(16). Nothing compares the count with the string.
			m_ArrayOfParticipants = Dec.getstring(3060);
			m_uiNumOfParticipants = Dec.getint(16);
			SessionHeaders = Dec.getstring(IMS_MAX_BYTES);
			userdata = Dec.getint();
			ChatRegister objChatCB = null;
			IChatCB obj = null;
			
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);
			if (objChatCB != null) {
				obj = (IChatCB) objChatCB.oIncomingConferenceEvent;
			}

			if(obj!=null)
			{
				obj.T_Ims_ChatSessionIncomingConferenceEventCB(hService, m_ArrayOfParticipants, m_uiNumOfParticipants, SessionHeaders);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionIncomingConferenceEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEWITHSUBJECTEVENT_CB) 
		{
			Integer hService;
			String m_ArrayOfParticipants; 
			Integer m_uiNumOfParticipants; 
			String pSessionHeaders;
			String pSubjectHeaders;
			Integer userdata;
			hService = Dec.getint();
			m_ArrayOfParticipants = Dec.getstring(3060);
			m_uiNumOfParticipants = Dec.getint(16);
			pSessionHeaders = Dec.getstring(IMS_MAX_BYTES);
			// This conference-with-subject branch reads its subject with the fixed IMS_MAX_BYTES
			// size, not with a sent length as the session-with-subject branch does.
			pSubjectHeaders = Dec.getstring(IMS_MAX_BYTES);
			userdata = Dec.getint();
			ChatRegister objChatCB = null;
			IChatCB obj = null;
			
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);
			if (objChatCB != null) {
				obj = (IChatCB) objChatCB.oIncomingConferenceWithSubjectEvent;
			}

			if(obj!=null)
			{
				obj.T_Ims_ChatSessionIncomingConferenceWithSubjectEventCB(hService, m_ArrayOfParticipants,m_uiNumOfParticipants,pSessionHeaders,pSubjectHeaders);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionIncomingConferenceWithSubjectEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONMESSAGERECEIVEDEVENT_CB) 
		{
			// Message received. The skipped leading integer and the handle are followed by sender,
			// content type, a completeness flag and the message size, in that order.
			Dec.getint();
			Integer hService;
			String m_pFrom; 
			String msgContentType; 
			Boolean m_bIsDataComplete; 
			Integer uiMessageSize;
			String m_pMsgBuffer;
			hService = Dec.getint();
			m_pFrom = Dec.getstring(IMS_MAX_BYTES);
			msgContentType = Dec.getstring(IMS_MAX_BYTES);
			m_bIsDataComplete = Dec.getbool();
			uiMessageSize = Dec.getint(16);
			// The body is read with a size two larger than uiMessageSize, so a 10-byte message is
			// read with getstring(12). The listener is given the unadjusted uiMessageSize.
			m_pMsgBuffer = Dec.getstring(uiMessageSize+2);
			IChatCB obj = null;
			CStdCB StandardCB = null;
			
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
			}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionMessageReceivedEventCB(hService, m_pFrom, msgContentType, m_bIsDataComplete, uiMessageSize,m_pMsgBuffer );
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionMessageReceivedEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONPRIVATEMESSAGERECEIVEDEVENT_CB) 
		{
			// Private message. The field order differs from the public message branch: the body
			// comes before its size and content type, the completeness flag comes last, and the
			// participant count is read with plain getint rather than getint(16).
			Dec.getint();
			int hService = Dec.getint();
			String pFrom = Dec.getstring(IMS_MAX_BYTES);
			String m_ArrayOfParticipants = Dec.getstring(3060);
			int m_uiNumOfParticipants = Dec.getint();
			String m_pMsgBuffer = Dec.getstring(IMS_MAX_BYTES);
			int uiMessageSize = Dec.getint();
			String pMsgContentType = Dec.getstring(IMS_MAX_BYTES);
			boolean bIsDataComplete = Dec.getbool();
			IChatCB obj = null;
			CStdCB StandardCB = null;
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			if (StandardCB != null) 
				obj = (IChatCB) StandardCB.stdcb;
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionPrivateMessageReceivedEventCB(hService, pFrom, m_ArrayOfParticipants, m_uiNumOfParticipants, m_pMsgBuffer, uiMessageSize, pMsgContentType, bIsDataComplete);
			}
			else
				Log.Log(2, "Decode function for T_Ims_ChatSessionPrivateMessageReceivedEventCB()", "object is null");
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONRECEIVEMSRPCONTROLEVENT_CB) 
		{
			Integer userdata;
			Integer hService;
			String pMSRPMessageID;
			Integer ChatMessageStatusCode;
			Integer ChatMessageControlMethod;
			// MSRP control event. Userdata comes first and is the lookup key, so the listener is
			// the one held in the subscription's ChatRegister, not one stored under hService.
			userdata  = Dec.getint();
			hService = Dec.getint();
			pMSRPMessageID = Dec.getstring(IMS_MAX_BYTES);
			ChatMessageStatusCode = Dec.getint();
			ChatMessageControlMethod = Dec.getint();
			ChatRegister objChatCB = null;
			IChatCB obj = null;
			
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);
			if (objChatCB != null) {
				obj = (IChatCB) objChatCB.oMsrpControlReceivedEvent;
			}

			if(obj!=null)
			{
				obj.T_Ims_ChatSessionReceiveMsrpControlEventCB(hService, pMSRPMessageID, ChatMessageStatusCode, ChatMessageControlMethod);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionReceiveMsrpControlEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONRECEIVEDELIVERYREPORTEVENT_CB) 
		{
			Integer userdata;
			Integer hService;
			String pMSRPMessageID; 
			String m_ArrayOfAllowedParticipants; 
			Integer m_uiNumOfParticipants; 
			String ArrayOfBlockedParticipants;
			Integer uiNumOfParticipants;
			// Delivery report. It has the same userdata-first layout as the MSRP control event and
			// uses the same oMsrpControlReceivedEvent slot. The register method fills no slot
			// named for delivery reports.
			userdata  = Dec.getint();
			hService = Dec.getint();
			pMSRPMessageID = Dec.getstring(IMS_MAX_BYTES);
			// The allowed and blocked lists are read with a 255 limit here, while the user-joined
			// branch reads lists of the same kind with 3060.
			m_ArrayOfAllowedParticipants = Dec.getstring(255);
			m_uiNumOfParticipants = Dec.getint(16);
			ArrayOfBlockedParticipants = Dec.getstring(255);
			uiNumOfParticipants = Dec.getint(16);
			ChatRegister objChatCB = null;
			IChatCB obj = null;
			objChatCB = (ChatRegister) ChatCBHashMap.get(userdata);
			if (objChatCB != null) {
				obj = (IChatCB) objChatCB.oMsrpControlReceivedEvent;
			}

			if(obj!=null)
			{
				obj.T_Ims_ChatSessionReceiveDeliveryReportEventCB(hService,pMSRPMessageID, m_ArrayOfAllowedParticipants, m_uiNumOfParticipants, 
						ArrayOfBlockedParticipants, uiNumOfParticipants);
			}
			else
			{
				Log.Log(2, "Decode function for T_Ims_ChatSessionReceiveDeliveryReportEventCB()", "object is null");
			}
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONTRANSPORTFAILEDEVENT_CB) 
		{
			// Transport failure. After the skipped leading integer come the handle and a
			// failure-reason integer, which is passed on as read.
			Dec.getint();
			int hService = Dec.getint();
			int eTransportFailureReason = Dec.getint();
			IChatCB obj = null;
			CStdCB StandardCB = null;
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			if (StandardCB != null) 
				obj = (IChatCB) StandardCB.stdcb;
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionTransportFailedEventCB(hService, eTransportFailureReason);
			}
			else
				Log.Log(2, "Decode function for T_Ims_ChatSessionTransportFailedEventCB()", "object is null");
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONPEERCOMPOSINGSTATUSRECEIVEDEVENT_CB) 
		{
			Integer hService;
			Integer MessageComposeStatus;
			Integer MessageContentType=0;
			// Starts as null, and MessageContentType starts as 0. The listener receives both
			// unchanged for any status other than ACTIVE or IDLE, because then neither optional
			// field is read.
			String lastActiveTime = LASTACTIVETIME; //NULL
			hService = Dec.getint();
			MessageComposeStatus = Dec.getint();
			// the content type is sent only while active, the last active time only while idle
			if(MessageComposeStatus == COMPOSING_STATUS_ACTIVE){
				MessageContentType=Dec.getint();
			}
			else if(MessageComposeStatus == COMPOSING_STATUS_IDLE){
				lastActiveTime=Dec.getstring(64);
			}
			// A trailing integer follows the optional field; it is read and discarded.
			Dec.getint();

			IChatCB obj = null;
			CStdCB StandardCB = null;
			
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
			}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionPeerComposingStatusReceivedEventCB(hService, MessageComposeStatus, MessageContentType, lastActiveTime);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionPeerComposingStatusReceivedEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONUSERJOINEDEVENT_CB) 
		{
			Integer hService;
			String m_ArrayOfAllowedParticipants; 
			Integer m_uiNumOfParticipants; 
			String ArrayOfBlockedParticipants;
			Integer uiNumOfParticipants;
			// User joined. After the skipped leading integer and the handle, each list is read
			// with a 3060 limit and followed by its count through getint(16).
			Dec.getint();
			hService = Dec.getint();
			m_ArrayOfAllowedParticipants = Dec.getstring(3060);
			m_uiNumOfParticipants = Dec.getint(16);
			ArrayOfBlockedParticipants = Dec.getstring(3060);
			uiNumOfParticipants = Dec.getint(16);
			IChatCB obj = null;
			CStdCB StandardCB = null;
			
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
			}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionUserJoinedEventCB(hService, m_ArrayOfAllowedParticipants, m_uiNumOfParticipants, ArrayOfBlockedParticipants, uiNumOfParticipants);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionUserJoinedEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONUSERLEFTEVENT_CB) 
		{
			Integer hService;
			String m_ArrayOfParticipants; 
			Integer m_uiNumOfParticipants; 
			// User left carries only one participant list and its count after the handle.
			Dec.getint();
			hService = Dec.getint();
			m_ArrayOfParticipants = Dec.getstring(3060);
			m_uiNumOfParticipants = Dec.getint(16);
			IChatCB obj = null;
			CStdCB StandardCB = null;
			
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
			}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionUserLeftEventCB(hService, m_ArrayOfParticipants, m_uiNumOfParticipants);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionUserLeftEventCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSESSIONCOMPOSINGSTATUSREQUIREDEVENT_CB) 
		{
			Integer hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			Dec.getint();
			hService = Dec.getint();
			
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);
			
			if (StandardCB != null) {
				obj = (IChatCB) StandardCB.stdcb;
				}
			if(obj!=null)
			{
				obj.T_Ims_ChatSessionComposingStatusRequiredEventCB(hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatSessionComposingStatusRequiredEventCB()", "object is null");
			  }
		}
		
			
		else if (imethodID == IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			// Accept reply: error code, then handle. The handle finds the CStdCB that
			// RCS_AcceptIncomingChatSessionRequest stored before sending.
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);

			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_AcceptIncomingChatSessionRequestCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_AcceptIncomingChatSessionRequestCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			// Reject reply, routed the same way through the handle that
			// RCS_RejectIncomingChatSessionRequest stored.
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);

			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_RejectIncomingChatSessionRequestCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_RejectIncomingChatSessionRequestCB()", "object is null");
			  }
		}
        else if (imethodID == IMS_RCS_IM_CREATECHATSESSION_CB) 
            {
                Integer m_hService;
                IChatCB obj = null;
                // Create reply. The handle read here is passed to the listener but is not used as
                // a key; the listener comes from objChatCb. The permit is released even when no
                // listener is set, so a null objChatCb does not block later creates.
                eErrorCode = Dec.getint();
                m_hService = Dec.getint();
                obj=objChatCb;
                
                if(obj != null)
                {          
                    obj.T_Ims_CreateChatSessionCB(eErrorCode, m_hService);
                }
                else{
                    Log.Log(2, "Decode function for T_Ims_CreateChatSessionCB()", "object is null"); 
                    }
                // Release the semaphore 
                semChat.release();
                
            }
		else if (imethodID == IMS_RCS_IM_TERMINATECHATSESSION_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			
			CStdCB StandardCB = null;
			// Terminate reply, routed by the handle RCS_TerminateChatSession stored. Nothing in
			// this class removes map entries afterwards, so they stay until CleanUp.
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);

			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_TerminateChatSessionCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_TerminateChatSessionCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_ADDCHATPARTICIPANTS_CB) 
		{
			// Participant replies carry only the error code, so the listener is whatever
			// ichatsessionobj holds when the reply arrives.
			IChatSessionCB obj = ichatsessionobj;
			eErrorCode = Dec.getint();

			if(obj!=null)
			{
				obj.T_Ims_AddChatParticipantsCB(eErrorCode);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_AddChatParticipantsCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_REMOVECHATPARTICIPANTS_CB) 
		{
			// Same routing as the add reply: the most recent add or remove caller receives it.
			IChatSessionCB obj = ichatsessionobj;
			eErrorCode = Dec.getint();
			if(obj!=null)
			{
				obj.T_Ims_RemoveChatParticipantsCB(eErrorCode);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_RemoveChatParticipantsCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_SENDCHATMESSAGE_CB) 
		{
			Integer m_hService;

			IChatCB obj = null;
			CStdCB StandardCB = null;
			String m_pMsrpID;
			// Send reply. The MSRP ID sits between the error code and the handle, so the handle is
			// the third field.
			eErrorCode = Dec.getint();
			m_pMsrpID = Dec.getstring(IMS_MAX_BYTES);
			m_hService = Dec.getint();
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);

			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_SendChatMessageCB(eErrorCode, m_pMsrpID, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_SendChatMessageCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_SETCOMPOSINGSTATUS_CB) 
		{
			Integer hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			// In this reply the handle comes before the error code, the reverse of the accept,
			// reject and terminate replies.
			hService = Dec.getint();
			eErrorCode = Dec.getint();
			StandardCB = (CStdCB) ChatCBHashMap.get(hService);

			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_SetComposingStatusCB(hService, eErrorCode);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_SetComposingStatusCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			// Same handle-first order as the composing reply. The lists after it are read with a
			// 255 limit each, and each is followed by its count through getint(16).
			m_hService = Dec.getint();
			eErrorCode = Dec.getint();

			String m_ArrayOfAllowedParticipants;
			Integer m_uiNumOfParticipants; 

			String ArrayOfBlockedParticipants;
			Integer uiNumOfParticipants;

			m_ArrayOfAllowedParticipants = Dec.getstring(255);
			m_uiNumOfParticipants = Dec.getint(16);
			ArrayOfBlockedParticipants = Dec.getstring(255);
			uiNumOfParticipants = Dec.getint(16);
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);

			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_GetChatConferenceParticipantInfoCB(m_hService, eErrorCode, m_ArrayOfAllowedParticipants, m_uiNumOfParticipants, ArrayOfBlockedParticipants, uiNumOfParticipants);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_GetChatConferenceParticipantInfoCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING_CB) 
		{
			Integer m_hService;
			
			IChatCB obj = null;
			// Set-barring reply. The second integer is passed to the listener as a handle but is
			// not used for lookup; ichatobj supplies the listener.
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();

			obj = ichatobj;
			if(obj!=null)
			{
				obj.T_Ims_ChatServiceSetIncomingSessionBarringSettingCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatServiceSetIncomingSessionBarringSettingCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING_CB) 
		{
			IChatCB obj = null;
			// The get replies carry an error code and the boolean setting, with no handle. The
			// listener is ichatobj, which the other three settings requests also overwrite.
			eErrorCode = Dec.getint();
			boolean bSetting;
			bSetting = Dec.getbool();
			obj = ichatobj;
			if(obj!=null)
			{
				obj.T_Ims_ChatServiceGetIncomingSessionBarringSettingCB(eErrorCode, bSetting);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatServiceGetIncomingSessionBarringSettingCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			// Set-visibility reply, the same layout as the set-barring reply.
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();
			obj = ichatobj;
			if(obj!=null)
			{
				obj.T_Ims_ChatServiceSetVisibilitySettingCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatServiceSetVisibilitySettingCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING_CB) 
		{
			IChatCB obj = null;
			eErrorCode = Dec.getint();
			boolean bSetting;
			bSetting = Dec.getbool();
			obj = ichatobj;
			if(obj!=null)
			{
				obj.T_Ims_ChatServiceGetVisibilitySettingCB(eErrorCode, bSetting);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_ChatServiceGetVisibilitySettingCB()", "object is null");
			  }
		}
		else if (imethodID == IMS_RCS_IM_SETUSERDATAFORCHATSESSION_CB) 
		{
			Integer m_hService;
			IChatCB obj = null;
			CStdCB StandardCB = null;
			// Reply to RCS_SetUserDataForChatSession, which stored obj under the handle, so the
			// handle lookup reaches it.
			eErrorCode = Dec.getint();
			m_hService = Dec.getint();
			StandardCB = (CStdCB) ChatCBHashMap.get(m_hService);
			 if (StandardCB != null) {
				 obj = (IChatCB) StandardCB.stdcb;
			 }
			if(obj!=null)
			{
				obj.T_Ims_SetUserDataForChatSessionCB(eErrorCode, m_hService);
			}
			else
			  {
				Log.Log(2, "Decode function for T_Ims_SetUserDataForChatSessionCB()", "object is null");
			  }
		}
        else if (imethodID == IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT_CB) 
        {
            Integer m_hService;
            IChatCB obj = null;
            
            // Mirrors the plain create reply: the listener comes from objChatCb and the permit is
            // released unconditionally.
            eErrorCode = Dec.getint();
            m_hService = Dec.getint();
            obj=objChatCb;
            if (obj != null) {
                obj.T_Ims_CreateChatSessionWithSubjectCB(eErrorCode, m_hService);
            }
            else{
                Log.Log(2, "Decode function for TT_Ims_CreateChatSessionWithSubjectCB()", "object is null"); 
                }
         // Release the semaphore 
            semChat.release();
        }
		
	}
    
	/**
	 * Subscribes the application to incoming chat events. Each boolean is sent to the remote side
	 * and, when true, also makes this object the Dispatcher handler for the matching event ID. A
	 * false flag does not undo an earlier registration, since nothing here unregisters. The
	 * caller's userdata is kept in the ChatRegister, but the request sends the generated map key
	 * in its place, and incoming events echo that key back to Decode.
	 */
	public void RCS_RegisterChatSessionEvents(IChatCB obj, boolean m_bIncomingChatSessionEvent,
			boolean m_bIncomingChatSessionWithSubjectEvent,
			boolean m_bIncomingConferenceEvent,
			boolean m_bIncomingConferenceWithSubjectEvent,
			boolean m_bExtendChatSessionToConferenceRequestEvent,
			boolean m_bIncomingRequestCancelledEvent,
			boolean m_bOnMessageReceivedEvent,
			boolean m_bOnPrivateMessageReceivedEvent, 
			boolean m_bDeliveryReportReceivedEvent,
			boolean m_bPeerComposingStatusReceivdEvent, 
			boolean m_bOnComposingStatusRequiredEvent,
			boolean m_bUserJoinedEvent, boolean m_bUserLeftEvent,
			boolean m_bSessionStateChangedEvent, boolean m_bMsrpControlReceivedEvent,
			boolean m_bTransportFailedEvent, String m_pSessionHeaders,
			int userdata, int puiSubsID)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_RegisterChatSessionEvents()", "Entered RCS_RegisterChatSessionEvents()");
			// The appends below are in wire order: app ID, sixteen event flags, headers, userdata
			// key, subscription ID.
			Encode Enc = new Encode(IMS_RCS_IM_REGISTERCHATSESSIONEVENTS);
			Enc.Append("iAppId", iAppID);
			Enc.Append("m_bIncomingChatSessionEvent", Boolean.valueOf(m_bIncomingChatSessionEvent));
			Enc.Append("m_bIncomingChatSessionWithSubjectEvent", Boolean.valueOf(m_bIncomingChatSessionWithSubjectEvent));
			Enc.Append("m_bIncomingConferenceEvent", Boolean.valueOf(m_bIncomingConferenceEvent));
			Enc.Append("m_bIncomingConferenceWithSubjectEvent", Boolean.valueOf(m_bIncomingConferenceWithSubjectEvent));
			Enc.Append("m_bExtendChatSessionToConferenceRequestEvent", Boolean.valueOf(m_bExtendChatSessionToConferenceRequestEvent));
			Enc.Append("m_bIncomingRequestCancelledEvent", Boolean.valueOf(m_bIncomingRequestCancelledEvent));
			Enc.Append("m_bOnMessageReceivedEvent", Boolean.valueOf(m_bOnMessageReceivedEvent));
			Enc.Append("m_bOnPrivateMessageReceivedEvent", Boolean.valueOf(m_bOnPrivateMessageReceivedEvent));
			Enc.Append("m_bDeliveryReportReceivedEvent", Boolean.valueOf(m_bDeliveryReportReceivedEvent));
			Enc.Append("m_bPeerComposingStatusReceivdEvent", Boolean.valueOf(m_bPeerComposingStatusReceivdEvent));
			Enc.Append("m_bOnComposingStatusRequiredEvent", Boolean.valueOf(m_bOnComposingStatusRequiredEvent));
			Enc.Append("m_bUserJoinedEvent", Boolean.valueOf(m_bUserJoinedEvent));
			Enc.Append("m_bUserLeftEvent", Boolean.valueOf(m_bUserLeftEvent));
			Enc.Append("m_bSessionStateChangedEvent", Boolean.valueOf(m_bSessionStateChangedEvent));
			Enc.Append("m_bMsrpControlReceivedEvent", Boolean.valueOf(m_bMsrpControlReceivedEvent));
			Enc.Append("m_bTransportFailedEvent", Boolean.valueOf(m_bTransportFailedEvent));
			Enc.Append("m_pSessionHeaders", m_pSessionHeaders, IMS_MAX_BYTES);
			
			// The same obj fills seven slots. Decode reads the slot that matches each incoming
			// event type, and the delivery-report branch reads the MSRP control slot.
			ChatRegister hmobjChat = new ChatRegister(); 
			hmobjChat.iUserData = userdata;
			hmobjChat.oIncomingChatSessionEvent = obj;
			hmobjChat.oIncomingChatSessionWithSubjectEvent = obj;
			hmobjChat.oIncomingConferenceEvent = obj;
			hmobjChat.oIncomingConferenceWithSubjectEvent = obj;
			hmobjChat.oExtendChatSessionToConferenceRequestEvent = obj;
			hmobjChat.oIncomingRequestCancelledEvent = obj;
			hmobjChat.oMsrpControlReceivedEvent = obj;
			
			// Takes the next counter key (1 for the first call after start or after CleanUp) and
			// stores the ChatRegister under it. That key, not the caller's userdata, is the value
			// the remote side echoes back.
			Enc.Append("userdata",AddToChatHashMap(hmobjChat));						
			// puiSubsID is an input value sent with size 16. The subscription ID assigned by the
			// remote side arrives only in the register reply.
			Enc.Append("puiSubsID",puiSubsID, 16);
			
			// Also makes obj the target of later create replies, until another register or create
			// call replaces it.
			objChatCb = obj;
			Dispatcher dis = Dispatcher.getinstance();
			// The register reply ID is always registered; the event IDs below are registered only
			// for flags that are true.
			dis.Register(IMS_RCS_IM_REGISTERCHATSESSIONEVENTS_CB, this);
			
            if (m_bIncomingChatSessionEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONEVENT_CB, this);
            }
            if (m_bIncomingChatSessionWithSubjectEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONWITHSUBJECTEVENT_CB, this);
            }
            if (m_bIncomingConferenceEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB, this);
            }
            if (m_bIncomingConferenceWithSubjectEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEWITHSUBJECTEVENT_CB, this);
            }
            // This flag registers the same incoming-conference ID as m_bIncomingConferenceEvent,
            // so setting either flag subscribes this object to that one event.
            if (m_bExtendChatSessionToConferenceRequestEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB, this);
            }
            if (m_bIncomingRequestCancelledEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONCANCELLEDEVENT_CB, this);
            }
            if (m_bOnMessageReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONMESSAGERECEIVEDEVENT_CB, this);
            }
            if (m_bOnPrivateMessageReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONPRIVATEMESSAGERECEIVEDEVENT_CB, this);
            }
            if (m_bDeliveryReportReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONRECEIVEDELIVERYREPORTEVENT_CB, this);
            }
            if (m_bPeerComposingStatusReceivdEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONPEERCOMPOSINGSTATUSRECEIVEDEVENT_CB, this);
            }
            if (m_bOnComposingStatusRequiredEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONCOMPOSINGSTATUSREQUIREDEVENT_CB, this);
            }
            if (m_bUserJoinedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONUSERJOINEDEVENT_CB, this);
            }
            if (m_bUserLeftEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONUSERLEFTEVENT_CB, this);
            }
            if (m_bSessionStateChangedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONSTATECHANGEDEVENT_CB, this);
            }
            if (m_bMsrpControlReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONRECEIVEMSRPCONTROLEVENT_CB, this);
            }
           
            if (m_bTransportFailedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONTRANSPORTFAILEDEVENT_CB, this);
            }
			
            // Sent last, after the map entry and the Dispatcher registrations exist, so an event
            // that arrives at once can already be routed.
            Enc.SendData();
		} catch (Exception ex) {
			// Any failure, including one from Encode or SendData, is logged and rethrown as
			// CMethodExecutionFailedException without the original exception. The map entry and
			// Dispatcher registrations made before the failure stay in place.
			Log.Log(1, "RCS_RegisterChatSessionEvents()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_RegisterChatSessionEvents", "Error");
		}
	}
    
    
    
	/**
	 * Stores obj under hService before sending, so the reply, which Decode routes by handle,
	 * reaches obj.
	 */
	public void RCS_SetUserDataForChatSession(IChatCB obj, int hService,
			int userdata) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_SetUserDataForChatSession()", "Entered RCS_SetUserDataForChatSession()");
			Encode Enc = new Encode(IMS_RCS_IM_SETUSERDATAFORCHATSESSION);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.Append("userdata", AddToChatHashMap(obj, hService));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_SETUSERDATAFORCHATSESSION_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_SetUserDataForChatSession()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_SetUserDataForChatSession", "Error");
		}
	}

	/**
	 * Changes which events an existing session reports. It builds no ChatRegister: obj is stored
	 * under hService, so only events routed by handle reach it, while incoming events routed by
	 * userdata still go through the subscription's ChatRegister.
	 */
	public void RCS_SetEventsForChatSession(IChatCB obj, int hService,
			boolean m_bIncomingChatSessionEvent,
			boolean m_bIncomingChatSessionWithSubjectEvent,
			boolean m_bIncomingConferenceEvent,
			boolean m_bIncomingConferenceWithSubjectEvent,
			boolean m_bExtendChatSessionToConferenceRequestEvent,
			boolean m_bIncomingRequestCancelledEvent,
			boolean m_bOnMessageReceivedEvent,
			boolean m_bOnPrivateMessageReceivedEvent, 
			boolean m_bDeliveryReportReceivedEvent,
			boolean m_bPeerComposingStatusReceivdEvent, 
			boolean m_bOnComposingStatusRequiredEvent,
			boolean m_bUserJoinedEvent, boolean m_bUserLeftEvent,
			boolean m_bSessionStateChangedEvent, boolean m_bMsrpControlReceivedEvent,
			boolean m_bTransportFailedEvent, String m_pSessionHeaders) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_SetEventsForChatSession()", "Entered RCS_SetEventsForChatSession()");
			Encode Enc = new Encode(IMS_RCS_IM_SETEVENTSFORCHATSESSION);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.Append("m_bIncomingChatSessionEvent", Boolean.valueOf(m_bIncomingChatSessionEvent));
			Enc.Append("m_bIncomingChatSessionWithSubjectEvent", Boolean.valueOf(m_bIncomingChatSessionWithSubjectEvent));
			Enc.Append("m_bIncomingConferenceEvent", Boolean.valueOf(m_bIncomingConferenceEvent));
			Enc.Append("m_bIncomingConferenceWithSubjectEvent", Boolean.valueOf(m_bIncomingConferenceWithSubjectEvent));
			Enc.Append("m_bExtendChatSessionToConferenceRequestEvent", Boolean.valueOf(m_bExtendChatSessionToConferenceRequestEvent));
			Enc.Append("m_bIncomingRequestCancelledEvent", Boolean.valueOf(m_bIncomingRequestCancelledEvent));
			Enc.Append("m_bOnMessageReceivedEvent", Boolean.valueOf(m_bOnMessageReceivedEvent));
			Enc.Append("m_bOnPrivateMessageReceivedEvent", Boolean.valueOf(m_bOnPrivateMessageReceivedEvent));
			Enc.Append("m_bDeliveryReportReceivedEvent", Boolean.valueOf(m_bDeliveryReportReceivedEvent));
			Enc.Append("m_bPeerComposingStatusReceivdEvent", Boolean.valueOf(m_bPeerComposingStatusReceivdEvent));
			Enc.Append("m_bOnComposingStatusRequiredEvent", Boolean.valueOf(m_bOnComposingStatusRequiredEvent));
			Enc.Append("m_bUserJoinedEvent", Boolean.valueOf(m_bUserJoinedEvent));
			Enc.Append("m_bUserLeftEvent", Boolean.valueOf(m_bUserLeftEvent));
			Enc.Append("m_bSessionStateChangedEvent", Boolean.valueOf(m_bSessionStateChangedEvent));
			Enc.Append("m_bMsrpControlReceivedEvent", Boolean.valueOf(m_bMsrpControlReceivedEvent));
			Enc.Append("m_bTransportFailedEvent", Boolean.valueOf(m_bTransportFailedEvent));
			// The field order matches the register request except that hService takes the place of
			// the userdata key and subscription ID, and comes right after the app ID.
			Enc.Append("m_pSessionHeaders", m_pSessionHeaders, IMS_MAX_BYTES);
			
			
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_SETEVENTSFORCHATSESSION_CB, this);
			
            if (m_bIncomingChatSessionEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONEVENT_CB, this);
            }
            if (m_bIncomingChatSessionWithSubjectEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONWITHSUBJECTEVENT_CB, this);
            }
            if (m_bIncomingConferenceEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB, this);
            }
            if (m_bIncomingConferenceWithSubjectEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEWITHSUBJECTEVENT_CB, this);
            }
            if (m_bExtendChatSessionToConferenceRequestEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB, this);
            }
            if (m_bIncomingRequestCancelledEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONCANCELLEDEVENT_CB, this);
            }
            if (m_bOnMessageReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONMESSAGERECEIVEDEVENT_CB, this);
            }
            if (m_bOnPrivateMessageReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONPRIVATEMESSAGERECEIVEDEVENT_CB, this);
            }
            if (m_bDeliveryReportReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONRECEIVEDELIVERYREPORTEVENT_CB, this);
            }
            if (m_bPeerComposingStatusReceivdEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONPEERCOMPOSINGSTATUSRECEIVEDEVENT_CB, this);
            }
            if (m_bOnComposingStatusRequiredEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONCOMPOSINGSTATUSREQUIREDEVENT_CB, this);
            }
            if (m_bUserJoinedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONUSERJOINEDEVENT_CB, this);
            }
            if (m_bUserLeftEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONUSERLEFTEVENT_CB, this);
            }
            if (m_bSessionStateChangedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONSTATECHANGEDEVENT_CB, this);
            }
            if (m_bMsrpControlReceivedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONRECEIVEMSRPCONTROLEVENT_CB, this);
            }
           
            if (m_bTransportFailedEvent) {
            	dis.Register(IMS_RCS_IM_CHATSESSIONTRANSPORTFAILEDEVENT_CB, this);
            }
            // Stored after the Dispatcher registrations but before sending, so the reply's handle
            // lookup finds obj. Any earlier entry for this handle is replaced.
            AddToChatHashMap(obj, hService);
            Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_SetEventsForChatSession()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_SetEventsForChatSession", "Error");
		}
	}
    
    /**
     * Accepts an incoming session identified by its handle. obj becomes the handle's listener for
     * the accept reply and for later events routed by that handle.
     */
    public void RCS_AcceptIncomingChatSessionRequest( IChatCB obj, int m_hService)
            throws CInvalidParameterException, CMethodExecutionFailedException {
            try {
                Log.Log(3, "RCS_AcceptIncomingChatSessionRequest()", "Entered RCS_AcceptIncomingChatSessionRequest()");
                Encode Enc = new Encode(IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST);
                Enc.Append("m_iAppId", iAppID);
                Enc.Append("m_hService", m_hService);

                Dispatcher dis = Dispatcher.getinstance();
                dis.Register(IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST_CB, this);

                AddToChatHashMap(obj, m_hService);
                Enc.SendData();
            } catch (Exception ex) {
                Log.Log(1, "RCS_AcceptIncomingChatSessionRequest()", "inside catch block");
                throw new CMethodExecutionFailedException(
                        "Failed in RCS_AcceptIncomingChatSessionRequest", "Error");
            }
    }
    
    /**
     * Rejects an incoming session. The reject code is checked before the try block, so an invalid
     * code reaches the caller as CInvalidParameterException rather than being wrapped; for
     * example, 486 passes and 404 throws.
     */
    public void RCS_RejectIncomingChatSessionRequest( IChatCB obj, int hService, int ServiceRejectCode, String m_pReason)
            throws CInvalidParameterException, CMethodExecutionFailedException {
    	if (ServiceRejectCode != SERVICE_REJECT_CODE_DECLINE && ServiceRejectCode != SERVICE_REJECT_CODE_BUSY && ServiceRejectCode != SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE) 
    	{
    		throw new CInvalidParameterException("Invalid parameter", Integer.valueOf(ServiceRejectCode));
    	}
        try {
            Log.Log(3, "RCS_RejectIncomingChatSessionRequest()", "Entered RCS_RejectIncomingChatSessionRequest()");
            Encode Enc = new Encode(IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST);
            Enc.Append("iAppId", iAppID);
            Enc.Append("hService", hService);
            Enc.Append("ServiceRejectCode", ServiceRejectCode);
            Enc.Append("m_pReason", m_pReason, IMS_MAX_BYTES);
            
            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST_CB, this);

            // Replaces the handle's listener with obj, so the reject reply and any later events
            // for this handle go to it.
            AddToChatHashMap(obj, hService);
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_RejectIncomingChatSessionRequest()", "inside catch block");
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_RejectIncomingChatSessionRequest", "Error");
        }
    }
    
	  /**
	   * Starts an outgoing session. A null sender or participant list throws
	   * CInvalidParameterException before the permit is taken. The listener is recorded twice: in
	   * objChatCb for the create reply, and in ChatCBHashMap under the UserData value.
	   */
	  public void RCS_CreateChatSession(IChatCB obj,String m_pFrom, String m_ArrayOfParticipants, int m_uiNumOfParticipants,
	            int UserData, boolean bIsPrivacyEnabled, String m_pSessionHeaders, int m_hService)throws CInvalidParameterException, CMethodExecutionFailedException {
	        if (m_pFrom == null) {
	            throw new CInvalidParameterException("Invalid parameter", m_pFrom);
	        }
	        if (m_ArrayOfParticipants == null) {
	            throw new CInvalidParameterException("Invalid parameter", m_ArrayOfParticipants);
	        }
	        // Records whether this call holds the permit, so the catch block releases only a
	        // permit this call took. A timeout, or an interrupt during tryAcquire, leaves it
	        // false.
	        boolean bHeld = false;
	        try {
	        	
                // The permit is held until Decode sees the create callback, or until encoding or
                // sending throws, in which case the catch block gives it back. A second create that
                // cannot get the permit within 2 seconds fails here. The exception thrown is
                // caught below and rethrown as the generic failure.
                if(!semChat.tryAcquire(1,2,TimeUnit.SECONDS))
                    throw new CMethodExecutionFailedException("Failed in RCS_FileTransferCreateService", "Semaphore time OUT");
                bHeld = true;
                
	            Log.Log(3, "RCS_CreateChatSession()", "Entered RCS_CreateChatSession()");
	            Encode Enc = new Encode(IMS_RCS_IM_CREATECHATSESSION);
	            Enc.Append("iAppId", iAppID);
	            Enc.Append("m_pFrom", m_pFrom, IMS_MAX_BYTES);
	            Enc.Append("m_ArrayOfParticipants", m_ArrayOfParticipants, 3060);
	            Enc.Append("m_uiNumOfParticipants", m_uiNumOfParticipants, 16);
	            // UserData is both the map key and the value sent. If it equals a handle or
	            // counter key already in the map, that entry is replaced.
	            Enc.Append("UserData", AddToChatHashMap(obj, UserData));
	            Enc.Append("bIsPrivacyEnabled", Boolean.valueOf(bIsPrivacyEnabled));
	            Enc.Append("m_pSessionHeaders", m_pSessionHeaders, IMS_MAX_BYTES);
	            // m_hService is sent as phService; the new session's handle comes back in the
	            // create reply.
	            Enc.Append("phService", m_hService);

	            Dispatcher dis = Dispatcher.getinstance();
	            dis.Register(IMS_RCS_IM_CREATECHATSESSION_CB, this);
                
                // objChatCb is set before sending, so a reply that arrives before SendData returns
                // already goes to obj.
                objChatCb = obj;
                Enc.SendData();
	        } catch (Exception ex) {
	            // When the permit was never taken, such as on the 2-second timeout, the release is
	            // skipped. The wrapped exception does not say which step failed.
	            Log.Log(1, "RCS_CreateChatSession()", "inside catch block");
	            if (bHeld)
	                semChat.release();
	            throw new CMethodExecutionFailedException(
	                    "Failed in RCS_CreateChatSession", "Error");

	        }
	    }

    
    /**
     * Same flow as RCS_CreateChatSession plus a subject, except that obj is stored under phService
     * and the participant count is appended without the size 16.
     */
    public void RCS_CreateChatSessionWithSubject(IChatCB obj,String m_pFrom, String m_ArrayOfParticipants, int m_uiNumOfParticipants,
    		boolean bIsPrivacyEnabled, String pSessionHeaders, int phService,int iSubjectHeaderLength,String pSubjectHeader)throws CInvalidParameterException, CMethodExecutionFailedException {
    	if (m_pFrom == null) {
            throw new CInvalidParameterException("Invalid parameter", m_pFrom);
        }
        if (m_ArrayOfParticipants == null) {
            throw new CInvalidParameterException("Invalid parameter", m_ArrayOfParticipants);
        }
        boolean bHeld = false;
        try {
            // Same rule as RCS_CreateChatSession: the permit is released when the
            // create-with-subject callback reaches Decode, or in the catch block if encoding or
            // sending throws.
            if(!semChat.tryAcquire(1,2,TimeUnit.SECONDS))
                throw new CMethodExecutionFailedException("Failed in RCS_FileTransferCreateService", "Semaphore time OUT");
            bHeld = true;
            
            Log.Log(3, "RCS_CreateChatSessionWithSubject()", "Entered RCS_CreateChatSessionWithSubject()");
            Encode Enc = new Encode(IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT);
            Enc.Append("iAppId", iAppID);
            Enc.Append("m_pFrom", m_pFrom, IMS_MAX_BYTES);
            Enc.Append("m_ArrayOfParticipants", m_ArrayOfParticipants, 3060);
            Enc.Append("m_uiNumOfParticipants", m_uiNumOfParticipants);
            Enc.Append("userdata", AddToChatHashMap(obj, phService));
            Enc.Append("bIsPrivacyEnabled", Boolean.valueOf(bIsPrivacyEnabled));
            Enc.Append("pSessionHeaders", pSessionHeaders, IMS_MAX_BYTES);
            Enc.Append("phService", phService);
            Enc.Append("iSubjectHeaderLength", iSubjectHeaderLength);
            // The subject is appended with a size one larger than its stated length; a length of
            // 20 gives a size of 21. The stated length itself is sent just before it.
            Enc.Append("pSubjectHeader", pSubjectHeader, iSubjectHeaderLength+1);
            
            
            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT_CB, this);
            
            objChatCb = obj;
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_CreateChatSessionWithSubject()", "inside catch block");
            if (bHeld)
                semChat.release();
            // Unlike the other request methods, this message includes the text of the caught
            // exception.
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_CreateChatSessionWithSubject", "Error:" + ex);

        }
    }
                
            
       
 
    /**
     * Ends a session. obj replaces the handle's listener, so the terminate reply and any later
     * events for that handle go to it.
     */
    public void RCS_TerminateChatSession(IChatCB obj,int m_hService)
            throws CInvalidParameterException, CMethodExecutionFailedException {
            try {
                Log.Log(3, "RCS_TerminateChatSession()", "Entered RCS_TerminateChatSession()");
                Encode Enc = new Encode(IMS_RCS_IM_TERMINATECHATSESSION);
                Enc.Append("iAppId", iAppID);
                Enc.Append("hService", m_hService);

                Dispatcher dis = Dispatcher.getinstance();
                dis.Register(IMS_RCS_IM_TERMINATECHATSESSION_CB, this);

                AddToChatHashMap(obj, m_hService);
                Enc.SendData();
            } catch (Exception ex) {
                Log.Log(1, "RCS_TerminateChatSession()", "inside catch block");
                throw new CMethodExecutionFailedException(
                        "Failed in RCS_TerminateChatSession", "Error");
            }
    }

    /**
     * Adds participants to a session. The reply is routed through ichatsessionobj rather than the
     * handle, so only the last add or remove caller receives it.
     */
    public void RCS_AddChatParticipants(IChatSessionCB obj, int hService, String m_ArrayOfParticipants, 
    					int m_uiNumOfParticipants) throws CInvalidParameterException, CMethodExecutionFailedException {
    	if (m_ArrayOfParticipants == null) {
            throw new CInvalidParameterException("Invalid parameter", m_ArrayOfParticipants);
        }
        try {
            Log.Log(3, "RCS_AddChatParticipants()", "Entered RCS_AddChatParticipants()");
            Encode Enc = new Encode(IMS_RCS_IM_ADDCHATPARTICIPANTS);
            Enc.Append("iAppId", iAppID);
            Enc.Append("hService", hService);
            Enc.Append("m_ArrayOfParticipants", m_ArrayOfParticipants, 3060);
            Enc.Append("m_uiNumOfParticipants", m_uiNumOfParticipants, 16);
            
            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_ADDCHATPARTICIPANTS_CB, this);

            // Set before sending, so the reply finds this obj even if it arrives before SendData
            // returns.
            ichatsessionobj = obj;
            Enc.SendData();
    	} catch (Exception ex) {
    		Log.Log(1, "RCS_AddChatParticipants()", "inside catch block");
    		throw new CMethodExecutionFailedException(
                        "Failed in RCS_AddChatParticipants", "Error");
       }
    }
    /**
     * Removes participants; the same null check, wire layout and reply routing as
     * RCS_AddChatParticipants.
     */
    public void RCS_RemoveChatParticipants(IChatSessionCB obj, int hService, String m_ArrayOfParticipants, 
    					int m_uiNumOfParticipants) throws CInvalidParameterException, CMethodExecutionFailedException {
    	if (m_ArrayOfParticipants == null) {
    		throw new CInvalidParameterException("Invalid parameter", m_ArrayOfParticipants);
    	}
        try {
        	Log.Log(3, "RCS_RemoveChatParticipants()", "Entered RCS_RemoveChatParticipants()");
        	Encode Enc = new Encode(IMS_RCS_IM_REMOVECHATPARTICIPANTS);
        	Enc.Append("iAppId", iAppID);
        	Enc.Append("hService", hService);
        	Enc.Append("m_ArrayOfParticipants", m_ArrayOfParticipants, 3060);
        	Enc.Append("m_uiNumOfParticipants", m_uiNumOfParticipants, 16);
            
        	Dispatcher dis = Dispatcher.getinstance();
        	dis.Register(IMS_RCS_IM_REMOVECHATPARTICIPANTS_CB, this);
        	
        	ichatsessionobj = obj;
        	Enc.SendData();
        } 
        catch (Exception ex) 
        {
        	Log.Log(1, "RCS_RemoveChatParticipants()", "inside catch block");
        	throw new CMethodExecutionFailedException(
                        "Failed in RCS_RemoveChatParticipants", "Error");
        }
    }

    /**
     * Sends one message on a session. The buffer is appended with uiBuffLen as its size argument,
     * while the content type and the MSRP ID use IMS_MAX_BYTES. The reply returns an MSRP ID that
     * Decode passes to the listener.
     */
    public void RCS_SendChatMessage(IChatCB obj, int hService, String m_contentType, String m_pMsrpID, int uiBuffLen,
                String pBuffer) throws CInvalidParameterException, CMethodExecutionFailedException {
        try {
            Log.Log(3, "RCS_SendChatMessage()", "Entered RCS_SendChatMessage()");
            Encode Enc = new Encode(IMS_RCS_IM_SENDCHATMESSAGE);
            Enc.Append("iAppId", iAppID);
            Enc.Append("hService", hService);
            Enc.Append("contentType", m_contentType, IMS_MAX_BYTES);
            Enc.Append("pMsrpID", m_pMsrpID, IMS_MAX_BYTES);
            Enc.Append("uiBuffLen", uiBuffLen, 16);
            Enc.Append("pBuffer", pBuffer, (uiBuffLen));
            
            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_SENDCHATMESSAGE_CB, this);
            
            // obj becomes the handle's listener for the send reply, which Decode finds through the
            // handle in the reply.
            AddToChatHashMap(obj, hService);
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_SendChatMessage()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_SendChatMessage", "Error");
        }
    }

    /**
     * Sends the local composing state. The type check runs before the try block: -1 through 2
     * pass, and 3, for example, throws CInvalidParameterException carrying the value.
     */
    public void RCS_SetComposingStatus(IChatCB obj, int hService, int MessageContentType) throws CInvalidParameterException, 
    													CMethodExecutionFailedException {
    	if(MessageContentType<MESSAGE_CONTENTTYPE_UNKNOWN || MessageContentType>MESSAGE_CONTENTTYPE_TEXT_PLAIN){
    		throw new CInvalidParameterException("Invalid parameter", Integer.valueOf(MessageContentType));
    	}
        try {
            Log.Log(3, "RCS_SetComposingStatus()", "Entered RCS_SetComposingStatus()");
            Encode Enc = new Encode(IMS_RCS_IM_SETCOMPOSINGSTATUS);
            Enc.Append("iAppId", iAppID);
            Enc.Append("hService", hService);
            Enc.Append("MessageContentType", MessageContentType);
            
            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_SETCOMPOSINGSTATUS_CB, this);

            AddToChatHashMap(obj, hService);
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_SetComposingStatus()", "inside catch block");
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_SetComposingStatus", "Error");
        }
    }

    /**
     * Requests the participant lists of a conference session. Only the allowed list is checked for
     * null. Both lists are sent with a 3060 limit, and obj is stored under hService for the reply.
     */
    public void RCS_GetChatConferenceParticipantInfo(IChatCB obj, int hService, String m_ArrayOfAllowedParticipants,
                int m_uiNumOfAllowedParticipants, String m_ArrayOfBlockedParticipants,
                int m_uiNumOfBlockedParticipants)
                throws CInvalidParameterException, CMethodExecutionFailedException {
    	 if (m_ArrayOfAllowedParticipants == null) {
             throw new CInvalidParameterException("Invalid parameter", m_ArrayOfAllowedParticipants);
         }
         try {
             Log.Log(3, "RCS_GetChatConferenceParticipantInfo()", "Entered RCS_GetChatConferenceParticipantInfo()");
             Encode Enc = new Encode(IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO);
             Enc.Append("iAppId", iAppID);
             Enc.Append("hService", hService);
             Enc.Append("m_ArrayOfAllowedParticipants", m_ArrayOfAllowedParticipants, 3060);
             Enc.Append("m_uiNumOfAllowedParticipants", m_uiNumOfAllowedParticipants, 16);
             Enc.Append("m_ArrayOfBlockedParticipants", m_ArrayOfBlockedParticipants, 3060);
             Enc.Append("m_uiNumOfBlockedParticipants", m_uiNumOfBlockedParticipants, 16);
             
             Dispatcher dis = Dispatcher.getinstance();
             dis.Register(IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO_CB, this);

             AddToChatHashMap(obj, hService);
             Enc.SendData();
         } catch (Exception ex) {
             Log.Log(1, "RCS_GetChatConferenceParticipantInfo()", "inside catch block");
             throw new CMethodExecutionFailedException(
                     "Failed in RCS_GetChatConferenceParticipantInfo", "Error");
         }
    }
    /**
     * Settings requests are keyed by the local identity, not a session. obj is kept in ichatobj,
     * not in ChatCBHashMap, and the settings replies go to it.
     */
    public void RCS_ChatServiceSetIncomingSessionBarringSetting(IChatCB obj,String m_pLocalPUID, boolean m_bSetting)throws CInvalidParameterException, CMethodExecutionFailedException {
		// A null identity is rejected before the try block, so that exception reaches the caller
		// unwrapped.
		if (m_pLocalPUID == null) {
            throw new CInvalidParameterException("Invalid parameter", m_pLocalPUID);
        }
        try {
            Log.Log(3, "RCS_ChatServiceSetIncomingSessionBarringSetting()", "Entered RCS_ChatServiceSetIncomingSessionBarringSetting()");
            Encode Enc = new Encode(IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING);
            Enc.Append("iAppId", iAppID);
            Enc.Append("pLocalPUID", m_pLocalPUID, IMS_MAX_BYTES);
            Enc.Append("bSetting", Boolean.valueOf(m_bSetting));

            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING_CB, this);

            // Set after registration and before sending; the reply carries no lookup key, so it is
            // delivered to this obj.
            ichatobj = obj;
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_ChatServiceSetIncomingSessionBarringSetting()", "inside catch block");
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_ChatServiceSetIncomingSessionBarringSetting", "Error");
        }
    }
    /**
     * obj is kept in ichatobj, and m_bSetting is sent along with the request.
     */
    public void RCS_ChatServiceGetIncomingSessionBarringSetting(IChatCB obj,String m_pLocalPUID, boolean m_bSetting)throws CInvalidParameterException, CMethodExecutionFailedException {
        // Same null check as the set request. The request layout is identical except for the
        // method ID.
        if (m_pLocalPUID == null) {
            throw new CInvalidParameterException("Invalid parameter", m_pLocalPUID);
        }
        try {
            Log.Log(3, "RCS_ChatServiceGetIncomingSessionBarringSetting()", "Entered RCS_ChatServiceGetIncomingSessionBarringSetting()");
            Encode Enc = new Encode(IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING);
            Enc.Append("iAppId", iAppID);
            Enc.Append("pLocalPUID", m_pLocalPUID, IMS_MAX_BYTES);
            Enc.Append("bSetting", Boolean.valueOf(m_bSetting));

            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING_CB, this);

            ichatobj = obj;
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_ChatServiceGetIncomingSessionBarringSetting()", "inside catch block");
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_ChatServiceGetIncomingSessionBarringSetting", "Error");
        }
    }
    /**
     * obj is kept in ichatobj, where Decode finds it for the reply.
     */
    public void RCS_ChatServiceSetVisibilitySetting(IChatCB obj, String m_pLocalPUID, boolean m_bSetting) throws CInvalidParameterException, CMethodExecutionFailedException {
        // Same layout and routing as the barring-setting requests, under the visibility method
        // IDs.
        if (m_pLocalPUID == null) {
            throw new CInvalidParameterException("Invalid parameter", m_pLocalPUID);
        }
        try {
            Log.Log(3, "RCS_ChatServiceSetVisibilitySetting()", "Entered RCS_ChatServiceSetVisibilitySetting()");
            Encode Enc = new Encode(IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING);
            Enc.Append("iAppId", iAppID);
            Enc.Append("pLocalPUID", m_pLocalPUID, IMS_MAX_BYTES);
            Enc.Append("bSetting", Boolean.valueOf(m_bSetting));

            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING_CB, this);

            ichatobj = obj;
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_ChatServiceSetVisibilitySetting()", "inside catch block");
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_ChatServiceSetVisibilitySetting", "Error");
        }
    }

    /**
     * obj is kept in ichatobj, and m_bSetting is sent along with the request.
     */
    public void RCS_ChatServiceGetVisibilitySetting( IChatCB obj, String m_pLocalPUID, boolean m_bSetting) throws CInvalidParameterException, CMethodExecutionFailedException {
        // The visibility get mirrors the set request; its reply carries the setting back as a
        // boolean.
        if (m_pLocalPUID == null) {
            throw new CInvalidParameterException("Invalid parameter", m_pLocalPUID);
        }
        try {
            Log.Log(3, "RCS_ChatServiceGetVisibilitySetting()", "Entered RCS_ChatServiceGetVisibilitySetting()");
            Encode Enc = new Encode(IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING);
            Enc.Append("iAppId", iAppID);
            Enc.Append("pLocalPUID", m_pLocalPUID, IMS_MAX_BYTES);
            Enc.Append("bSetting", Boolean.valueOf(m_bSetting));

            Dispatcher dis = Dispatcher.getinstance();
            dis.Register(IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING_CB, this);

            ichatobj = obj;
            Enc.SendData();
        } catch (Exception ex) {
            Log.Log(1, "RCS_ChatServiceGetVisibilitySetting()", "inside catch block");
            throw new CMethodExecutionFailedException(
                    "Failed in RCS_ChatServiceGetVisibilitySetting", "Error");
        }
    }

    /**
     * Lazy accessor. When no instance exists it constructs one, and the constructor stores itself
     * in myinst.
     */
    public  static CChat getInstance( )
    {
        // The new object is not assigned here; the constructor's side effect fills myinst.
        if(myinst == null) new CChat();
        return myinst;
    }
   
   
   /**
    * Every construction, through getInstance or directly, replaces myinst with the new object.
    */
   public CChat()
    {
        myinst = this;
    }

    /**
     * Only logs; it releases nothing.
     */
    @Override
    public void finalize( ) {
            Log.Log(3, " CChat.java ", " Inside CHAT  finalize");
    }
   /**
    * Drops all listener entries and restarts the userdata counter so the next key is 1, then
    * clears myinst so getInstance builds a new object. objChatCb is not reset.
    */
   public void CleanUp( ) {
        Log.Log(3, " CChat.java ", " Inside CHAT CleanUp");
		ChatCBHashMap.clear();
		locuserdata=0;
        myinst = null;
    }

    
    /**
     * Holds listeners of two shapes in one key space: a ChatRegister under counter keys from the
     * one-argument AddToChatHashMap, and a CStdCB under handles or caller values from the
     * two-argument one. A later put with an equal key replaces the earlier entry of either shape.
     * The map is static, so all instances share it, and the synchronized wrapper makes each single
     * get or put atomic.
     */
    static Map<Integer,Object> ChatCBHashMap =  Collections.synchronizedMap(new HashMap<Integer,Object>());
	/**
	 * Last counter key handed out; 0 means none yet. It is incremented before use, so keys start
	 * at 1.
	 */
	static int locuserdata=0;
    /**
     * Stores a subscription's ChatRegister under a fresh key and returns that key for the request.
     * Calls on the same CChat are serialized by synchronized, so they cannot take the same key.
     */
    private synchronized int AddToChatHashMap(ChatRegister obj)
	{
		int iStoredIndex=0;
	    iStoredIndex=++locuserdata;
	    ChatCBHashMap.put(iStoredIndex,obj);
	    return iStoredIndex;
	}
	/**
	 * Wraps obj in a CStdCB that also records the handle as its userdata, stores it under
	 * iSessionHandle, and returns the handle unchanged so callers can append the return value as
	 * the key to send.
	 */
	private synchronized int AddToChatHashMap(Object obj,int iSessionHandle)
	{
		CStdCB ChatStdCb = new CStdCB();
		ChatStdCb.userdata=iSessionHandle;
		ChatStdCb.stdcb=obj;
	    ChatCBHashMap.put(iSessionHandle,ChatStdCb);
	    return iSessionHandle;
	}
}
