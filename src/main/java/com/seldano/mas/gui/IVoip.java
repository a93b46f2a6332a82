/*
 * Declares the VoIP service API and the int codes it shares with IVoipCB: service states, media
 * results, audio codecs, bitrate indexes, AMR modes and AMR octet alignment. Calls that expect a
 * reply take an IVoipCB plus boolean flags and a user-data int. DTMF, transfer, hold, resume, mute
 * and bitrate calls take only an int handle and have no IVoipCB parameter. Every method declares
 * CInvalidParameterException and CMethodExecutionFailedException, so callers must handle both.
 */
package com.seldano.mas.gui;

public interface IVoip
{
  public static final int IMS_MAX_AUDIO_CODECS = 5;
  /**
   * Service-state codes run from 0 to 30 with no gaps; 0 marks an invalid service and a created
   * one is 1.
   */
  public static final int IMS_VOIP_SERVICEINVALID = 0;
  public static final int IMS_VOIP_SERVICESTATECREATED = 1;
  public static final int IMS_VOIP_SERVICESTATECONNECTED = 2;
  public static final int IMS_VOIP_SERVICESTATEDISCONNECTED = 3;
  /**
   * Plain disconnect is 3 and its specific causes follow at 4 to 13, so a range test of 3 to 13
   * catches them all except the namespace case, which sits at 29.
   */
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTECANCEL = 4;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTEUSERNOTREACHABLE = 5;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTEUSERREJECT = 6;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTEUSERBUSY = 7;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTESERVICENOTAVAILABLENOW = 8;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_SERVICEFORBIDDEN = 9;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_SERVICECREATIONERROR = 10;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_NETWORKNOTAVAILABLE = 11;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_SESSIONTIMEOUT = 12;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_USERDEREGISTERED = 13;
  public static final int IMS_VOIP_SERVICESTATEDESTROYED = 14;
  public static final int IMS_VOIP_SERVICESTATEONLOCALHOLD = 15;
  public static final int IMS_VOIP_SERVICESTATEONREMOTEHOLD = 16;
  public static final int IMS_VOIP_SERVICESTATERESUMED = 17;
  public static final int IMS_VOIP_SERVICESTATEONHOLDFAILED = 18;
  public static final int IMS_VOIP_SERVICESTATERESUMEFAILED = 19;
  /**
   * Transfer takes 20 to 22 and redial 23 to 25. These use the IMS_VOIP_ prefix, whereas 4 to 13
   * and 28 to 30 are spelled IMS_VOIPSERVICESTATE without the underscore, so a search for one
   * spelling misses the other.
   */
  public static final int IMS_VOIP_SERVICESTATETRANSFERRING = 20;
  public static final int IMS_VOIP_SERVICESTATETRANSFERED = 21;
  public static final int IMS_VOIP_SERVICESTATETRANSFERFAILED = 22;
  public static final int IMS_VOIP_SERVICESTATEWAITINGFORREDIAL = 23;
  public static final int IMS_VOIP_SERVICESTATEREDIALING = 24;
  public static final int IMS_VOIP_SERVICESTATEREDIALFAILED = 25;
  public static final int IMS_VOIP_SERVICESTATEFORWARDED = 26;
  public static final int IMS_VOIP_SERVICESTATESUSPENDED = 27;
  public static final int IMS_VOIPSERVICESTATEREMOTERINGING = 28;
  public static final int IMS_VOIPSERVICESTATEDISCONNECTED_NAMESPACENOTSUPPORTED = 29;
  public static final int IMS_VOIPSERVICESTATEQUEUED = 30;
  /**
   * Media results 0 to 3 reuse numbers from the state codes, so a media result of 2 (recorder
   * failure) must not be read as a state, where 2 means connected.
   */
  public static final int IMS_VOIPMEDIAOK = 0;
  public static final int IMS_VOIPMEDIAFAILUREPLAYER = 1;
  public static final int IMS_VOIPMEDIAFAILURERECORDER = 2;
  public static final int IMS_VOIPMEDIACODECSUPDATED = 3;
  /**
   * Codec ids run from 0 to 9, with 0 for none. RCS_VoIPChangeCodec and
   * Ims_AvmVoIPGetActiveCodecCB carry a codec as a plain int, so nothing in the types keeps it in
   * this range.
   */
  public static final int IMS_AUDIOCODEC_NONE = 0;
  public static final int IMS_AUDIOCODEC_G711U = 1;
  public static final int IMS_AUDIOCODEC_G711A = 2;
  public static final int IMS_AUDIOCODEC_G723_1 = 3;
  public static final int IMS_AUDIOCODEC_G726 = 4;
  public static final int IMS_AUDIOCODEC_G729 = 5;
  public static final int IMS_AUDIOCODEC_AMRNB = 6;
  public static final int IMS_AUDIOCODEC_AMRWB = 7;
  public static final int IMS_AUDIOCODEC_AAC = 8;
  public static final int IMS_AUDIOCODEC_APPSPECIFIC = 9;
  /**
   * Bitrate constants are indexes, not rates: the rate appears only in the name, so
   * IMS_AUDIOBITRATERATE__12200 has the value 7. They are not ordered by size; 0 to 7 hold the
   * AMR-NB rates, 8 to 16 the AMR-WB rates and 17 to 24 others, so 17 (5300) is lower than 16
   * (23850).
   */
  public static final int IMS_AUDIOBITRATERATE__4750 = 0;
  public static final int IMS_AUDIOBITRATERATE__5150 = 1;
  public static final int IMS_AUDIOBITRATERATE__5900 = 2;
  public static final int IMS_AUDIOBITRATERATE__6700 = 3;
  public static final int IMS_AUDIOBITRATERATE__7400 = 4;
  public static final int IMS_AUDIOBITRATERATE__7950 = 5;
  public static final int IMS_AUDIOBITRATERATE__10200 = 6;
  public static final int IMS_AUDIOBITRATERATE__12200 = 7;
  public static final int IMS_AUDIOBITRATERATE__6600 = 8;
  public static final int IMS_AUDIOBITRATERATE__8850 = 9;
  public static final int IMS_AUDIOBITRATERATE__12650 = 10;
  public static final int IMS_AUDIOBITRATERATE__14250 = 11;
  public static final int IMS_AUDIOBITRATERATE__15850 = 12;
  public static final int IMS_AUDIOBITRATERATE__18250 = 13;
  public static final int IMS_AUDIOBITRATERATE__19850 = 14;
  public static final int IMS_AUDIOBITRATERATE__23050 = 15;
  public static final int IMS_AUDIOBITRATERATE__23850 = 16;
  public static final int IMS_AUDIOBITRATERATE__5300 = 17;
  public static final int IMS_AUDIOBITRATERATE__6300 = 18;
  public static final int IMS_AUDIOBITRATERATE__16000 = 19;
  public static final int IMS_AUDIOBITRATERATE__24000 = 20;
  public static final int IMS_AUDIOBITRATERATE__32000 = 21;
  public static final int IMS_AUDIOBITRATERATE__40000 = 22;
  public static final int IMS_AUDIOBITRATERATE__8000 = 23;
  public static final int IMS_AUDIOBITRATERATE__64000 = 24;
  /**
   * AMR mode numbers equal the bitrate indexes of the same rate: AMRNB_12_20 and
   * IMS_AUDIOBITRATERATE__12200 are both 7, and AMRWB_6_60 and IMS_AUDIOBITRATERATE__6600 are both
   * 8.
   */
  public static final int IMS_AUDIO_AMRNB_4_75 = 0;
  public static final int IMS_AUDIO_AMRNB_5_15 = 1;
  public static final int IMS_AUDIO_AMRNB_5_90 = 2;
  public static final int IMS_AUDIO_AMRNB_6_70 = 3;
  public static final int IMS_AUDIO_AMRNB_7_40 = 4;
  public static final int IMS_AUDIO_AMRNB_7_95 = 5;
  public static final int IMS_AUDIO_AMRNB_10_20 = 6;
  public static final int IMS_AUDIO_AMRNB_12_20 = 7;
  public static final int IMS_AUDIO_AMRWB_6_60 = 8;
  public static final int IMS_AUDIO_AMRWB_8_85 = 9;
  public static final int IMS_AUDIO_AMRWB_12_65 = 10;
  public static final int IMS_AUDIO_AMRWB_14_25 = 11;
  public static final int IMS_AUDIO_AMRWB_15_85 = 12;
  public static final int IMS_AUDIO_AMRWB_18_25 = 13;
  public static final int IMS_AUDIO_AMRWB_19_85 = 14;
  public static final int IMS_AUDIO_AMRWB_23_05 = 15;
  public static final int IMS_AUDIO_AMRWB_23_85 = 16;
  public static final int IMS_AUDIO_AMROCTET_ALIGNED = 0;
  public static final int IMS_AUDIO_AMROCTET_UNALIGNED = 1;
  public static final int IMS_AUDIO_AMROCTET_ALIGNANY = 2;

  /**
   * The only callback object is objVoipCB, and hVoipRegisteredCB is an int.
   * Ims_VoIPCreateServiceCB carries a handle and an error int but no user data.
   */
  public void RCS_VoIPCreateService(IVoipCB objVoipCB,String sLocalUri,String sRemoteUri,int iNumUri,int iSessionInfoFlags,CServiceInfo objServInfo,boolean fnCreateServiceCallback,int iUserDataValue,int hVoipRegisteredCB )throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPDestroyService(IVoipCB objVoipCB, int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * The two booleans match IVoipCB's notify and cancel callbacks by name. iSupportedServices is an
   * int, and the feature tags are a single String.
   */
  public void   RCS_VoIPRegisterIncomingServiceCallback(IVoipCB objVoipCB,boolean fnNotifyCallback,boolean fnNotifyCancelCallback,int iUserDataValue,int iSupportedServices,String hRequiredFeatureTags)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * The file name is passed as a string and the user data as an int. Both are supplied by the caller.
   */
  public void RCS_VoIPAcceptIncomingService(IVoipCB objVoipCB,int hServiceHandle,boolean bForwardAllowed,boolean bAccepted,String pFileName,int iUserDataValue,boolean fnCallback)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPRejectIncomingService(IVoipCB objVoipCB, int hServiceHandle,int hService,boolean bForwardAllowed,boolean bAccepted,String pFileName,int iNumOfElements,int iRejectCode,String pReasonText)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * The four booleans match by name the state-change, media-result, DTMF and transfer-request
   * callbacks of IVoipCB, each of which takes a user-data int first.
   */
  public void  RCS_VoIPRegisterCallbacks(IVoipCB objVoipCB,int hServiceHandle,boolean bStateChanged,boolean bMediaOpResult,boolean bDtmfReceived,boolean bCallTransferRequestReceived,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPGetState(IVoipCB objVoipCB,int hServiceHandle, boolean fnGetStateCallback,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * Ims_VoIPGetTerminateReasonCB carries only UserData and the reason, so the handle is not
   * available from that callback itself.
   */
  public void RCS_VoIPGetTerminateReason(IVoipCB objVoipCB,int hServiceHandle, boolean fnGetTerminateReasonCallback,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPGetRemotePuid(IVoipCB objVoipCB,int hServiceHandle, boolean fnGetRemotePuidCallback,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPStartDTMFCode(int hServiceHandle,int eDtmfCode)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPStopDTMFCode(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * Transfers the call to a URI, whereas RCS_VoIPCallTransferAsync takes two existing service
   * handles, main and attended. The declared transfer states are 20 to 22.
   */
  public void RCS_VoIPCallTransferToAsync(int hServiceHandle,String sRemoteUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPCallTransferAsync(int MainServiceHandle, int AttendedServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * The declared hold-related states are 15, 16 and 18, and the resume states are 17 and 19.
   */
  public void RCS_VoIPCallOnHoldAsync(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPCallOnHoldWithMusicAsync(int hServiceHandle,String sMusicUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPCallResumeAsync(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * Keyed by a local PUID and a server URI, not a service handle. Its IVoipCB result carries an
   * iSubsId, and unsubscribe takes an int handle.
   */
  public void RCS_SubscribeForWaitingVoiceMessagesIndication(IVoipCB objVoipCB,String pLocalPuid,String pServerUri,boolean fnCallback,boolean fnResultCB,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_UnSubscribeWaitingVoiceMessagesIndication(int hVmSubsHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPChangeCodec(IVoipCB objVoipCB,int hServiceHandle,int eCodecType)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPGetActiveCodec(IVoipCB objVoipCB,int hServiceHandle,boolean bUseMediaCodecCallback,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * Reduce and increase take no amount, whereas RCS_VoIPSetBitRateForActiveCodec passes an
   * explicit value.
   */
  public void RCS_VoIPReduceBitRate(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPIncreaseBitRate(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPGetMediaStatistics(IVoipCB objVoipCB,int hServiceHandle,boolean fnVoIPGetMediaStatisticsCB,int iUserDataValue)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPCallMuteMIC(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_VoIPCallUnMuteMIC(int hServiceHandle)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * uiBitRateInBps is named in bits per second, unlike the index-valued IMS_AUDIOBITRATERATE__*
   * constants. Passing IMS_AUDIOBITRATERATE__12200 here passes 7, not 12200.
   */
  public void RCS_VoIPSetBitRateForActiveCodec(int hServiceHandle, int uiBitRateInBps)throws CInvalidParameterException, CMethodExecutionFailedException;


}
