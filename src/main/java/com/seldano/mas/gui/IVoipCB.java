/*
 * Callback contract for VoIP results and events: service creation, incoming and cancelled
 * requests, state changes, media results, DTMF, transfer requests, state and PUID queries,
 * voice-message subscription, active codec and statistics. Every method returns void, and all
 * values arrive as ints, booleans or Strings.
 */
package com.seldano.mas.gui;

/**
 * Callbacks that carry UserData take it as the first argument. The create, notify, cancel,
 * media-result and transfer callbacks carry none.
 */
public interface IVoipCB
{

  public void Ims_VoIPCreateServiceCB(int hServiceHandle,int eError);
  /**
   * Carries a handle, forward and accepted flags and a file name, the same kinds of value
   * RCS_VoIPAcceptIncomingService takes in reply.
   */
  public void Ims_VoIPNotifyReceivedCB(String pRemoteUri,String pLocalPuid,int hServiceHandle,boolean bForwardAllowed,boolean bAccepted,String pFileName);
  /**
   * Carries no service handle, only the remote URI and local PUID.
   */
  public void   Ims_VoIPNotifyCancelCB(String pRemoteUri,String pLocalPuid);
  public void  Ims_VoIPAcceptIncomingServiceCB(int UserData,int eError);
  public void  Ims_VoIPServiceStateChangedCB(int UserData,int hServiceHandle,int eState,int eTerminationReason);
  public void Ims_VoIPMediaOpResultCB(int iUserDataKey,int hServiceHandle,int eMediaControlResult);
  public void  Ims_VoIPDtmfReceivedCB(int UserData,int hServiceHandle,int iDTMFCode,boolean bHandled);
  public void Ims_VoIPCallTransferReqCB(int iUserDataKey,int hServiceHandle,String pReferedBy,String pReferTo,boolean bProceed);
  public void       Ims_VoIPGetStateCB(int UserData,int hServiceHandle,int eState);
  public void    Ims_VoIPGetTerminateReasonCB(int UserData,int eReason);
  public void  Ims_VoIPGetRemotePuidCB(int UserData,int hServiceHandle,String pRemotePuid);
  public void       Ims_EncodeAvmWaitingVoiceMessagesIndicationCB();
  public void       Ims_EncodeAvmWaitingVoiceMessagesCB(int iUserDataKey,int iSubsId,int iError);

  public void  Ims_AvmVoIPGetActiveCodecCB(int UserData,int eCodecType);
  /**
   * Only downlink figures arrive: data, rate, loss and jitter.
   */
  public void    Ims_AvmVoIPGetMediaStatisticsCB(int UserData,int iDownlinkData,int iDownlinkRate,int iDownlinkLoss,int iDownlinkJitter);



}
