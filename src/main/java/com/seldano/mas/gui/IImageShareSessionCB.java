package com.seldano.mas.gui;

/**
 * This is a subset of IImageShareCB with identical signatures. It is the callback type for the
 * file save location requests.
 */
public interface IImageShareSessionCB
{

	/* Responds to RCS_ImageShareTerminateService. */
	public void T_Ims_ImageShareTerminateServiceCB(int confId, int iUserdata);
	/* Responds to RCS_ImageShareGetFileSaveLocation. */
	public void T_Ims_ImageShareGetFileSaveLocationCB(int confId, java.lang.String fileName);
	/* Responds to RCS_ImageShareSetFileSaveLocation. */
	public void T_Ims_ImageShareSetFileSaveLocationCB(int confId, java.lang.String fileName);
	/* Service state changed event. */
	public void T_Ims_ImageShareServiceStateChangedEventCB(int status, int iUserData, int reason, java.lang.String sInfo);
	/* Complete event. */
	public void T_Ims_ImageShareCompleteEventCB(int InfoAttri);
	/* Status event. */
	public void T_Ims_ImageShareStatusEventCB(int status, int iAttributes);
}
