/*
 * Receives presence callbacks: request outcomes report the user data, user, puid, called API and
 * error, while status events deliver a CPresentity with change and subscription ints.
 */
package com.seldano.mas.gui;

public interface IPresenceCB
{
	/**
	 * apiName is an int of the same type as the IMS_ECALLEDAPI_* constants.
	 */
	public void T_Ims_PresenceStandardCallbackCB(int iUserData,java.lang.String user,java.lang.String puid, int apiName, int eError,int iSubsId);
	public void T_Ims_PresenceWatcherAuthorizationEventCB(java.lang.String user,java.lang.String puid);
	public void T_Ims_PresenceUserStatusEventCB(java.lang.String user,java.lang.String puid, CPresentity status, int iSubscriptionStatus, int uiChangedInfo, int iPresenceSubStatus);
	/**
	 * Unlike the user status event, this carries no puid and no iPresenceSubStatus.
	 */
	public void T_Ims_PresenceSelfStatusEventCB(java.lang.String user, int uiChangedInfo, CPresentity status, int iSubscriptionStatus);
	public void T_Ims_PresenceSubscriptionInfoEventCB(java.lang.String user,int iEntityType, java.lang.String puid, int iPresenceSubStatus);

    public void T_Ims_SPresenceUserAvailabilityEventCB(java.lang.String  user, java.lang.String  puid, int capabilities, int iMask,int iUserData, int mode);
	public void T_Ims_SPresenceSubscribeContactFinishedCB(java.lang.String prsnc_id, java.lang.String alias, int state, int iUserData);
	/**
	 * Carries errorCode, iStatus and failStatus as three separate ints.
	 */
	public void T_Ims_SPresenceRequestFailureEventCB(int errorCode, java.lang.String requestUri, java.lang.String identity, int iStatus, int failStatus);
    public void T_Ims_SPresenceRequestCompleteCB(java.lang.String user, java.lang.String puid, int apiName, int eError, int iSubsId);
    /**
     * The parameters match T_Ims_SPresenceRequestCompleteCB exactly, so only the method name tells
     * the two apart.
     */
    public void T_Ims_SPresenceRequestCompleteForSetOwnPrCB(java.lang.String user, java.lang.String puid, int apiName, int eError, int iSubsId);
}
