package com.seldano.mas.gui;

public interface IRegisterCreateAsyncCB
{

	/**
	 * This is a compile-time constant, always 0, and it is copied into each class that reads it.
	 */
	public static final int iAppID                  = 0;

	/** Callback class. Reference to this class is passed in RCS_CreateAsync call.
	 */
	public void T_Ims_RegisterCallbackCB(int appHandle,int ErrorCode);



	/** Callback to notify the application of the general service state.
	 */
	public void T_Ims_StateChangedCallbackCB(int state,int reason);
	public void T_Ims_ServiceStateChangedCallbackCB(int serviceType,int serviceState,int reason);
	public void T_Ims_OnlinePUIDsCallbackCB(int lineId,int puidCount,java.lang.String[] ids);
	public void T_Ims_OnlineServicesForPUIDCallbackCB(java.lang.String puid,int capabilities);
	public void T_Ims_StandardCallbackCB(int ErrorCode);
	public void Ims_UniversalErrorCallbackCB(int eAPI,int ErrorCode,java.lang.String sInfo);
	public void T_Ims_GetDomainName_CallbackCB(int userData,java.lang.String pDomainName);
	public void FrameWorkIsDisonnectedCB(int state);

}
