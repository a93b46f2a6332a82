/*
 * Declares the session-level chat callbacks. Each of its methods has the same signature as a
 * method of IChatCB, so a class implementing IChatCB already has every method this interface
 * needs. IChat's RCS_AddChatParticipants and RCS_RemoveChatParticipants take this type.
 */
package com.seldano.mas.gui;

public interface IChatSessionCB {
	public void T_Ims_TerminateChatSessionCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_SendChatMessageCB(int iErrorCode, String sMessageId ,int ihSessionHandle);
	public void T_Ims_ChatServiceSetVisibilitySettingCB(int iErrorCode, int ihSessionHandle);
	public void T_Ims_ChatServiceGetVisibilitySettingCB(int iErrorCode, boolean bSetting);
	public void T_Ims_ChatSessionComposingStatusRequiredEventCB(int ihSessionHandle);
	public void T_Ims_ChatSessionUserLeftEventCB(int ihSessionHandle, String sParticipants , int iNumOfParticipants);
	public void T_Ims_ChatSessionUserJoinedEventCB(int ihSessionHandle, String sAllowedParticipants , int iNumOfAllowedParticipants, String sBlockedParticipants, int iNumOfBlockedParticipants);	
	public void T_Ims_ChatSessionPeerComposingStatusReceivedEventCB(int ihSessionHandle, int iComposingStatus , int iContentType, String sLastActiveTime);
	public void T_Ims_ChatSessionTransportFailedEventCB(int ihSessionHandle, int iReason);
	public void T_Ims_ChatSessionReceiveDeliveryReportEventCB(int ihSessionHandle, String sUri ,String sMessageId, int iStatusCode, String sType , int iLength);	
	public void T_Ims_ChatSessionPrivateMessageReceivedEventCB(int ihSessionHandle, String sFrom, String sParticipants ,int iNumOfParticipants, String sData, int iLength, String sContentType, boolean bIsDataComplete);	
	public void T_Ims_ChatSessionReceiveMsrpControlEventCB(int ihSessionHandle, String sMessageId, int iStatusCode, int iControlMethod);
	public void T_Ims_ChatSessionMessageReceivedEventCB(int ihSessionHandle, String sFrom, String sContentType, boolean bIsDataComplete, int iLength, String sData);
	/**
	 * Gives the state and reason as ints and the reason text as a string, as in IChatCB.
	 */
	public void T_Ims_ChatSessionStateChangedEventCB(int ihSessionHandle, int iState, int iReason, String sReasonText);
	public void T_Ims_SetComposingStatusCB(int ihSessionHandle, int iResult);
	public void T_Ims_GetChatConferenceParticipantInfoCB(int ihSessionHandle, int iErrorCode, String sAllowedParticipants , int iNumOfAllowedParticipants, String sBlockedParticipants, int iNumOfBlockedParticipants);
	/**
	 * These two are the only methods here that carry no session handle.
	 */
	public void T_Ims_AddChatParticipantsCB(int iResult);
	public void T_Ims_RemoveChatParticipantsCB(int iResult);

}
