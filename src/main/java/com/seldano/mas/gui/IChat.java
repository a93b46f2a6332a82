package com.seldano.mas.gui;

public interface IChat {
	/**
	 * Unknown content is -1, so 0 is a real type (audio).
	 */
	public static final int MESSAGE_CONTENTTYPE_UNKNOWN = -1;
	public static final int MESSAGE_CONTENTTYPE_AUDIO = 0;
	public static final int MESSAGE_CONTENTTYPE_VIDEO = 1;
	public static final int MESSAGE_CONTENTTYPE_TEXT_PLAIN = 2;
	

	
	/**
	 * The numbering 0 to 3 is the same as IFileTransfer's service states.
	 */
	public static final int CHAT_SESSION_IDLE = 0;
	public static final int CHAT_SESSION_CONNECTED = 1;
	public static final int CHAT_SESSION_SUSPENDED = 2;
	public static final int CHAT_SESSION_TERMINATED = 3;
	
	/**
	 * This constant is null, not a string.
	 */
	public static final String LASTACTIVETIME = null;
	
	/**
	 * SIP status codes: 603 Decline, 486 Busy Here, 480 Temporarily Unavailable.
	 */
	public static final int SERVICE_REJECT_CODE_DECLINE = 603;
	public static final int SERVICE_REJECT_CODE_BUSY = 486;
	public static final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;

	
	 
	/*****
	 *     	Chat Reason Codes 	
	 */
		 
	public static final int CHAT_REASON_INVALID = 0;
	/**
	 * 0 marks an invalid reason and 13 means no reason; the two are distinct values.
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
	 * Each constant is named by, and equal to, its numeric status code; 0 marks an invalid status.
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
	 * Invalid is -1, so 0 is a real method (report).
	 */
	public static final int MESSAGE_CONTROL_METHOD_REPORT = 0;
	public static final int MESSAGE_CONTROL_METHOD_RESPONSE = 1;
	
	/**
	 * Active is 0 and idle is 1, the reverse of a boolean reading.
	 */
	public static final int COMPOSING_STATUS_ACTIVE = 0;
	public static final int COMPOSING_STATUS_IDLE = 1;


	/**
	 * Methods are void. Each takes a callback object whose methods share the request's name with a
	 * T_Ims_ prefix and a CB suffix, and each may throw either declared exception.
	 */
	public void RCS_RegisterChatSessionEvents(IChatCB object,
			boolean bMessageReceived, boolean bMessageDeliveryInd,
			boolean bSessionTerminated, boolean bSessionConnected,
			boolean bSessionSuspended, boolean bSessionResumed,
			boolean bStateChanged,
			boolean bRemoteUserLeft, boolean bRemoteUserJoined,
			boolean bRemoteComposingInd, boolean bRecvMsrpControl,
			boolean bRecvPrivateMsg, boolean bRecvMsgDeliveryReport,
			boolean bTransportFailed, boolean bComposingStatusRequired,
			boolean bGetConferenceParticipantInfoCb, String sAddress, int iType, int iMode) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_SetUserDataForChatSession(IChatCB object,
			int ihSessionHandle, int iUserData) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_SetEventsForChatSession(IChatCB object,
			int ihSessionHandle, boolean bMessageReceived,
			boolean bMessageDeliveryInd, boolean bSessionTerminated,
			boolean bSessionConnected, boolean bSessionSuspended,
			boolean bResumed, boolean bStateChanged, boolean bRemoteUserLeft,
			boolean bRemoteUserJoined, boolean bRemoteComposingStatus,
			boolean bRecvMsrpControl, boolean bRecvPrivateMsg,
			boolean bRecvMsgDeliveryReport, boolean bTransportFailure,
			boolean bRequiredComposingStatus,
			boolean bGetConferenceParticipantInfoCb,
			String GetConferenceParticipantAddress) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_AcceptIncomingChatSessionRequest(IChatCB object,
			int ihSessionHandle) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_RejectIncomingChatSessionRequest(IChatCB object,
			int ihSessionHandle, int iRejectCode, String sReasonText) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * iMessageHistoryType is a boolean despite its int-style prefix.
	 */
	public void RCS_CreateChatSession(IChatCB object, String sRemoteAddress,
			String sContribution_id, int iContentCount,
			int iParticipantSessionType, boolean iMessageHistoryType,
			String sFrom, int iSessionTimerValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_CreateChatSessionWithSubject(IChatCB object,
			String sRemoteAddress, String sContributionId,
			int iContentCount, boolean bIsGroupChat, String sChatSubjectText,
			int iParticipantSessionType, int iSessionTimerValue,
			String sFrom) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_TerminateChatSession(IChatCB object, int ihSessionHandle) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Adding and removing participants take an IChatSessionCB, unlike the other calls here, which
	 * take an IChatCB.
	 */
	public void RCS_AddChatParticipants(IChatSessionCB object,
			int ihSessionHandle, String participantURI, int extendedParticipantSessionType) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_RemoveChatParticipants(IChatSessionCB object,
			int ihSessionHandle, String sParticipantUri, int extendedParticipantSessionType) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_SendChatMessage(IChatCB object, int ihSessionHandle,
			String sContentType, String sMessage, int iMesasgeSize,
			String sMessageId) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_SetComposingStatus(IChatCB object, int ihSessionHandle,
			int iComposingStatusActive) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_GetChatConferenceParticipantInfo(IChatCB object,
			int ihSessionHandle, String sUri, int iType, String sName,
			int iMode) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ChatServiceSetIncomingSessionBarringSetting(IChatCB object,
			String sConstraintName, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * This getter also takes a boolean value, just like the setter.
	 */
	public void RCS_ChatServiceGetIncomingSessionBarringSetting(IChatCB object,
			String sConstraintName, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ChatServiceSetVisibilitySetting(IChatCB object,
			String sConstraintName, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Takes a boolean value just like the matching setter.
	 */
	public void RCS_ChatServiceGetVisibilitySetting(IChatCB object,
			String sConstraintName, boolean bValue) throws CInvalidParameterException, CMethodExecutionFailedException;

}
