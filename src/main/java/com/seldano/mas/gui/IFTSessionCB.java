package com.seldano.mas.gui;

/**
 * Per-session file transfer events; every callback gets the session handle first.
 */
public interface IFTSessionCB {

	public void T_Ims_FileTransferSetFileSaveLocationCB(int ihSessionHandle,
			String sUserData);

	public void T_Ims_FileTransferGetFileSaveLocationCB(int ihSessionHandle,
			String sLocation);

	public void T_Ims_FileTransferStateChangedEventCB(int ihSessionHandle,
			int NewState, int OldState, String sLastActiveTime);

	public void T_Ims_FileTransferCompleteEventCB(int ihSessionHandle);

	public void T_Ims_FileTransferErrorEventCB(int ihSessionHandle,
			int iStatusCode);

	/**
	 * The running total is an int, so it cannot exceed 2^31-1 bytes.
	 */
	public void T_Ims_FileTransferStatusEventCB(int ihSessionHandle,
			int iTotalBytesTransfer);

	public void T_Ims_SetEventsForFileTransferSessionCB(int ihSessionHandle,
			int iUserData);

	public void T_Ims_FileTransferTerminateServiceCB(int ihSessionHandle,
			int iUserData);
}
