package com.seldano.mas.gui;

	/**
	 * Plain data holder for service settings. Each boolean callback flag is paired with an int
	 * user data value passed with that callback.
	 */
	public class CServiceInfo
	{
	    public int 		hService;				 		
	    public boolean 	m_bUsePreferences;			         
	    public String 	m_CodecPreferenceList; 		
	    public int 		m_iCount;
	    public boolean 	m_bDTMFEnable; 				
	    public boolean  m_bAutoStore;							
	    public int 		m_iLocalRTPPort;
	    public String 	m_hFullPathToFile;				
		//CallBacks
		//Callback function for ServiceState Callback
		public boolean 	m_fnServiceStateCallback;
		public int 		m_ServiceStateCallbackUserData; 	  
		//Callback function for Media Op result Callback
		public boolean 	m_fnMediaOpResultCallback;
		public int 		m_MediaOpResultCallbackUserData; 	 
		// Callback function for Dtmf Received call back
		public boolean 	m_fnDtmfReceivedCallback;
		public int 		m_DtmfReceivedCallbackUserData; 	 
		// Callback function for Call Transfer Request Received call back
		public boolean 	m_fnCallTransferRequestReceivedCallback;
		public int 		m_CallTransferRequestReceivedCallbackUserData; 	 
	   //Namespace priority level
		public int		ePriorityNamespaceLevel;

	}
