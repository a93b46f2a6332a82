/*
 * Holds a file-transfer session handle, user data and six callback references typed as Object, all
 * as public fields with no behaviour.
 */
package com.seldano.mas.gui;

class FileTransferRegister {
	public int ihSessionHandle;
	public Object oServiceCompletedCb;
	public Object oFileTransferRegistereventscb;
	public Object oIncomingFileTransferRequestEventcb;
	public Object oIncomingrequestCancelledEventcb;
	public Object oFileTransferCompleteEventcb;
	public Object oFileTransferErrorEventcb;
	public int iUserData;
}
