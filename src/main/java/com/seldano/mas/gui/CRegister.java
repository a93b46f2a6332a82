/*
 * Sends registration requests to the framework and routes the asynchronous replies back to the
 * caller's IRegisterCreateAsyncCB listener. Each RCS_ request method stores its listener in the
 * shared static map under a fresh integer key and writes that key into the encoded request. It
 * then registers this object with the Dispatcher for the reply's method id and sends. Decode reads
 * the same key back from the reply and looks the listener up. Listeners wrapped in RegisterCb stay
 * in the map, while one-shot replies wrapped in CStdCB are removed once delivered.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CRegister extends CServices implements ICallback, IRegister
{
	/**
	 * Framework states are single bits, so they can be tested with a mask as well as compared
	 * directly.
	 */
	public static final int ESTATE_IMS_DISABLED = 0x00000001;
	public static final int ESTATE_IMS_OFFLINE  = 0x00000002;
	public static final int ESTATE_IMS_ONLINE	= 0x00000004;
	
	/**
	 * Service types are bit flags that callers OR together into the ServiceMask sent by
	 * RCS_GetServiceState and RCS_GetPUIDlistOnLineAsync, for example IM | CHAT gives 0x00000002 |
	 * 0x00001000 = 0x00001002.
	 */
	public static final int SERVICE_TYPE_IMS_XDM          = 0x00000001;
	public static final int SERVICE_TYPE_IMS_IM           = 0x00000002;
	public static final int SERVICE_TYPE_IMS_FILE_SHARE   = 0x00000004;
	public static final int SERVICE_TYPE_IMS_POC          = 0x00000008;
	public static final int SERVICE_TYPE_IMS_CSI          = 0x00000010;
	public static final int SERVICE_TYPE_IMS_VOIP         = 0x00000020;
	public static final int SERVICE_TYPE_IMS_PRESENCE     = 0x00000040;
	public static final int SERVICE_TYPE_IMS_VIDEO_SHARE  = 0x00000080;
	public static final int SERVICE_TYPE_IMS_SMS          = 0x00000100;
	public static final int SERVICE_TYPE_IMS_VCC          = 0x00000200;
	public static final int SERVICE_TYPE_IMS_IMAGE_SHARE  = 0x00000400;
	public static final int SERVICE_TYPE_IMS_PMM          = 0x00000800;
	public static final int SERVICE_TYPE_IMS_CHAT         = 0x00001000;
	/**
	 * This value sets the int sign bit, so as a Java int it is negative, and any mask that
	 * includes it is negative too.
	 */
	public static final int SERVICE_TYPE_IMS_APP_SERVICE  = 0x80000000;
	
	/**
	 * Shared by every instance and keyed by the userdata value that each request sends and each
	 * reply echoes back. The value is a RegisterCb for the register and state requests and a
	 * CStdCB for one-shot requests, and each Decode branch casts to the type its request stored.
	 */
	static Map<Integer, Object> RegisterStandardCBHashMap = Collections.synchronizedMap(new HashMap<>());
	/**
	 * Last key handed out by AddToRegHashMap. It is pre-incremented there, so keys start at 1 and
	 * start at 1 again after CleanUp.
	 */
	static int locuserdata = 0;
	
	RCSLogger Log = new RCSLogger();
	
	/**
	 * Every construction replaces the shared instance that getInstance returns.
	 */
	public CRegister()
	{
		myinst = this;
	}
	
	private static CRegister myinst = null;
	
    /*-----------------------------------------------------------------------------

            Decodes framework callbacks and dispatches them to the registered listeners
    -----------------------------------------------------------------------------*/
	public void Decode(Decode decode)
	{
		int imethodID	= 0;

		// The method id picks the branch, and each branch must read its fields in the order the
		// reply carries them, because every getint and getstring call consumes the next field.
		imethodID		= decode.getMethodId();
		
		// Response to the create asynchronous request
		if(imethodID == T_IMS_REGISTERCALLBACK_GUI_CB)                        //T_Ims_RegisterCallback
		{
			// Saves the app id from the register reply. Every later request sends this field as
			// iAppId, so those requests depend on this reply having been decoded first.
			iAppID = decode.getAppId();
			
			Integer userdata = decode.getint(); 
			Integer eErrorCode = decode.getint(); 

			Dispatcher dis = Dispatcher.getinstance();
			// The register reply is handled once, so its id is unregistered before the listener runs
			// and a RCS_CreateAsync made from the listener gets its own reply. The map entry is kept
			// because state, service and error callbacks keep using the same key.
			dis.UnRegister(T_IMS_REGISTERCALLBACK_GUI_CB);

			// This key was created by RCS_CreateAsync, whose RegisterCb holds the same listener in
			// all four slots.
			RegisterCb RegCb = (RegisterCb)RegisterStandardCBHashMap.get(userdata);
			if (RegCb != null && RegCb.oRegisterCb != null)
			{
				IRegisterCreateAsyncCB RegCbFn = (IRegisterCreateAsyncCB) RegCb.oRegisterCb;
				RegCbFn.T_Ims_RegisterCallbackCB(iAppID, eErrorCode);
			} 
			else
			{
				Log.Log(2, "Decode function for T_Ims_RegisterCallback", "object is null");
			}
			// Initialize the URI utilities once registration has been reported
			CUtils utils		= new CUtils();
        	utils.RCS_UriUtilsInitialize();
		}
		else if(imethodID == T_IMS_STATECHANGEDCALLBACK_GUI_CB)               //Ims_StateChangedCallback
		{
			// This branch also serves RCS_GetFrameWorkState, whose RegisterCb fills only
			// oStateChangeCb.
			Integer userdata = decode.getint(); 
			Integer eState = decode.getint(); 
			Integer ereason = decode.getint(); 
		
			// The entry is not removed, so repeated state changes under the same key keep reaching
			// the listener.
			RegisterCb RegCb = (RegisterCb)RegisterStandardCBHashMap.get(userdata);
			if (RegCb != null && RegCb.oStateChangeCb != null)
			{
				IRegisterCreateAsyncCB RegCbFn = (IRegisterCreateAsyncCB) RegCb.oStateChangeCb;
				RegCbFn.T_Ims_StateChangedCallbackCB(eState, ereason);
			} 
			else
			{
				Log.Log(2, "Decode function for T_Ims_StateChangedCallback", "object is null");
			}
		}
		else if(imethodID == T_IMS_SERVICESTATECHANGEDCALLBACK_GUI_CB)  //Ims_ServiceStateChangedCallback
		{
			// This branch also serves RCS_GetServiceState replies. As with framework state, the
			// entry stays in the map for later changes.
			Integer userdata = decode.getint(); 
			Integer ServiceType = decode.getint(); 
			Integer eState	= decode.getint(); 
			Integer ereason = decode.getint(); 
		
			RegisterCb RegCb = (RegisterCb)RegisterStandardCBHashMap.get(userdata);
			if (RegCb != null && RegCb.oServiceStateChangeCb != null)
			{
				IRegisterCreateAsyncCB RegCbFn = (IRegisterCreateAsyncCB) RegCb.oServiceStateChangeCb;
				RegCbFn.T_Ims_ServiceStateChangedCallbackCB(ServiceType, eState, ereason);
			}			
			else
			{
				Log.Log(2, "Decode function for T_Ims_ServiceStateChangedCallback", "object is null");					
			}
		}
		else if(imethodID == T_IMS_ONLINEPUIDSCALLBACK_GUI_CB)        //Ims_OnlinePUIDsCallback
		{
			Integer userdata = decode.getint(); 
			Integer lineId = decode.getint(); 
			Integer puidCount = decode.getint(); 
			// The array is sized from the count in the reply. Each PUID is a fixed 256-length
			// field, trimmed before it is passed on. A count of 0 gives an empty array, and a
			// negative count makes the allocation throw.
			String[] pPuid	 = new String[puidCount];
			for (int i=0 ;i < puidCount ; i++)
			{
				pPuid[i] = decode.getstring(256).trim();
			}
		
			// RCS_GetPUIDlistOnLineAsync stored a CStdCB under this key.
			CStdCB StandardCB = (CStdCB)RegisterStandardCBHashMap.get(userdata);
			IRegisterCreateAsyncCB obj = null;
			if (StandardCB != null)
			{
				obj = (IRegisterCreateAsyncCB)StandardCB.stdcb;
			}
		
			if (obj != null)
			{	
				obj.T_Ims_OnlinePUIDsCallbackCB(lineId, puidCount, pPuid);
				CUtils utils		= new CUtils();
				// Only the first PUID sets the URI generation format, and the length check skips
				// this step when the list is empty.
				if(pPuid.length > 0 && null != pPuid[0])
					utils.Ims_UriCheckAndSetPuidGenerationFormat(pPuid[0]);

				// Removed only after the listener has run. When no listener is found the entry
				// stays in the map.
				RegisterStandardCBHashMap.remove(userdata);
			} 
			else
			{
				Log.Log(2, "Decode function for T_Ims_OnlinePUIDsCallback", "object is null");
			}
		}
		else if(imethodID == T_IMS_ONLINESERVICESFORPUIDCALLBACK_GUI_CB) // Ims_OnlineServicesForPUIDCallback
		{
			Integer userdata = decode.getint();
			// Unlike the PUID list and domain name branches, this PUID is passed on without
			// trimming.
			String pPuid = decode.getstring(256); 
			Integer serviceIds = decode.getint(); 
			CStdCB RegStdCb = (CStdCB)RegisterStandardCBHashMap.get(userdata);
			IRegisterCreateAsyncCB obj = null;
			if (RegStdCb != null)
			{
				obj = (IRegisterCreateAsyncCB)(RegStdCb.stdcb);
			} 
			if (obj != null)
			{
				obj.T_Ims_OnlineServicesForPUIDCallbackCB(pPuid, serviceIds);
				RegisterStandardCBHashMap.remove(userdata);
			}
			else
			{
				Log.Log(2, "Decode function for T_Ims_OnlineServicesForPUIDCallback ", "object is null");
			}
		}
		else if(imethodID == IMS_RCS_GETDOMAINNAME_GUI_CB)          //Ims_GetDomainName_Callback
		{
			// leading field is not used
			decode.getint();
			// The key is the second field here, after the skipped leading field.
			Integer userdata = decode.getint();

			String phDomainName = decode.getstring(256).trim();

			CStdCB RegStdCb = (CStdCB)RegisterStandardCBHashMap.get(userdata);
			IRegisterCreateAsyncCB obj = null;
			if (RegStdCb != null)
			{
				obj = (IRegisterCreateAsyncCB)(RegStdCb.stdcb);
			} 
			if (obj != null)
			{
				// The listener receives the map key, not the caller value stored in
				// CStdCB.userdata.
				obj.T_Ims_GetDomainName_CallbackCB(userdata, phDomainName);
				RegisterStandardCBHashMap.remove(userdata);
			}
			else
			{
				Log.Log(2, "Decode function for T_Ims_GetDomainName_Callback", "object is null");				
			}
		}
		else if(imethodID == T_IMS_STANDARDCALLBACK_GUI_CB)                 //T_Ims_StandardCallback
		{
			// RCS_Destroy is the request shown here that registers for this reply. Its CStdCB
			// entry is dropped once the listener has run.
			Integer userdata = decode.getint();
			Integer eErrorCode = decode.getint();

			CStdCB StandardCB = (CStdCB)(RegisterStandardCBHashMap.get(userdata));
			IRegisterCreateAsyncCB obj = null;
			if (StandardCB != null)
			{
				obj = (IRegisterCreateAsyncCB)(StandardCB.stdcb);
			}
			if (obj != null)
			{
				obj.T_Ims_StandardCallbackCB(eErrorCode);
				RegisterStandardCBHashMap.remove(userdata);
			} 
			else
			{
				Log.Log(2, "Decode function for T_Ims_StandardCallback", "object is null");				
			}
		}
		else if(imethodID == T_IMS_UNIVERSALERRORCALLBACK_GUI_CB)           //Ims_UniversalErrorCallback
		{
			Integer userdata = decode.getint();
			Integer eAPI = decode.getint();
			Integer eErrorCode = decode.getint();
			// The reason is read as a fixed field of length 4.
			String hReason = decode.getstring(4 );

			// Universal errors can arrive any number of times under one key, so this handler stays
			// registered, as the state handlers do.
			RegisterCb RegCb = (RegisterCb)RegisterStandardCBHashMap.get(userdata); 
			if (RegCb != null && RegCb.oUniversalErrorCb != null)
			{
				IRegisterCreateAsyncCB RegCbFn = (IRegisterCreateAsyncCB) RegCb.oUniversalErrorCb;
				RegCbFn.Ims_UniversalErrorCallbackCB(eAPI, eErrorCode,hReason);
			} 
			else
			{
				Log.Log(2, "Decode function for Ims_UniversalErrorCallback ", "object is null");
			}
		}
	}
	
	/*-----------------------------------------------------------------------------

			Create Asynchronous
	-----------------------------------------------------------------------------*/
	
	public void RCS_CreateAsync(
					IRegisterCreateAsyncCB obj,
					boolean bStateChangedCallback,
					boolean bServiceStateChangedCallback,
					String  FeatureTags,
					String  ContentTypes,
					String  SDPFields,
					boolean bUniversalErrorCallback) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		// RCS_CreateAsync stores one RegisterCb with the same listener in every slot, so the
		// register, state, service-state and error replies all reach it under a single key.
		try
		{
			Log.Log(3, "CRegister.java", "RCS_CreateAsync-->Entered CreateAsync() METHOD");
			Encode Enc = new Encode(IMS_CREATEASYNC);	
			
			// A literal 0 is sent because iAppID is only set when the register reply is decoded.
			Enc.Append("iAppId",0);
			RegisterCb RegCb = new RegisterCb();
			RegCb.oRegisterCb	= obj;
			RegCb.oServiceStateChangeCb = obj;
			RegCb.oStateChangeCb = obj;	
			RegCb.oUniversalErrorCb = obj;
			// The same key is sent twice, as userdata and as pAppUserData.
			int iUserData = AddToRegHashMap(RegCb);			
			
			Enc.Append("userdata", iUserData); 

			Enc.Append("bStateChangedCallback", bStateChangedCallback); 
			Enc.Append("bServiceStateChangedCallback", bServiceStateChangedCallback); 
			Enc.Append("bUniversalErrorCallback",bUniversalErrorCallback);
			Enc.Append("iPort", 9500);

			Enc.Append("pAppUserData",iUserData);
			Enc.Append("iAppId",0);
			Enc.Append("pAppModuleName","Android Client",IMS_MAX_BYTES);
			
			Dispatcher dis = Dispatcher.getinstance();
			// Handlers are registered before SendData so the reply finds one. The register reply
			// is always handled, while the other three only when their flag is set, and the same
			// flags are sent in the request.
			dis.Register(T_IMS_REGISTERCALLBACK_GUI_CB,this);
			
			if(bStateChangedCallback == true)
			{
				dis.Register(T_IMS_STATECHANGEDCALLBACK_GUI_CB,this);
			}
			if(bServiceStateChangedCallback == true)
			{
				dis.Register(T_IMS_SERVICESTATECHANGEDCALLBACK_GUI_CB,this);
			}
			if(bUniversalErrorCallback == true)
			{
				dis.Register(T_IMS_UNIVERSALERRORCALLBACK_GUI_CB,this);				
			}
			
			Enc.SendData();
		} 
		catch (Exception ex)
		{
			// Every exception, including one from Encode or the Dispatcher, reaches the caller as
			// CMethodExecutionFailedException.
			Log.Log(1, "CreateAsync()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_CreateAsync", "Error");
		}
	}

	/*-----------------------------------------------------------------------------

			Destroy
	-----------------------------------------------------------------------------*/
	public void RCS_Destroy(
					IRegisterCreateAsyncCB obj,
					int userdata,
					int iAppId,
					boolean fnDestroyCallback) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3, "RCSDestroy()", "Entered RCSDestroy()");
			Encode Enc = new Encode(IMS_DESTROY);

			// Sends the app id saved from the register reply.
			Enc.Append("iAppId", iAppID); 
			// The caller's userdata is kept inside the CStdCB. The key sent is the new map key
			// that the standard callback will echo back.
			Enc.Append("locuserdata", AddToRegHashMap(obj,userdata));	 
			// The flag is sent as the integer 1 or 0.
			Enc.Append("fnDestroyCallback",fnDestroyCallback?1:0); 

			Dispatcher dis		= Dispatcher.getinstance();
			dis.Register(T_IMS_STANDARDCALLBACK_GUI_CB,this); 

			Enc.SendData();
		} 
		catch (Exception ex)
		{
			Log.Log(1, "CreateAsync()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_CreateAsync", "Error");
		}
	}

	/*-----------------------------------------------------------------------------

			Get Framework state
	-----------------------------------------------------------------------------*/

	public void RCS_GetFrameWorkState(IRegisterCreateAsyncCB obj,
						boolean StateChangedCallbackFunction)throws CInvalidParameterException, CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3, "GetFrameWorkState()", "Entered GetFrameWorkState()");
			Encode Enc = new Encode(IMS_GETFRAMEWORKSTATE);

			Enc.Append("iAppId", iAppID); 

			// Only the state slot is filled, so the reply goes through the state-change branch,
			// and that entry is never removed.
			RegisterCb RegCB = new RegisterCb();
			RegCB.oStateChangeCb	= obj;
			Enc.Append("userdata",AddToRegHashMap(RegCB)); 

			Dispatcher dis		= Dispatcher.getinstance();
			dis.Register(T_IMS_STATECHANGEDCALLBACK_GUI_CB,this); 

			Enc.SendData();
		} 
		catch (Exception ex)
		{
			Log.Log(1, "CreateAsync()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_CreateAsync", "Error");
		}
	}


	/*-----------------------------------------------------------------------------

			Get Service state
	-----------------------------------------------------------------------------*/

	public void RCS_GetServiceState(
				IRegisterCreateAsyncCB obj,			
				byte lineId,
				int  ServiceMask,	
				boolean ServiceStateChangedCallbackFunction )throws CInvalidParameterException, CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3, "GetServiceState()", "Entered GetServiceState()");
			Encode Enc = new Encode(IMS_GETSERVICESTATE);

			Enc.Append("iAppId", iAppID); 

			// Only the service-state slot is filled, so the reply goes through the service-state
			// branch and the entry stays in the map.
			RegisterCb RegCb = new RegisterCb();
			RegCb.oServiceStateChangeCb = obj;
			Enc.Append("userdata", AddToRegHashMap(RegCb)); 

			Enc.Append("lineId", lineId); 
			Enc.Append("ServiceMask", ServiceMask); 

			Dispatcher dis		= Dispatcher.getinstance();
			dis.Register(T_IMS_SERVICESTATECHANGEDCALLBACK_GUI_CB,this); 

			Enc.SendData();
		} 
		catch (Exception ex)
		{
			Log.Log(1, "RCS_GetServiceState()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_GetServiceState", "Error");
		}
	}

	/*-----------------------------------------------------------------------------

			Get PUID list On Line Asynchronous
	-----------------------------------------------------------------------------*/

	public void RCS_GetPUIDlistOnLineAsync(
				IRegisterCreateAsyncCB obj,			
				byte lineId,
				int  ServiceMask,	
				boolean OnlinePuidsCallbackFunction )							        throws CInvalidParameterException, CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3, "GetPUIDListOnlineAsync()", "Entered GetPUIDListOnlineAsync()");
			Encode Enc = new Encode(IMS_GETPUIDLISTONLINEASYNC);

			Enc.Append("iAppId", iAppID); 

			Enc.Append("lineId", lineId);		 
			Enc.Append("ServiceMask", ServiceMask);	 

			// A CStdCB with caller value 0. It is removed once the online PUID reply has reached
			// the listener.
			Enc.Append("userdata",AddToRegHashMap(obj,0)); 


			Dispatcher dis		= Dispatcher.getinstance();
			dis.Register(T_IMS_ONLINEPUIDSCALLBACK_GUI_CB, this); 

			Enc.SendData();
		} 
		catch (Exception ex)
		{
			Log.Log(1, "RCS_GetPUIDlistOnLineAsync()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_GetPUIDlistOnLineAsync", "Error");
		}
	}

	/*-----------------------------------------------------------------------------

			Get On line Services For PUID Asynchronous
	-----------------------------------------------------------------------------*/

	public void RCS_GetOnlineServicesForPUIDAsync(
			IRegisterCreateAsyncCB obj,		
			String pPuid, 
			boolean OnlineServicesForPUIDCallbackFunction )							throws CInvalidParameterException, CMethodExecutionFailedException
	{
		// The null check runs before the try block, so the caller gets CInvalidParameterException
		// rather than the wrapped failure. An empty string passes.
		if (pPuid == null)
		{
			throw new CInvalidParameterException("Invalid parameter", pPuid);
		}
		try
		{
			Log.Log(3, "GetOnLineServicesForPUIDAsync()", "Entered GetOnLineServicesForPUIDAsync()");

			Encode Enc = new Encode(IMS_GETONLINESERVICESFORPUIDASYNC);

			Enc.Append("iAppId", iAppID); 

			Enc.Append("userdata",AddToRegHashMap(obj,0)); 
			Enc.Append("dPuid", pPuid,256);

			Dispatcher dis		= Dispatcher.getinstance();
			dis.Register(T_IMS_ONLINESERVICESFORPUIDCALLBACK_GUI_CB,this); 

			Enc.SendData();
		} 
		catch (Exception ex)
		{
			Log.Log(1, "RCS_GetOnlineServicesForPUIDAsync()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_GetOnlineServicesForPUIDAsync", "Error");
		}
	}

	/*-----------------------------------------------------------------------------

			GetHome Domain Name
	-----------------------------------------------------------------------------*/

	public void RCS_GetHomeDomainName(IRegisterCreateAsyncCB obj,
			boolean fn_GetDomainName_Callback)throws CInvalidParameterException, CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3, "GetHomeDomainName()", "Entered GetHomeDomainName()");
			Encode Enc = new Encode(IMS_RCS_GETDOMAINNAME);

			Enc.Append("iAppId",iAppID); 
			// A one-shot CStdCB entry, removed after the domain name reply is delivered.
			Enc.Append("userdata",AddToRegHashMap(obj,0)); 

			Dispatcher dis		= Dispatcher.getinstance();
			dis.Register(IMS_RCS_GETDOMAINNAME_GUI_CB,this); 
			Enc.SendData();
		} 
		catch (Exception ex)
		{
			Log.Log(1, "RCS_GetHomeDomainName()", "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_GetHomeDomainName", "Error");
		}
	}
		 
		/**
		 * The constructor stores itself in myinst, so the created object is what gets returned.
		 * After CleanUp the next call builds a fresh instance.
		 */
		public static CRegister getInstance()
		{
			if (myinst == null)
			{
				new CRegister();
			}
			
			return myinst;
		}
		 
		/**
		 * Clears every stored listener and restarts keys at 1. A reply that arrives afterwards
		 * finds no entry and is only logged. Dispatcher registrations are not changed here.
		 */
		public void CleanUp()
		{
			Log.Log(3, " CRegister.java ", " Inside REGISTERS CleanUp");			
			RegisterStandardCBHashMap.clear();
	   		 locuserdata		= 0;    
			 myinst				= null;	
		}
		
	  /**
	   * Only logs. It releases nothing.
	   */
	  public void finalize() {
			Log.Log(3, " CRegister.java ", " Inside REGISTERS finalize");			
	  }
	  
	/**
	 * Wraps a one-shot listener with the caller's value in a CStdCB. For example, with the counter
	 * at 4 it returns key 5.
	 */
	private synchronized int AddToRegHashMap(Object obj,int iUserData)
	{
		int iStoredIndex = ++locuserdata;
		
		CStdCB RegStdCb = new CStdCB();
		RegStdCb.userdata	= iUserData;
		RegStdCb.stdcb		= obj;	
		
		RegisterStandardCBHashMap.put(iStoredIndex, RegStdCb);
		
		return iStoredIndex;
	}

	/**
	 * Stores a RegisterCb as given under the next key. Decode reads its slots directly.
	 */
	private synchronized int AddToRegHashMap(RegisterCb obj)
	{
		int iStoredIndex = ++locuserdata;
	
		RegisterStandardCBHashMap.put(iStoredIndex, obj);
	
		return iStoredIndex;
	}	  
  
}
