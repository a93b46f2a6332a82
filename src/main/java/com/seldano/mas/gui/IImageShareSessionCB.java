package com.seldano.mas.gui;

/**
 * This is a subset of IImageShareCB with identical signatures. It is the callback type for the
 * file save location requests.
 */
public interface IImageShareSessionCB
{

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
