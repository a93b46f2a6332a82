package com.seldano.mas.gui;

/**
 * A subset of IChatCB with identical signatures, taken by the participant add/remove calls.
 */
public interface IChatSessionCB {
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
	public void T_Ims_ChatSessionStateChangedEventCB(int ihSessionHandle, int NewState, int OldState, String sLasActiveTime);
	public void T_Ims_SetComposingStatusCB(int ihSessionHandle, int iResult);
	public void T_Ims_GetChatConferenceParticipantInfoCB(int ihSessionHandle, int iType, String sUri , int iStatus, String sDisplayName, int iOffset);
	/**
	 * No session handle is passed, so the result alone must identify the outcome.
	 */
	public void T_Ims_AddChatParticipantsCB(int iResult);
	public void T_Ims_RemoveChatParticipantsCB(int iResult);

}
