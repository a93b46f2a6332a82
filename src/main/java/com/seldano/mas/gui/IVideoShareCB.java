package com.seldano.mas.gui;

/**
 * Two overloads of T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB differ only in arity,
 * and an implementation must provide both. Status callbacks name their first argument ErrorCode or
 * iStatus, but both are plain ints.
 */
public interface IVideoShareCB
{

    public void T_Ims_VideoShareMediaOpResultCB(int iServiceId,int mediatype,int error);
    public void T_Ims_VideoShareIncomingServiceNotifyCB(int mediatype,java.lang.String remoteID,java.lang.String number,java.lang.String address,java.lang.String subject,java.lang.String conf_id);
    public void T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB(int iUserdata,int status,java.lang.String peerAddrToSet,boolean serviceCapability);
    public void T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB(int iUserdata);
    /**
     * This carries user data, not a service id, unlike the accept callback below.
     */
    public void T_Ims_videoShareRejectServiceCB(int iStatus,int iUserData);
    public void T_Ims_videoShareAcceptServiceCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareCreateServiceCB(int ErrorCode,int iServiceId);
    /**
     * This must be declared with this exact name in an implementation. A differently spelled
     * method would not implement it.
     */
    public void T_Ims_videoShareonnectServiceCB(int ErrorCode,int iServiceId);
    public void T_Ims_VideoShareServiceCapabilityOnCsCallCB(int ErrorCode,boolean bCapability,java.lang.String sRemoteAddress);
    /**
     * This is separate from T_Ims_VideoShareGetServiceStateCB further down, which also reports
     * user data. Both must be implemented.
     */
    public void T_Ims_VideoShareServiceStateCB(int ErrorCode,int iServiceId,int state);
    public void T_Ims_VideoShareStatisticsApiCB(int iServiceId,CVideoStatics videosta);
    public void T_Ims_VideoShareGetCodecListApiCB(int iServiceId,int icodecCount,java.lang.String sCodecList);
    public void T_Ims_VideoShareGetCodecCountApiCB(int ErrorCode,int iServiceId,int icodecscount);
    public void T_Ims_videoShareAddSdpMediaAttributesCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareAddSdpSessionAttributesCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareAddSessionHeadersCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareSetWindowSizeCB(int iStatus,int iServiceId);
    /**
     * The size comes back as ix and iy, while the request took height and width.
     */
    public void T_Ims_videoShareGetWindowSizeCB(int iStatus,int iServiceId,int ix,int iy);
    public void T_Ims_videoShareGetWindowPositionCB(int ErrorCode,int iServiceId,int iExpectedPositionX,int iExpectedPositionY);
    public void T_Ims_videoShareSetWindowPositionCB(int ErrorCode,int iServiceId);
    public void T_Ims_videoShareGetWindowStateCB(int ErrorCode,int iServiceId,boolean bVisibleState);
    public void T_Ims_videoShareSetWindowStateCB (int ErrorCode,int iServiceId);
    public void T_Ims_videoShareSetPreferredCodecCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareSetVideoParametersCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareTerminateServiceCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareOnHoldCB(int iStatus,int iServiceId);
    public void T_Ims_videoShareResumeCB(int ErrorCode,int iServiceId);

    /**
     * Status here sits in the first position, where most other callbacks place an error code.
     */
    public void T_Ims_VideoShareGetServiceStateCB(int Status,int iServiceId,int iUserData);
    /**
     * These two lack the T_ prefix and must be implemented with these exact names.
     */
    public void Ims_VideoShareSetWindowPropertiesCB(int ErrorCode,int iServiceId);
    public void Ims_VideoShareGetWindowPropertiesCB(int ErrorCode,int iServiceId,int ePropertyType,java.lang.String PropertyValue);
}
