package com.seldano.mas.gui;

/**
 * All constants here are compile-time constants. Classes that use them hold copies, so a changed
 * value needs those classes recompiled.
 */
public interface IVideoShare
{
    /**
     * This is a one-character string holding a single space.
     */
    public final static String Encoding_PadingForUnion = " ";

    /* VideoShare media operation results*/
    public final static int VS_PLAY_SUCCESS=0;
    /**
     * Success results are 0 to 3 and failures 4 and 5. The result of a media operation arrives as
     * the mediaResult argument of T_Ims_VideoShareMediaOpResultCB.
     */
    public final static int VS_STOP_SUCCESS=1;
    public final static int VS_PAUSE_SECCESS=2;
    public final static int VS_RESUME_SUCCESS=3;
    public final static int VS_FILEWRITE_FAILED=4;
    public final static int VS_MEDIA_OPERATION_FAILED=5;

    /* VideoShare Service State*/

    /* Service state is in valid. Service has not yet been created*/
    public final static int VS_SERVICESTATE_INVALID = 0;
    /*Service has been created and it is ready to be connected*/
    public final static int VS_SERVICESTATE_CREATED =1;
    /* Service has been connected and is ready to use*/
    public final static int VS_SERVICESTATE_CONNECTED=2;
    /*Service has been disconnected. Session Terminated.*/
    public final static int VS_SERVICESTATE_DISCONNECTED =3;
    /*Service has been destroyed. Any further operation will return Invalid parameter values*/
    public final static int VS_SERVICESTATE_DESTROYED =4;
    /*Service In Hold state*/
    public final static int VS_SERVICESTATE_ONHOLD=5;
    /*Service in Resume state*/
    public final static int VS_SERVICESTATE_RESUME=6;

    /**
     * Service states are sequential values 0 to 7, not bits. ONREMOTEHOLD follows RESUME at 7.
     */
    public final static int VS_SERVICESTATE_ONREMOTEHOLD= 7 ;

     /**
      * These values 0 to 2 describe the media kind and are separate from the state values above,
      * although the numbers overlap.
      */
     public final static int VS_LIVE=0;
     public final static int VS_PRESTORED=1; //same as file share
     public final static int VS_STOREINCOMMING=2; //same as file share


    /**
     * These are SIP response codes passed as SipReason to RCS_VideoShareRejectService: 603
     * Decline, 486 Busy Here, 480 Temporarily Unavailable.
     */
    public final static int SERVICE_REJECT_CODE_DECLINE=603;

    public final static int SERVICE_REJECT_CODE_BUSY=486;

    public final static int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE=480;

 /* VideoShare Window Properties Description*/
    public final static int VS_SERVICEWINDOW_PROPERTIES_INVALID=0;
    /**
     * This is used as ePropertyType for the window property calls. The value 0 is the invalid
     * property.
     */
    public final static int VS_SERVICEWINDOW_PROPERTIES_PARENT=1;

    /**
     * This sets callbacks for all services. RCS_VideoShareOverrideCallbacks below sets the same
     * two flags for one iServiceId.
     */
    public void RCS_VideoShareRegisterCallbacks(IVideoShareCB callback,int iUserData,boolean bServiceEvents,boolean bMediaOpResultEvents)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareSubscribeIncomingService(IVideoShareCB callback,int iServiceId, java.lang.String sessionHeadersRequired,java.lang.String sdpSessionAttributesRequired,java.lang.String sdpMediaAttributesRequired,boolean bIncomingNotifyEvents)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareCreateService(IVideoShareCB callback,int iUserData,java.lang.String localPUID,java.lang.String remote_id)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareConnectService(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareTerminateService(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareAcceptService(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * SipReason takes one of the SERVICE_REJECT_CODE_* values above. ReasonReference is free text.
     */
    public void RCS_VideoShareRejectService(IVideoShareCB callback,int iServiceId,int SipReason,java.lang.String ReasonReference)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetServiceState(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareSetVideoParameters(IVideoShareCB callback,int iServiceId,int VSServiceType,java.lang.String sUrlPath)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * iServiceId comes before codecsEnum. Both are ints, so swapping them compiles without error.
     */
    public void RCS_VideoShareSetPrefferedCodec(IVideoShareCB callback,int iServiceId,int codecsEnum)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareOnHoldAsync(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareResumeAsync(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetVideoWindowState(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareSetVideoWindowState(IVideoShareCB callback,int iServiceId,boolean bVisibleState)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetVideoWindowPosition(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * Arguments are ordered x then y.
     */
    public void RCS_VideoShareSetVideoWindowPosition(IVideoShareCB callback,int iServiceId,int x_axis,int y_axis)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetVideoWindowSize(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * Arguments are ordered width then height. Both are ints, so swapping them compiles without
     * error.
     */
    public void RCS_VideoShareSetVideoWindowSize(IVideoShareCB callback,int iServiceId,int width,int height)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareOverrideCallbacks(IVideoShareCB callback,int iServiceId,boolean bServiceEvents,boolean bMediaOpResultEvents)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareAddSessionHeaders(IVideoShareCB callback,int iServiceId,java.lang.String pHeaders)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareAddSdpSessionAttributes(IVideoShareCB callback,int iServiceId,java.lang.String pAttributes)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareAddSdpMediaAttributes(IVideoShareCB callback,int iServiceId,java.lang.String pAttributes)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * This is the only codec call that also takes a peer id and a direction type.
     */
    public void RCS_VideoShareGetCodecCount(IVideoShareCB callback,int iServiceId,int directiontype,java.lang.String sPeerID)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetCodecList(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * The codec list is given as its count, codecCount, and as the sMimeCodecs string.
     */
    public void RCS_VideoShareSetCodecList(IVideoShareCB callback,int iServiceId,int codecCount,java.lang.String sMimeCodecs)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetVideoStatistics(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
    /**
     * This takes user data rather than a service id, so it can be used before any service exists.
     */
    public void RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall(IVideoShareCB callback,int iUserdata)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareSetVideoWindowProperties(IVideoShareCB callback,int iServiceId,int ePropertyType,java.lang.String PropertyValue)throws CInvalidParameterException,CMethodExecutionFailedException;
    public void RCS_VideoShareGetVideoWindowProperties(IVideoShareCB callback,int iServiceId)throws CInvalidParameterException,CMethodExecutionFailedException;
}
