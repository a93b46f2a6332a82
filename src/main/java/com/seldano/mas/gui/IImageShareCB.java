package com.seldano.mas.gui;

/**
 * This declares the same six methods as IImageShareSessionCB without extending it, so one class
 * can implement both interfaces with a single set of methods. The barring callbacks carry the
 * error code and no service id. The incoming request and cancelled events have identical parameter
 * lists, so a cancellation is matched to its request by iRequestID. Service state changes report
 * status and reason as separate ints, whose values reuse the same small numbers.
 */
public interface IImageShareCB
{
	/* Responds to RCS_ImageShareRegisterEvents. */
	public void T_Ims_ImageShareRegisterEventCB(int errorCode, int iSubsID);
	/* Responds to RCS_ImageShareSetUserDataForService. */
	public void T_Ims_ImageShareSetUserDataForServiceCB(int errorCode, int iServiceId);
	/* Responds to RCS_ImageShareAcceptIncomingServiceRequest. */
	public void T_Ims_ImageShareAcceptIncomingServiceRequestCB(int errorCode, int iServiceId);
	/* Responds to RCS_ImageShareRejectIncomingServiceRequest. */
	public void T_Ims_ImageShareRejectIncomingServiceRequestCB(int errorCode, int iServiceId);
	/* Responds to RCS_ImageShareCreateService. */
	public void T_Ims_ImageShareCreateServiceCB(int errorCode, int iServiceId);


	/* Responds to a registration for service availability notification on a CS call. */
	public void T_Ims_ImageShareRegisterForServiceAvailabilityNotificationOnCsCallCB(java.lang.String addressId, boolean isAvailable);
	/* Responds to RCS_ImageShareSetIncomingSessionBarringSetting. */
	public void T_Ims_ImageShareSetIncomingSessionBarringSettingCB( int errorCode );
	/* Responds to RCS_ImageShareGetIncomingSessionBarringSetting. */
	public void T_Ims_ImageShareGetIncomingSessionBarringSettingCB( int errorCode, boolean bIsBarred );
	/* Responds to RCS_ImageShareSetEventsForService. */
	public void T_Ims_SetEventsForImageShareSessionCB(int errorCode);
	/* Error event. */
	public void T_Ims_ImageShareErrorEventCB(int iServiceId, int errorCode);
	/* Incoming service request event. */
	public void T_Ims_IncomingImageShareServiceRequestEventCB(int iRequestID, java.lang.String filePath,int iFileSize, java.lang.String fileType, java.lang.String disposition, java.lang.String remoteAddress);
	/* Incoming service request cancelled event. */
	public void T_Ims_IncomingImageShareServiceRequestCancelledEventCB(int iRequestID, java.lang.String filePath,int iFileSize, java.lang.String fileType, java.lang.String disposition, java.lang.String remoteAddress);
	/* Service availability notification on a CS call. */
	public void T_Ims_ImageShareServiceAvailabilityNotificationOnCsCallEventCB(java.lang.String remoteAddress,boolean bCapability);
	/* Responds to RCS_ImageShareTerminateService. */
	public void T_Ims_ImageShareTerminateServiceCB(int errorCode, int iServiceId);
	/* Responds to RCS_ImageShareGetFileSaveLocation. */
	public void T_Ims_ImageShareGetFileSaveLocationCB(int errorCode, java.lang.String fileName);
	/* Responds to RCS_ImageShareSetFileSaveLocation. */
	public void T_Ims_ImageShareSetFileSaveLocationCB(int errorCode, java.lang.String fileName);
	/* Service state changed event. */
	public void T_Ims_ImageShareServiceStateChangedEventCB(int iServiceId, int status, int reason, java.lang.String sInfo);
	/* Complete event. */
	public void T_Ims_ImageShareCompleteEventCB(int iServiceId);
	/* Status event. */
	public void T_Ims_ImageShareStatusEventCB(int iServiceId, int iPercentageComplete);

}
