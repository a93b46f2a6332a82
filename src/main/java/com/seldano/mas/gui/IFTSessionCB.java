/*
 * Declares per-session file-transfer callbacks. IFileTransfer takes this type for
 * RCS_SetEventsForFileTransferSession and for getting and setting the file save location.
 */
package com.seldano.mas.gui;

/**
 * Per-session file transfer events; every event callback gets the session handle first.
 */
public interface IFTSessionCB {

	/**
	 * The save-location results give an error code and the location as a string, and carry no
	 * session handle.
	 */
	public void T_Ims_FileTransferSetFileSaveLocationCB(int iErrorCode,
			String sLocation);

	public void T_Ims_FileTransferGetFileSaveLocationCB(int iErrorCode,
			String sLocation);

	/**
	 * Reports the termination reason both as an int and as text.
	 */
	public void T_Ims_FileTransferStateChangedEventCB(int ihSessionHandle,
			int iSessionState, int iTerminateReason, String sTerminateReason);

	public void T_Ims_FileTransferCompleteEventCB(int ihSessionHandle);

	public void T_Ims_FileTransferErrorEventCB(int ihSessionHandle,
			int iStatusCode);

	/**
	 * Progress is given as an int percentage for the session.
	 */
	public void T_Ims_FileTransferStatusEventCB(int ihSessionHandle,
			int iPercentageComplete);

	public void T_Ims_SetEventsForFileTransferSessionCB(int iErrorCode,
			int ihSessionHandle);

	public void T_Ims_FileTransferTerminateServiceCB(int iErrorCode,
			int ihSessionHandle);
}
