/*
 * Receives the outcome of IFileTransfer requests, with iErrorCode first, and the incoming-request
 * events, with the service handle first.
 */
package com.seldano.mas.gui;

public interface IFileTransferCB {

	/**
	 * Gives back the iSubsID from the registration together with the error code.
	 */
	public void T_Ims_FileTransferRegisterEventsCB(int iErrorCode, int iSubsID);

	public void T_Ims_FileTransferSetUserDataForServiceCB(int iErrorCode,
			int ihService);

	public void T_Ims_FileTransferAcceptIncomingServiceRequestCB(int iErrorCode,
			int ihService);

	public void T_Ims_FileTransferRejectIncomingServiceRequestCB(int iErrorCode,
			int ihService);

	public void T_Ims_FileTransferCreateServiceCB(int iErrorCode, int ihService);

	/**
	 * The barring results come back as an int iResult, where the chat callbacks return a boolean.
	 */
	public void T_Ims_FileTransferSetIncomingSessionBarringSettingCB(
			int iErrorCode, int iResult);

	public void T_Ims_FileTransferGetIncomingSessionBarringSettingCB(
			int iErrorCode, int iResult);

	public void T_Ims_IncomingFileTransferServiceRequestEventCB(int ihService,
			String sFilePath, int iFileSize, String sFileType,
			String sDisposition, String sFrom);

	/**
	 * Carries the same file details and sender as the incoming request event.
	 */
	public void T_Ims_IncomingFileTransferServiceRequestCancelledEventCB(
			int ihService, String sFilePath, int iFileSize, String sFileType,
			String sDisposition, String sFrom);

}
