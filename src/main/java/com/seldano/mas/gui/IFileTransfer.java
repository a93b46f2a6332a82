/*
 * Declares the file-transfer operations together with the reject codes and service states used
 * with them. Each operation returns nothing, takes a callback object first and can throw the two
 * declared exceptions. Most take an IFileTransferCB, but the session-event and save-location calls
 * take an IFTSessionCB.
 */
package com.seldano.mas.gui;

public interface IFileTransfer {
	/**
	 * The same reject values as IChat: 603, 486 and 480.
	 */
	public static final int SERVICE_REJECT_CODE_DECLINE = 603;
	public static final int SERVICE_REJECT_CODE_BUSY = 486;
	public static final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;

	/**
	 * Service states 0 to 3, numbered the same as IChat's session states.
	 */
	public static final int IMS_FILETRANSFERSERVICEIDLE = 0;
	public static final int IMS_FILETRANSFERSERVICECONNECTED = 1;
	public static final int IMS_FILETRANSFERSERVICESUSPENDED = 2;
	public static final int IMS_FILETRANSFERSERVICETERMINATED = 3;

	/**
	 * Six boolean flags choose which file-transfer events are wanted.
	 * T_Ims_FileTransferRegisterEventsCB reports an error code with an iSubsID.
	 */
	public void RCS_FileTransferRegisterEvents(IFileTransferCB object,
			int iSubsID, boolean bIncomingFileTransferRequest,
			boolean bIncomingFileTransferRequestCancelled,
			boolean bFileTransferComplete, boolean bFileTransferError,
			boolean bFileTransferStatus, boolean bFileTransferStateChanged,
			String sSessionHeaders, int iUserData) throws CInvalidParameterException,
			CMethodExecutionFailedException;

	public void RCS_FileTransferSetUserDataForService(IFileTransferCB object,
			int iService, int iUserData) throws CInvalidParameterException,
			CMethodExecutionFailedException;

	/**
	 * Takes the same six flags in the same order as RCS_FileTransferRegisterEvents, but for one
	 * service handle and with an IFTSessionCB; it takes no iSubsID or user data.
	 */
	public void RCS_SetEventsForFileTransferSession(IFTSessionCB object,
			int iService, boolean bIncomingFileTransferRequest,
			boolean bIncomingFileTransferRequestCancelled,
			boolean bFileTransferComplete, boolean bFileTransferError,
			boolean bFileTransferStatus, boolean bFileTransferStateChanged,
			String sSessionHeaders)
			throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_FileTransferAcceptIncomingServiceRequest(
			IFileTransferCB object, int iService)
			throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * iReason is an int such as the SERVICE_REJECT_CODE values, and sDescription gives text with
	 * it.
	 */
	public void RCS_FileTransferRejectIncomingServiceRequest(
			IFileTransferCB object, int iService, int iReason,
			String sDescription) throws CInvalidParameterException,
			CMethodExecutionFailedException;

	/**
	 * The service handle is passed in, along with the file path, size, type and disposition, and
	 * T_Ims_FileTransferCreateServiceCB reports an error code with a handle.
	 */
	public void RCS_FileTransferCreateService(IFileTransferCB object,
			String sUri, String sFrom, boolean bPrivacyEnabled,
			String sFilePath, int iFileSize, String sFileType,
			String sDisposition, String sSessionHeaders, int iService)
			throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Both the barring Get and the Set take a boolean and a URI.
	 */
	public void RCS_FileTransferSetIncomingSessionBarringSetting(
			IFileTransferCB object, boolean bSetting, String sUri)
			throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_FileTransferGetIncomingSessionBarringSetting(
			IFileTransferCB object, boolean bSetting, String sUri)
			throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * The location is passed as a string to both Get and Set, and the result arrives through
	 * IFTSessionCB.
	 */
	public void RCS_FileTransferGetFileSaveLocation(IFTSessionCB object,
			String sLocation) throws CInvalidParameterException,
			CMethodExecutionFailedException;

	public void RCS_FileTransferSetFileSaveLocation(IFTSessionCB object,
			String sLocation) throws CInvalidParameterException,
			CMethodExecutionFailedException;

	public void RCS_FileTransferTerminateService(IFileTransferCB object,
			int iService) throws CInvalidParameterException,
			CMethodExecutionFailedException;

}
