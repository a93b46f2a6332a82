package com.seldano.mas.gui;

/**
 * Every request here returns void. The outcome arrives through the callback object passed in, and
 * every call declares the same two checked exceptions.
 */
public interface IImageShare
{
   /**
    * Service states run 0 to 3, and the reason codes below start again at 0. A value is read
    * against the constant group for the parameter it came in, status or reason.
    */
   public final static int IMAGESHARE_IDLE = 0;
	    /**  IImageShare service state created and ready for operation.*/
	public final static int IMAGESHARE_SERVICECONNECTED = 1;
	    /** IImageShare service state which is suspended pausing all service functionality except registering events.*/
	public final static int IMAGESHARE_SERVICESUSPENDED = 2;
	    /** Finally when IMS application closes IMAGESHARE Service Terminated state is used and the ImageShare
	        service state may not become valid again during this RCS session.*/
	public final static int IMAGESHARE_SERVICETERMINATED = 3;
	    /** Invalid value for reason, this value is never received by the Application.
		*/
	public final static int IMAGESHARE_REASON_INVALID = 0;
	    /** The Session was cancelled by the remote party in the INVITE transaction.
		*/
	public final static int IMAGESHARE_REMOTE_CANCEL = 1;
	    /** The session was disconnected.
	       */
	public final static int IMAGESHARE_DISCONNECT = 2;

	    /** There is no answer from remote party or remote party is not connected to network.
	       */
	public final static int IMAGESHARE_REMOTE_NOTREACHABLE = 3;

	    /** The session was declined by the remote party.
	       */
	public final static int IMAGESHARE_REMOTE_USER_REJECT = 4;
	    /** The session was rejected by the remote party, since the remote party had another session ongoing.
	       */
	public final static int IMAGESHARE_REMOTE_USER_BUSY = 5;
  	    /** The service is not available now.
	       */
	public final static int IMAGESHARE_REMOTE_SERVICE_NOTAVAILABLENOW = 6;
   	    /** In case of general error and in most cases an invalid parameter has been passed to the CallBack and Method.
	       */
	public final static int IMAGESHARE_SERVICE_FORBIDDEN = 7;
	    /** The service creation error code is received from remote party.
	       */
	public final static int IMAGESHARE_SERVICE_CREATION_ERROR = 8;
	    /** Network is not available.
	       */
	public final static int IMAGESHARE_NETWORK_NOTAVAILABLE = 9;
	    /** Session timeout occurred.
	       */
	public final static int IMAGESHARE_SESSION_TIMEOUT = 10;
	    /** User is De-registered.
	       */
	public final static int IMAGESHARE_USER_DEREGISTERED = 11;
	/** An active CS call is on hold, and ImageShare session cannot be established with this state.
        */
	public final static int IMAGESHARE_CSCALL_ONHOLD = 12;
	    /** No Reason
	       */
	public final static int IMAGESHARE_REASON_NONE = 13;

	/**
	 * Each boolean selects one group of events for pcallback. The seven flags are positional, so
	 * swapping two of them still compiles and only changes which events arrive.
	 */
	public void RCS_ImageShareRegisterEvents(IImageShareCB pcallback,boolean bIncomingServiceRequest,boolean bCancelEvent,boolean bCompleteEvent,boolean bErrorEvents,boolean bStatusEvents,boolean bServiceState,boolean bServiceAvailabilityEvents,java.lang.String sessionHeaders,int iSubsID) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_ImageShareSetUserDataForService(IImageShareCB pcallback,int iServiceId,int userData) throws CInvalidParameterException,CMethodExecutionFailedException;
	/**
	 * iRequestId is the id delivered by the incoming service request event, not a service id.
	 */
	public void RCS_ImageShareAcceptIncomingServiceRequest(IImageShareCB pcallback,int iRequestId) throws CInvalidParameterException,CMethodExecutionFailedException;
	/**
	 * iReason is an int code and sReason is free text. Both are passed alongside the request id
	 * being declined.
	 */
	public void RCS_ImageShareRejectIncomingServiceRequest(IImageShareCB pcallback,int iRequestId,int iReason,java.lang.String sReason) throws CInvalidParameterException,CMethodExecutionFailedException;
	/**
	 * imageSize is an int, so the largest size that can be stated is 2147483647.
	 */
	public void RCS_ImageShareCreateService(IImageShareCB pcallback,java.lang.String address,java.lang.String from,java.lang.String sessionHeaders,boolean bPrivacyEnabled,java.lang.String filePath,int imageSize,java.lang.String type,java.lang.String disposition,int iServiceId) throws CInvalidParameterException,CMethodExecutionFailedException;
	/**
	 * The file save location calls take an IImageShareSessionCB. All other requests in this
	 * interface take an IImageShareCB.
	 */
	public void RCS_ImageShareGetFileSaveLocation(IImageShareSessionCB pcallback,java.lang.String filePath) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_ImageShareSetFileSaveLocation(IImageShareSessionCB pcallback,java.lang.String filePath) throws CInvalidParameterException,CMethodExecutionFailedException;

	public void RCS_ImageShareTerminateService(IImageShareCB pcallback,int iServiceId) throws CInvalidParameterException,CMethodExecutionFailedException;
	/**
	 * This takes the same flags in the same order as RCS_ImageShareRegisterEvents, but for one
	 * service id and with no user data argument.
	 */
	public void RCS_ImageShareSetEventsForService(IImageShareCB pcallback,int iServiceId,boolean bIncomingServiceRequest,boolean bCancelEvent,boolean bCompleteEvent,boolean bErrorEvents,boolean bStatusEvents,boolean bServiceState,boolean  bServiceAvailabilityEvents,java.lang.String sessionHeaders) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_ImageShareSetIncomingSessionBarringSetting( IImageShareCB pcallback,  java.lang.String identity, boolean bBarred ) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_ImageShareGetIncomingSessionBarringSetting( IImageShareCB pcallback,  java.lang.String identity) throws CInvalidParameterException,CMethodExecutionFailedException;
}
