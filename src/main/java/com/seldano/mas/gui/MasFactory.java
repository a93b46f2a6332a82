package com.seldano.mas.gui;

import java.io.IOException;

/**
 * Main Factory Class through which Java Applications can call into native Code
 *
 */
public class MasFactory {

	/**
	 * Adrees of MAS Daemon for IMS Framework
	 * For IMS Framework in debug mode, this should be the address of non-debug MAS for IMS Daemon
	 * In debug mode, where the IMS Framework is unplugged from Target Platform 
	 * 	this has to be the IP address of the debug MAS for IMS Daemon running on Target Platform
	 * Note: Target - Generally the paltform that has IMS Framework for e.g. the handset
	 * @param	strHostname - IP Address of MAS for IMS Daemon in String format
	 * @param	iPort - Port of MAS for IMS Daemon in Integer format
	 * @param 	objCallback - An Interface through which Java Application Gets notified of Event of 
	 * 			connection state to MAS for IMS Daemon
	 */
	public void mas_gui_init(String strHostname, int iPort, IRegisterCreateAsyncCB objCallback)throws IOException  {
		// Delegates to the Main singleton, so every MasFactory instance shares one connection
		// setup.
		Main.getInstance().mas_gui_init(strHostname, iPort, objCallback);
	}	
	/**
	 * Adrees of MAS Daemon for IMS Framework
	 * For non debug mode, Host Name = localhost and Port Number = 65000
	 * @param 	objCallback - An Interface through which Java Application Gets notified of Event of 
	 * 			connection state to MAS for IMS Daemon
	 */
	public void mas_gui_init(IRegisterCreateAsyncCB objCallback)throws IOException  {
		// Same as the overload above, but leaves host and port to Main's defaults.
		Main.getInstance().mas_gui_init(objCallback);
	}

	/**
	 *Register for state change in the communication channel between IMS Framework and MAS
	 *When user switches to Native UI due to CallBack informing of disconnect,IMS Framework
	 *can still be active and hence communication will be still active between IMS Framework
	 *and MAS. The following API enables getting notification about communication channel from
	 *IMS MAS to OEE GUI irrespective of whether GUI is on/off from JAVA side
	 * @param: IRegisterCreateAsyncCB - When user switches from Java to Native GUI, GUI still gets notifications
	 * 		of hearbeat communication status between IMS Framework and MAS
	 */
	public void RegisterFrameworkConnectionStateIndicator(IRegisterCreateAsyncCB objCallback)
	{
		// SendRecieve.GetInstance() is null before a SendRecieve is constructed and after its
		// CleanUp, so call this only while one exists. The handler is held statically, so it
		// outlives CleanUp and serves the next instance too.
		SendRecieve.GetInstance().SetHandler(objCallback);
	}

	/**
	* This API provides OEE MM GUI an opportunity to clean up and close open resources
	* OEE MM GUI has to call this API and terminates only when MM Flag at the user setting of IMS Stub turned ON.
	*/
	public void mas_gui_cleanup()
	{
		// Only delegates; any open resources are owned and released by Main.
		Main.getInstance().mas_gui_cleanup();
	}	

	/**
	* This API provides OEE GUI an opportunity to clean up of resources
	* OEE MM GUI will call this when MM Flag at the user setting of IMS Stub turned OFF.
	*/
	public void mas_gui_destroy() throws Throwable{
		// Any Throwable raised by Main passes straight to the caller.
		Main.getInstance().mas_gui_destroy();
	}	

	/**
	 * 	End user API to get method table for IRegister methods
	 */
	public  IRegister GetRegisterService()
	{
		// Each Get* method hands back that class's getInstance() result; MasFactory itself keeps
		// no state.
		return CRegister.getInstance();
	}

	/**
	 * 	End user API to get method table for IConfiguration methods
	 */
	public IConfiguration GetConfiguration()
	{
		return CConfiguration.getInstance();
	}

	/**
	 * API to get method table for IChat methods
	 */
	public IChat GetChatService()
	{
		return CChat.getInstance();
	}

	/**
	 * API to get method table for IXDM methods
	 */
	public IXDM GetXDM()
	{
		return CXDM.getInstance();
	}

	/**
	 * API to get method table for IPresence methods
	 */
	public IPresence GetPresenceService()
	{
		return CPresence.getInstance();
	}

	/**
	 * API to get method table for IFileTransfer methods
	 */
	public IFileTransfer GetFTService()
	{
		return CFileTransfer.getInstance();
	}

	/**
	 * API to get method table for IImageShare methods
	 */

	public IImageShare GetISService()
	{
		return CImageShare.getInstance();
	}


	/**
	 * API to get method table for IVideoShare methods
	 */
	 public IVideoShare GetVSService()
	 {
		 return CVideoShare.getInstance();
	 }
	
}
