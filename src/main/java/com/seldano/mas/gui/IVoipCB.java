package com.seldano.mas.gui;

/**
 * Callbacks that carry UserData take it as the first argument. The notify, cancel, media-result
 * and transfer callbacks carry none.
 */
public interface IVoipCB
{

  public void Ims_VoIPCreateServiceCB(int UserData,int hServiceHandle);
  public void Ims_VoIPNotifyReceivedCB(String pRemoteUri,String pDisplayName,int hServiceHandle,boolean bHasEarlyMedia,boolean bHasEarlyIms,String pCodec);
  /**
   * Carries no service handle, only the remote URI and display name.
   */
  public void   Ims_VoIPNotifyCancelCB(String pRemoteUri,String pDisplayName);
  public void  Ims_VoIPAcceptIncomingServiceCB(int UserData,int hServiceHandle);
  public void  Ims_VoIPServiceStateChangedCB(int UserData,int hServiceHandle,int eState,int iErrorCode);
  public void Ims_VoIPMediaOpResultCB(int hServiceHandle,int MediaOp,int iError);
  public void  Ims_VoIPDtmfReceivedCB(int UserData,int iDTMFDuration,int hServiceHandle,boolean bEnabled);
  public void Ims_VoIPCallTransferReqCB(int eMode,int hServiceHandle,String pReferTo,String pReferedBy,boolean bHasTargetVideo);
  public void       Ims_VoIPGetStateCB(int UserData,int eState,int hServiceHandle);
  public void    Ims_VoIPGetTerminateReasonCB(int UserData,int eReason);
  public void  Ims_VoIPGetRemotePuidCB(int UserData,int hServiceHandle,String pRemotePuid);
  public void       Ims_EncodeAvmWaitingVoiceMessagesIndicationCB();
  public void       Ims_EncodeAvmWaitingVoiceMessagesCB(int iMsgAccount,int iNewMsgCount,int iUrgentMsg);

  public void  Ims_AvmVoIPGetActiveCodecCB(int UserData,int eCodecType);
  public void    Ims_AvmVoIPGetMediaStatisticsCB(int UserData,int iRtpPacketLoss,int iRtpBytesSent,int iRtpFirSent,int iRtpBpsSent);



}
