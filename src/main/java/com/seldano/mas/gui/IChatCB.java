package com.seldano.mas.gui;

/**
 * Repeats every IChatSessionCB method with the same signature without extending it. An
 * implementation must also declare IChatSessionCB to be passed to the participant calls.
 */
public interface IChatCB {
	public void T_Ims_RegisterChatSessionEventsCB(int ihSessionHandle, int iUserData);
	public void T_Ims_SetEventsForChatSessionCB(int ihSessionHandle, int iUserData);
	public void T_Ims_SetUserDataForChatSessionCB(int ihSessionHandle, int iUserData);
	public void T_Ims_AcceptIncomingChatSessionRequestCB(int ihSessionHandle, int iUserData);
	public void T_Ims_RejectIncomingChatSessionRequestCB(int ihSessionHandle, int iUserData);
	public void T_Ims_CreateChatSessionCB(int ihSessionHandle, int iUserData);
	public void T_Ims_ChatServiceSetIncomingSessionBarringSettingCB(int ihSessionHandle, int iUserData);
	/**
	 * The second argument is a boolean despite its name.
	 */
	public void T_Ims_ChatServiceGetIncomingSessionBarringSettingCB(int ihSessionHandle, boolean iUserData);
	public void T_Ims_ChatSessionIncomingConferenceEventCB(int ihSessionHandle, String sUri, int iType, String sName);
	public void T_Ims_ChatSessionIncomingConferenceWithSubjectEventCB(int ihSessionHandle, String sUri, int iType, String sName,String sSubject);
	public void T_Ims_ChatSessionIncomingChatSessionEventCB(int ihSessionHandle, String sContributionId , String sAlternateServiceUri);
	public void T_Ims_ChatSessionIncomingChatSessionWithSubjectEventCB(int ihSessionHandle, String sContributionId ,String sAlternateServiceUri, String ssubject);
	public void T_Ims_ChatSessionIncomingChatSessionCancelledEventCB(int ihSessionHandle, String sContributionId ,String sAlternateServiceUri);
	public void T_Ims_TerminateChatSessionCB(int ihSessionHandle, int iResult);
	public void T_Ims_SendChatMessageCB(int ihSessionHandle, String sMessageId ,int iResult);	
	public void T_Ims_ChatServiceSetVisibilitySettingCB(int ihSessionHandle, int iResult);
	public void T_Ims_ChatServiceGetVisibilitySettingCB(int ihSessionHandle, boolean iResult);
	public void T_Ims_ChatSessionComposingStatusRequiredEventCB(int ihSessionHandle);
	public void T_Ims_ChatSessionUserLeftEventCB(int ihSessionHandle, String sUri , int iStatus);
	public void T_Ims_ChatSessionUserJoinedEventCB(int ihSessionHandle, String sUri , int iType, String DisplayName, int iMode);	
	public void T_Ims_ChatSessionPeerComposingStatusReceivedEventCB(int ihSessionHandle, int icomposingStatus , int iStatusCode, String sUri);
	public void T_Ims_ChatSessionTransportFailedEventCB(int ihSessionHandle, int iReason);
	public void T_Ims_ChatSessionReceiveDeliveryReportEventCB(int ihSessionHandle, String sUri ,String sMessageId, int iStatusCode, String sType , int iLength);	
	public void T_Ims_ChatSessionPrivateMessageReceivedEventCB(int ihSessionHandle, String sFrom, String sMessageId ,int iType, String sData, int iLength, String sContentType, boolean isMslExtensionFlag);	
	public void T_Ims_ChatSessionReceiveMsrpControlEventCB(int ihSessionHandle, String sFrom, int iReason, int iControlMethod);
	public void T_Ims_ChatSessionMessageReceivedEventCB(int ihSessionHandle, String sMessageId, String sContributionId, boolean isGroupChat, int iLength, String sContentType);
	/**
	 * The states are plain ints; the last active time comes as a string.
	 */
	public void T_Ims_ChatSessionStateChangedEventCB(int ihSessionHandle, int NewState, int OldState, String sLasActiveTime);
	public void T_Ims_SetComposingStatusCB(int ihSessionHandle, int iResult);
	public void T_Ims_GetChatConferenceParticipantInfoCB(int ihSessionHandle, int iType, String sUri , int iStatus, String sDisplayName, int iOffset);
	/**
	 * The participant results carry no session handle, only a result.
	 */
	public void T_Ims_AddChatParticipantsCB(int iResult);
	public void T_Ims_RemoveChatParticipantsCB(int iResult);
	public void T_Ims_CreateChatSessionWithSubjectCB(int ihSessionHandle, int iUserData);
	
}
