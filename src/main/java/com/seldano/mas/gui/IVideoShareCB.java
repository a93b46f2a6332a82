package com.seldano.mas.gui;

/**
 * Two overloads of T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB differ only in arity,
 * and an implementation must provide both. Status callbacks name their second argument ErrorCode or
 * iStatus, but both are plain ints.
 */
public interface IVideoShareCB
{

    public void T_Ims_VideoShareMediaOpResultCB(int iServiceId,int ErrorCode,int mediaResult);
    public void T_Ims_VideoShareIncomingServiceNotifyCB(int iServiceId,java.lang.String localPUID,java.lang.String remotePUID,java.lang.String sessionHeaders,java.lang.String sdpSessionAttributes,java.lang.String sdpMediaAttributes);
    public void T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB(int iUserdata,int status,java.lang.String peerAddrToSet,boolean serviceCapability);
    public void T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB(int ErrorCode);
    /**
     * This carries the service id and the status in the same order as the accept callback below.
     */
    public void T_Ims_videoShareRejectServiceCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareAcceptServiceCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareCreateServiceCB(int iServiceId,int ErrorCode);
    /**
     * This must be declared with this exact name in an implementation. A differently spelled
     * method would not implement it.
     */
    public void T_Ims_videoShareonnectServiceCB(int iServiceId,int ErrorCode);
    public void T_Ims_VideoShareServiceCapabilityOnCsCallCB(int iServiceId,boolean bCapability,java.lang.String sRemoteAddress);
    /**
     * This is separate from T_Ims_VideoShareGetServiceStateCB further down, which also reports
     * the state. Both must be implemented.
     */
    public void T_Ims_VideoShareServiceStateCB(int iServiceId,int state,int eReason);
    public void T_Ims_VideoShareStatisticsApiCB(int iServiceId,CVideoStatics videosta);
    public void T_Ims_VideoShareGetCodecListApiCB(int iServiceId,int ErrorCode,java.lang.String sCodecList);
    public void T_Ims_VideoShareGetCodecCountApiCB(int iServiceId,int ErrorCode,int icodecscount);
    public void T_Ims_videoShareAddSdpMediaAttributesCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareAddSdpSessionAttributesCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareAddSessionHeadersCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareSetWindowSizeCB(int iServiceId,int iStatus);
    /**
     * The size comes back as ix and iy, while the request took width and height.
     */
    public void T_Ims_videoShareGetWindowSizeCB(int iServiceId,int iStatus,int ix,int iy);
    public void T_Ims_videoShareGetWindowPositionCB(int iServiceId,int ErrorCode,int iExpectedPositionX,int iExpectedPositionY);
    public void T_Ims_videoShareSetWindowPositionCB(int iServiceId,int ErrorCode);
    public void T_Ims_videoShareGetWindowStateCB(int iServiceId,int ErrorCode,boolean bVisibleState);
    public void T_Ims_videoShareSetWindowStateCB (int iServiceId,int ErrorCode);
    public void T_Ims_videoShareSetPreferredCodecCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareSetVideoParametersCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareTerminateServiceCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareOnHoldCB(int iServiceId,int iStatus);
    public void T_Ims_videoShareResumeCB(int iServiceId,int ErrorCode);

    /**
     * Status here sits in the second position, where the other callbacks place an error code.
     */
    public void T_Ims_VideoShareGetServiceStateCB(int iServiceId,int Status,int state);
    /**
     * These two lack the T_ prefix and must be implemented with these exact names.
     */
    public void Ims_VideoShareSetWindowPropertiesCB(int iServiceId,int ErrorCode);
    public void Ims_VideoShareGetWindowPropertiesCB(int iServiceId,int ErrorCode,int ePropertyType,java.lang.String PropertyValue);
}
