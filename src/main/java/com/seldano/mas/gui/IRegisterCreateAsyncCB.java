package com.seldano.mas.gui;

public interface IRegisterCreateAsyncCB
{

	/**
	 * This is a compile-time constant, always 0, and it is copied into each class that reads it.
	 */
	public static final int iAppID                  = 0;

	/** Callback class. Reference to this class is passed in RCS_CreateAsync call.
	 */
	public void T_Ims_RegisterCallbackCB(int ErrorCode,int appHandle);



	/** Callback to notify the application of the general service state.
	 */
	public void T_Ims_StateChangedCallbackCB(int ErrorCode,int state);
	/**
	 * serviceType arrives as an int here, while the requests passed it as a byte.
	 */
	public void T_Ims_ServiceStateChangedCallbackCB(int serviceState,int serviceType,int reason);
	/**
	 * prsnc_id is an int in this callback, while IPresence passes prsnc_id as a String.
	 */
	public void T_Ims_OnlinePUIDsCallbackCB(int ErrorCode,int prsnc_id,java.lang.String[] ids);
	public void T_Ims_OnlineServicesForPUIDCallbackCB(java.lang.String puid,int capabilities);
	public void T_Ims_StandardCallbackCB(int ErrorCode);
	public void Ims_UniversalErrorCallbackCB(int ErrorCode,int iServiceID,java.lang.String sInfo);
	public void T_Ims_GetDomainName_CallbackCB(int errorCode,java.lang.String pDomainName);
	public void FrameWorkIsDisonnectedCB(int time);

}
