package com.seldano.mas.gui;

/**
 * The SERVICE_TYPE_IMS_* values are one bit each, so they OR together into a mask.
 */
public interface IRegister
{
	/**
	 * The states are bits in the order DISABLED 0x1, OFFLINE 0x2, ONLINE 0x4, and ONLINE is
	 * declared before OFFLINE. Compare against the constants rather than the declaration order.
	 * SERVICE_TYPE_IMS_APP_SERVICE is 0x80000000, the int sign bit, so its value is -2147483648
	 * and it fails any "> 0" test.
	 */
	public final static int ESTATE_IMS_DISABLED=0x1;
    /** IMSSDK is in registered state.
       */
	public final static int ESTATE_IMS_ONLINE=0x4;
    /** IMSSDK is not in registered state.
       */
	public final static int ESTATE_IMS_OFFLINE=0x2;
    /** Constant for defining the XDM service type.
       */
	public final static int SERVICE_TYPE_IMS_XDM=0x1;
    /** Constant for defining the IM service type.
       */
	public final static int SERVICE_TYPE_IMS_IM=0x2;
    /** Constant for defining the FT service type.
       */
	public final static int SERVICE_TYPE_IMS_FILE_SHARE=0x4;
    /** Constant for defining the POC service type.
       */
	public final static int SERVICE_TYPE_IMS_POC=0x8;
    /** Constant for defining the CSI service type.
       */
	public final static int SERVICE_TYPE_IMS_CSI=0x10;
    /** Constant for defining the VOIP service type.
       */
	public final static int SERVICE_TYPE_IMS_VOIP=0x20;
    /** Constant for defining the Presence service type.
       */
	public final static int SERVICE_TYPE_IMS_PRESENCE=0x40;
    /** Constant for defining the VideoShare service type.
       */
	public final static int SERVICE_TYPE_IMS_VIDEO_SHARE=0x80;
    /** Constant for defining the SMS service type.
       */
	public final static int SERVICE_TYPE_IMS_SMS=0x100;
    /** Currently not used.
       */
	public final static int SERVICE_TYPE_IMS_VCC=0x200;
    /** Constant for defining the IMG service type.
       */
	public final static int SERVICE_TYPE_IMS_IMAGE_SHARE=0x400;
    /** Unused. Constant for defining the PAMM service type.
       */
	public final static int SERVICE_TYPE_IMS_PMM=0x800;
    /** Constant for defining an ad-hoc group chat, i.e., IMS group chat service type.
       */
	public final static int SERVICE_TYPE_IMS_CHAT=0x1000;
    /** Constant for defining the VT service type.
       */
	public final static int SERVICE_TYPE_IMS_VT=0x2000;
    /** For Application services i.e for rcsims and dicthelper lib.
       */
	public final static int SERVICE_TYPE_IMS_APP_SERVICE=0x80000000;
	/**
	 * The result of creation arrives through IRegisterCreateAsyncCB. The same callback object is
	 * passed to the other requests below.
	 */
	public void RCS_CreateAsync(IRegisterCreateAsyncCB callback, boolean bStateChangedCallback,boolean bServiceStateChangedCallback,java.lang.String userName,java.lang.String passWord, java.lang.String deviceName,boolean bUniversalErrorCallback) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_Destroy(IRegisterCreateAsyncCB callback,int userdata,int iAppId,boolean fnDestroyCallback) throws CInvalidParameterException, CMethodExecutionFailedException;
	public void RCS_GetFrameWorkState(IRegisterCreateAsyncCB callback,boolean StateChangedCallbackFunction) throws CInvalidParameterException, CMethodExecutionFailedException;
	public void RCS_GetServiceState(IRegisterCreateAsyncCB callback,byte lineId,int ServiceMask,boolean ServiceStateChangedCallbackFunction) throws CInvalidParameterException, CMethodExecutionFailedException;
	public void RCS_GetPUIDlistOnLineAsync(IRegisterCreateAsyncCB callback,byte lineId,int ServiceMask,boolean OnlinePuidsCallbackFunction) throws CInvalidParameterException, CMethodExecutionFailedException;
	public void RCS_GetOnlineServicesForPUIDAsync(IRegisterCreateAsyncCB callback,java.lang.String puid,boolean OnlineServicesForPUIDCallbackFunction) throws CInvalidParameterException, CMethodExecutionFailedException;
	public void RCS_GetHomeDomainName(IRegisterCreateAsyncCB callback,boolean fn_GetDomainName_Callback) throws CInvalidParameterException, CMethodExecutionFailedException;

}
