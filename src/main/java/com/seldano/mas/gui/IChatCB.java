/*
 * Receives the outcome of IChat requests and the chat events a client subscribed to. A completion
 * method, named after its request with a CB suffix, mostly gives iErrorCode first and then a
 * handle or iSubsID. Each Event method gives the session handle first.
 */
package com.seldano.mas.gui;

public interface IChatCB {
	/**
	 * Returns the iSubsID along with the error code, so the result can be matched to its
	 * RCS_RegisterChatSessionEvents call.
	 */
	public void T_Ims_RegisterChatSessionEventsCB(int iErrorCode, int iSubsID);
	public void T_Ims_SetEventsForChatSessionCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_SetUserDataForChatSessionCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_AcceptIncomingChatSessionRequestCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_RejectIncomingChatSessionRequestCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_CreateChatSessionCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_ChatServiceSetIncomingSessionBarringSettingCB(int iErrorCode, int ihSessionHandle);
	/**
	 * The Get setting callbacks return the value as a boolean in place of a handle.
	 */
	public void T_Ims_ChatServiceGetIncomingSessionBarringSettingCB(int iErrorCode, boolean bSetting);
	/**
	 * The incoming request events carry the sender or the participant list together with the
	 * session headers, and the subject variants add sSubject last.
	 */
	public void T_Ims_ChatSessionIncomingConferenceEventCB(int ihSessionHandle, String sParticipants, int iNumOfParticipants, String sSessionHeaders);
	public void T_Ims_ChatSessionIncomingConferenceWithSubjectEventCB(int ihSessionHandle, String sParticipants, int iNumOfParticipants, String sSessionHeaders,String sSubject);
	public void T_Ims_ChatSessionIncomingChatSessionEventCB(int ihSessionHandle, String sFrom , String sSessionHeaders);
	public void T_Ims_ChatSessionIncomingChatSessionWithSubjectEventCB(int ihSessionHandle, String sFrom ,String sSessionHeaders, String sSubject);
	public void T_Ims_ChatSessionIncomingChatSessionCancelledEventCB(int ihSessionHandle, String sFrom ,String sSessionHeaders);
	public void T_Ims_TerminateChatSessionCB(int iErrorCode, int ihSessionHandle);
	/**
	 * The message id comes before the session handle here, unlike the other completions.
	 */
	public void T_Ims_SendChatMessageCB(int iErrorCode, String sMessageId ,int ihSessionHandle);	
	public void T_Ims_ChatServiceSetVisibilitySettingCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_ChatServiceGetVisibilitySettingCB(int iErrorCode, boolean bSetting);
	public void T_Ims_ChatSessionComposingStatusRequiredEventCB(int ihSessionHandle);
	public void T_Ims_ChatSessionUserLeftEventCB(int ihSessionHandle, String sParticipants , int iNumOfParticipants);
	/**
	 * A join reports the allowed and blocked lists, each with its own count.
	 */
	public void T_Ims_ChatSessionUserJoinedEventCB(int ihSessionHandle, String sAllowedParticipants , int iNumOfAllowedParticipants, String sBlockedParticipants, int iNumOfBlockedParticipants);	
	public void T_Ims_ChatSessionPeerComposingStatusReceivedEventCB(int ihSessionHandle, int iComposingStatus , int iContentType, String sLastActiveTime);
	public void T_Ims_ChatSessionTransportFailedEventCB(int ihSessionHandle, int iReason);
	/**
	 * A delivery report names the message by sMessageId and gives its status as an int, such as
	 * the MESSAGE_STATUS_CODE values.
	 */
	public void T_Ims_ChatSessionReceiveDeliveryReportEventCB(int ihSessionHandle, String sUri ,String sMessageId, int iStatusCode, String sType , int iLength);	
	/**
	 * The argument order differs from T_Ims_ChatSessionMessageReceivedEventCB: here the data and
	 * length come before the content type and bIsDataComplete.
	 */
	public void T_Ims_ChatSessionPrivateMessageReceivedEventCB(int ihSessionHandle, String sFrom, String sParticipants ,int iNumOfParticipants, String sData, int iLength, String sContentType, boolean bIsDataComplete);	
	public void T_Ims_ChatSessionReceiveMsrpControlEventCB(int ihSessionHandle, String sMessageId, int iStatusCode, int iControlMethod);
	public void T_Ims_ChatSessionMessageReceivedEventCB(int ihSessionHandle, String sFrom, String sContentType, boolean bIsDataComplete, int iLength, String sData);
	/**
	 * The state and reason are plain ints; the reason text comes as a string.
	 */
	public void T_Ims_ChatSessionStateChangedEventCB(int ihSessionHandle, int iState, int iReason, String sReasonText);
	/**
	 * Here the handle comes before the result, the reverse of the error-first completions.
	 */
	public void T_Ims_SetComposingStatusCB(int ihSessionHandle, int iResult);
	public void T_Ims_GetChatConferenceParticipantInfoCB(int ihSessionHandle, int iErrorCode, String sAllowedParticipants , int iNumOfAllowedParticipants, String sBlockedParticipants, int iNumOfBlockedParticipants);
	/**
	 * The participant add and remove results carry only an int, with no session handle.
	 */
	public void T_Ims_AddChatParticipantsCB(int iResult);
	public void T_Ims_RemoveChatParticipantsCB(int iResult);
	public void T_Ims_CreateChatSessionWithSubjectCB(int iErrorCode, int ihSessionHandle);
	
}
