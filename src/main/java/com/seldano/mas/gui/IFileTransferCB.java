package com.seldano.mas.gui;

public interface IFileTransferCB {

	public void T_Ims_FileTransferRegisterEventsCB(int ihService, int iResult);

	public void T_Ims_FileTransferSetUserDataForServiceCB(int ihService,
			int iUserData);

	public void T_Ims_FileTransferAcceptIncomingServiceRequestCB(int ihService,
			int iResult);

	public void T_Ims_FileTransferRejectIncomingServiceRequestCB(int ihService,
			int iResult);

	public void T_Ims_FileTransferCreateServiceCB(int ihService, int iUserData);

	/**
	 * The barring flag comes back as an int, not a boolean.
	 */
	public void T_Ims_FileTransferSetIncomingSessionBarringSettingCB(
			int iBoolValue, int iResult);

	public void T_Ims_FileTransferGetIncomingSessionBarringSettingCB(
			int iBoolValue, int iResult);

	public void T_Ims_IncomingFileTransferServiceRequestEventCB(int ihService,
			String sUri, int iContactType, String sDisplayName,
			String sFileName, String sContributionId);

	/**
	 * Takes the same fields as the incoming request event, so the two can be matched.
	 */
	public void T_Ims_IncomingFileTransferServiceRequestCancelledEventCB(
			int ihService, String sUri, int iContactType, String sDisplayName,
			String sFileName, String sContributionId);

}
