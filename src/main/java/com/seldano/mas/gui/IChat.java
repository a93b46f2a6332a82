/*
 * Declares the chat operations a client can request, together with the int codes used with them.
 * Each operation returns nothing, takes a callback object first and can throw the two declared
 * exceptions. Its result can only come back through that callback, whose interface declares a
 * matching method named after the operation with a CB suffix, mostly carrying an error code and a
 * session handle.
 */
package com.seldano.mas.gui;

public interface IChat {
	/**
	 * Content type ints, with -1 marking an unknown type.
	 */
	public static final int MESSAGE_CONTENTTYPE_UNKNOWN = -1;
	public static final int MESSAGE_CONTENTTYPE_AUDIO = 0;
	public static final int MESSAGE_CONTENTTYPE_VIDEO = 1;
	public static final int MESSAGE_CONTENTTYPE_TEXT_PLAIN = 2;
	

	
	/**
	 * Session state ints from 0 to 3, numbered the same as IFileTransfer's service states.
	 */
	public static final int CHAT_SESSION_IDLE = 0;
	public static final int CHAT_SESSION_CONNECTED = 1;
	public static final int CHAT_SESSION_SUSPENDED = 2;
	public static final int CHAT_SESSION_TERMINATED = 3;
	
	public static final String LASTACTIVETIME = null;
	
	/**
	 * These values match the SIP response codes 603 Decline, 486 Busy Here and 480 Temporarily
	 * Unavailable, and IFileTransfer repeats them.
	 */
	public static final int SERVICE_REJECT_CODE_DECLINE = 603;
	public static final int SERVICE_REJECT_CODE_BUSY = 486;
	public static final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;

	
	 
	/*****
	 *     	Chat Reason Codes 	
	 */
		 
	public static final int CHAT_REASON_INVALID = 0;
	/**
	 * The reason codes run consecutively from 0 to 13; CHAT_REASON_INVALID (0) and
	 * CHAT_REASON_NONE (13) are distinct values.
	 */
	public static final int CHAT_REMOTE_CANCEL = 1;
	public static final int CHAT_SESSION_DISCONNECT = 2;
	public static final int CHAT_REMOTE_NOTREACHABLE = 3;
	public static final int CHAT_REMOTE_USER_REJECT = 4;
	public static final int CHAT_REMOTE_USER_BUSY = 5;
	public static final int CHAT_REMOTE_SERVICE_NOTAVAILABLENOW = 6;
	public static final int CHAT_SERVICE_FORBIDDEN = 7;
	public static final int CHAT_SERVICE_CREATION_ERROR = 8;
	public static final int CHAT_NETWORK_NOTAVAILABLE = 9;
	public static final int CHAT_SESSION_TIMEOUT = 10;
	public static final int CHAT_USER_DEREGISTERED = 11;
	public static final int CHAT_CSCALL_ONHOLD = 12;
	public static final int CHAT_REASON_NONE = 13;

	
	 /*****
	 *        Message Status Codes 
	 */
	 
	public static final int MESSAGE_STATUS_CODE_INVALID = 0;
	/**
	 * Each status constant equals the number in its name, with 0 kept for an invalid status.
	 */
	public static final int MESSAGE_STATUS_CODE_200 = 200;
	public static final int MESSAGE_STATUS_CODE_400 = 400;
	public static final int MESSAGE_STATUS_CODE_403 = 403;
	public static final int MESSAGE_STATUS_CODE_408 = 408;
	public static final int MESSAGE_STATUS_CODE_413 = 413;
	public static final int MESSAGE_STATUS_CODE_415 = 415;
	public static final int MESSAGE_STATUS_CODE_423 = 423;
	public static final int MESSAGE_STATUS_CODE_481 = 481;
	public static final int MESSAGE_STATUS_CODE_501 = 501;
	public static final int MESSAGE_STATUS_CODE_506 = 506;
	

	/*****
	 *        Message Control Methods 
	 */
	 
	public static final int MESSAGE_CONTROL_METHOD_INVALID = -1;
	/**
	 * The control method ints start at -1 for invalid, as the content types do.
	 */
	public static final int MESSAGE_CONTROL_METHOD_REPORT = 0;
	public static final int MESSAGE_CONTROL_METHOD_RESPONSE = 1;
	
	/**
	 * Composing status uses 0 for active and 1 for idle.
	 */
	public static final int COMPOSING_STATUS_ACTIVE = 0;
	public static final int COMPOSING_STATUS_IDLE = 1;


	/**
	 * Sixteen boolean flags, one for each chat event kind, choose which events are wanted, and the
	 * headers, user data and iSubsID go with the subscription. T_Ims_RegisterChatSessionEventsCB
	 * reports back an error code and an iSubsID.
	 */
	public void RCS_RegisterChatSessionEvents(IChatCB object,
			boolean bIncomingChatSessionEvent, boolean bIncomingChatSessionWithSubjectEvent,
			boolean bIncomingConferenceEvent, boolean bIncomingConferenceWithSubjectEvent,
			boolean bExtendChatSessionToConferenceRequestEvent, boolean bIncomingRequestCancelledEvent,
			boolean bOnMessageReceivedEvent,
			boolean bOnPrivateMessageReceivedEvent, boolean bDeliveryReportReceivedEvent,
			boolean bPeerComposingStatusReceivedEvent, boolean bOnComposingStatusRequiredEvent,
			boolean bUserJoinedEvent, boolean bUserLeftEvent,
			boolean bSessionStateChangedEvent, boolean bMsrpControlReceivedEvent,
			boolean bTransportFailedEvent, String sSessionHeaders, int iUserData, int iSubsID) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Attaches iUserData to one existing session, named by its handle.
	 */
	public void RCS_SetUserDataForChatSession(IChatCB object,
			int ihSessionHandle, int iUserData) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Takes the same sixteen event flags in the same order as RCS_RegisterChatSessionEvents, but
	 * applies them to one session handle and takes no user data or iSubsID.
	 */
	public void RCS_SetEventsForChatSession(IChatCB object,
			int ihSessionHandle, boolean bIncomingChatSessionEvent,
			boolean bIncomingChatSessionWithSubjectEvent, boolean bIncomingConferenceEvent,
			boolean bIncomingConferenceWithSubjectEvent, boolean bExtendChatSessionToConferenceRequestEvent,
			boolean bIncomingRequestCancelledEvent, boolean bOnMessageReceivedEvent, boolean bOnPrivateMessageReceivedEvent,
			boolean bDeliveryReportReceivedEvent, boolean bPeerComposingStatusReceivedEvent,
			boolean bOnComposingStatusRequiredEvent, boolean bUserJoinedEvent,
			boolean bUserLeftEvent, boolean bSessionStateChangedEvent,
			boolean bMsrpControlReceivedEvent,
			boolean bTransportFailedEvent,
			String sSessionHeaders) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_AcceptIncomingChatSessionRequest(IChatCB object,
			int ihSessionHandle) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * iRejectCode is an int such as the SERVICE_REJECT_CODE values, and sReasonText goes with it
	 * as free text.
	 */
	public void RCS_RejectIncomingChatSessionRequest(IChatCB object,
			int ihSessionHandle, int iRejectCode, String sReasonText) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Participants come as one string, with their count passed separately. The session handle is
	 * passed in, and T_Ims_CreateChatSessionCB reports an error code with a handle.
	 */
	public void RCS_CreateChatSession(IChatCB object, String sFrom,
			String sParticipants, int iNumOfParticipants,
			int iUserData, boolean bIsPrivacyEnabled,
			String sSessionHeaders, int ihSessionHandle) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Unlike RCS_CreateChatSession, this takes no iUserData, and the subject comes with an
	 * explicit length in iSubjectLength.
	 */
	public void RCS_CreateChatSessionWithSubject(IChatCB object,
			String sFrom, String sParticipants,
			int iNumOfParticipants, boolean bIsPrivacyEnabled, String sSessionHeaders,
			int ihSessionHandle, int iSubjectLength,
			String sSubject) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_TerminateChatSession(IChatCB object, int ihSessionHandle) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * These two take an IChatSessionCB rather than an IChatCB; that interface declares the Add and
	 * Remove result callbacks.
	 */
	public void RCS_AddChatParticipants(IChatSessionCB object,
			int ihSessionHandle, String sParticipants, int iNumOfParticipants) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_RemoveChatParticipants(IChatSessionCB object,
			int ihSessionHandle, String sParticipants, int iNumOfParticipants) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * The caller supplies sMessageId, and T_Ims_SendChatMessageCB hands a message id back together
	 * with the error code and the session handle.
	 */
	public void RCS_SendChatMessage(IChatCB object, int ihSessionHandle,
			String sContentType, String sMessageId, int iMessageSize,
			String sMessage) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_SetComposingStatus(IChatCB object, int ihSessionHandle,
			int iMessageContentType) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Allowed and blocked participants are each passed as a string with its own count.
	 */
	public void RCS_GetChatConferenceParticipantInfo(IChatCB object,
			int ihSessionHandle, String sAllowedParticipants, int iNumOfAllowedParticipants, String sBlockedParticipants,
			int iNumOfBlockedParticipants) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Both the Get and the Set calls take a boolean; a Get result comes back as bSetting in the
	 * matching CB method.
	 */
	public void RCS_ChatServiceSetIncomingSessionBarringSetting(IChatCB object,
			String sLocalPUID, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ChatServiceGetIncomingSessionBarringSetting(IChatCB object,
			String sLocalPUID, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ChatServiceSetVisibilitySetting(IChatCB object,
			String sLocalPUID, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ChatServiceGetVisibilitySetting(IChatCB object,
			String sLocalPUID, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

}
