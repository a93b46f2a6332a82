package com.seldano.mas.gui;

/**
 * These are the callbacks for IPresence requests and events. Each returns void.
 */
public interface IPresenceCB
{
	/**
	 * mode arrives here as an int, while the requests took it as a boolean. apiName is an int of
	 * the same type as the IMS_ECALLEDAPI_* constants.
	 */
	public void T_Ims_PresenceStandardCallbackCB(int ErrorCode,java.lang.String user,java.lang.String puid, int apiName, int iUserData,int mode);
	public void T_Ims_PresenceWatcherAuthorizationEventCB(java.lang.String user,java.lang.String puid);
	public void T_Ims_PresenceUserStatusEventCB(java.lang.String user,java.lang.String puid, CPresentity status, int capabilitiesMask, int iUserData, int mode);
	public void T_Ims_PresenceSelfStatusEventCB(java.lang.String user, int imChatCardDP, CPresentity status, int capabilitiesMask);
	public void T_Ims_PresenceSubscriptionInfoEventCB(java.lang.String user,int ServiceMask, java.lang.String puid, int iUserData);

    public void T_Ims_SPresenceUserAvailabilityEventCB(java.lang.String  user, java.lang.String  puid, int capabilities, int iMask,int iUserData, int mode);
	public void T_Ims_SPresenceSubscribeContactFinishedCB(java.lang.String prsnc_id, java.lang.String alias, int state, int iUserData);
	/**
	 * This reports both iStatus and failStatus alongside errorCode, as three separate ints.
	 */
	public void T_Ims_SPresenceRequestFailureEventCB(int errorCode, java.lang.String requestUri, java.lang.String identity, int iStatus, int failStatus);
    public void T_Ims_SPresenceRequestCompleteCB(java.lang.String prestatus, java.lang.String message, int errorcode, int iRequestStatus, int iStatus);
    public void T_Ims_SPresenceRequestCompleteForSetOwnPrCB(java.lang.String prestatus, java.lang.String message, int errorcode, int iRequestStatus, int iStatus);
}
