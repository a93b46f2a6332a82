/*
 * Connects application presence requests to the presence stack's replies. Each request method
 * builds an Encode message tagged with an operation id and the app id. It stores the caller's
 * callback object in a shared static map under a fresh integer key, sends that key along as user
 * data, registers this object with the Dispatcher for the reply ids it expects, and then sends.
 * Replies arrive in Decode, which reads the fields in wire order, looks up the key and calls the
 * matching IPresenceCB method, removing some short-lived entries afterwards. The map, key counter
 * and singleton reference are static and shared by all instances, and CleanUp resets all three.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every request method registers this instance with the Dispatcher, so replies for all callers are
 * handled by the one Decode below.
 */
public class CPresence extends CServices implements ICallback ,IPresence
{
	/**
	 * Each construction replaces the static singleton reference, so getInstance returns the most
	 * recently built object, even one created with new rather than through getInstance.
	 */
	public CPresence()
	{
		myinst = this;
	}
	/**
	 * Reset to null by CleanUp and rebuilt on demand by getInstance.
	 */
	private static CPresence myinst ;
	/* Callback registrations, keyed by the local user data index sent to the stack */
	static Map<Integer,Object> PresenceStandardCBHashMap = Collections.synchronizedMap(new HashMap<Integer,Object>());  
	/**
	 * The last key handed out. AddToPresenceHashMap pre-increments it, so the first key is 1 and
	 * each request adds one. CleanUp sets it back to 0, and incrementing past Integer.MAX_VALUE
	 * wraps to negative keys.
	 */
	static int locuserdata=0;
	RCSLogger Log = new RCSLogger();
	
	/* Decodes an incoming presence notification and forwards it to the registered callback */
	public void Decode(Decode Dec)
	{

		/* Local variables used in Decode */
		int     iMethodID;

		/* User ID is copied to this variable */
		int               userdata;

		/* Local Puid is copied to this variable */
		String            pLocalPuid;

		/* Remote Puid is copied to this variable */
		String            pRemotePuid;

		/* Presence structure is copied to this variable */
		CPresentity pPresentity;

		/* Error code will be copied to this variable */
		Integer              eError;

		/* Emum for calledapi will be copied to here */
		Integer              eCalledAPI;

		/* Subscription ID will be copied here */
		Integer              iSubsId;

		/* Changed info from the notifications */
		Integer              uichangedinfo;
		// Every branch reads Dec in the sender's order, using the fixed string lengths shown. Each
		// get call consumes the next field, so moving, dropping or resizing one read shifts every
		// field after it. A method id that matches no branch is ignored.
		iMethodID = Dec.iMethodId;

		/* Local structure containing the callback info */
		PresenceRegister PresenceStandardCB = null;
		/* object of IPresenceCB to call the calback functions */
		IPresenceCB obj = null;
		// Only the local and remote ids are delivered. The callback runs only if the key's
		// registration has oWatcherAuthorizationCb set, which RCS_PresenceRegisterEvents does, and
		// the entry is kept after the call.
		if(iMethodID==IMS_PS_WATCHERAUTHORIZATION_CB)
		{
		    userdata      = Dec.getint();
		    pLocalPuid    = Dec.getstring(256);
		    pRemotePuid   = Dec.getstring(256);
		    	    
				// get returns null for a key that was never stored, was removed, or was cleared by
				// CleanUp. That leaves obj null and leads to the log line below.
				PresenceStandardCB = (PresenceRegister)PresenceStandardCBHashMap.get(userdata);
				if(PresenceStandardCB != null)
				{
					obj = (IPresenceCB)PresenceStandardCB.oWatcherAuthorizationCb;
				}
			/*check weather the obj is null 
			if not call T_Ims_PresenceWatcherAuthorizationEventCB*/
			if(obj!=null)
			{
				Log.Log(2,"WATCHER NOTIFICATION" , "MAS SENDING...");
					obj.T_Ims_PresenceWatcherAuthorizationEventCB(pLocalPuid,pRemotePuid);
			}
			else
			{
				Log.Log(2,"Decode function for T_Ims_PresenceWatcherAuthorizationEvent" , "object is null");
			}
		    }
		else if(iMethodID==IMS_PS_USERSTATUS_CB)
		{
				// A fresh CPresentity is filled for each notification, so a presentity passed to
				// the callback is not reused by later notifications.
				pPresentity = new CPresentity();
				userdata                            = Dec.getint();
				pLocalPuid                          = Dec.getstring(256);
				pRemotePuid                         = Dec.getstring(256);
				// This value is overwritten at the end of the branch by the later changed-info
				// field, but it still has to be read here so the fields after it line up.
				pPresentity.m_uiPresenceChangedInfobitmask        = Dec.getint();
				pPresentity.m_eUserOnlineStatus                   = Dec.getint();
				pPresentity.m_pActivity                           = Dec.getstring(20);
				pPresentity.m_pPlace                              = Dec.getstring(20);
				pPresentity.m_pMood                               = Dec.getstring(20);
				pPresentity.m_pLocationCoOrdinates                = Dec.getstring(64);
				pPresentity.m_bPoCAvailability                    = Dec.getbool();
				pPresentity.m_bIMAvailability                     = Dec.getbool();
				pPresentity.m_bFileTransferAvialability           = Dec.getbool();
				pPresentity.m_bVoiceCallAvailability              = Dec.getbool();
				pPresentity.m_bVideoShareAvailability             = Dec.getbool();
				pPresentity.m_bImageShareAvailability             = Dec.getbool();
				pPresentity.m_pFreeText                           = Dec.getstring(100);
				pPresentity.m_pFavouriteLink                      = Dec.getstring(250);
				pPresentity.m_pContentType                        = Dec.getstring(250);
				pPresentity.m_uiFileSize                          = Dec.getint();
				pPresentity.m_uiLength                            = Dec.getint();
				pPresentity.m_uiWidth                             = Dec.getint();
				pPresentity.m_pStatusIcon                         = Dec.getstring(250);
				pPresentity.m_eHyperAvailableStatus               = Dec.getint();
				pPresentity.m_uiUntil                             = Dec.getint();
				pPresentity.m_pTimeStamp                          = Dec.getstring(250);
				int SubscriptionStatus                  = Dec.getint();
				uichangedinfo                     = Dec.getint();
				int Presencesubstatus                   = Dec.getint();
				// Makes the presentity's bitmask match the uichangedinfo argument. For example, if
				// the early field read 1 and changed info reads 10 (ACTIVITY_CHANGE|MOOD_CHANGE =
				// 2|8), the callback sees 10 in both places.
				pPresentity.m_uiPresenceChangedInfobitmask        = uichangedinfo;
				
				/* call onuserStatusCallback*/
				PresenceStandardCB = (PresenceRegister)PresenceStandardCBHashMap.get(userdata);
				if(PresenceStandardCB != null)
				{
					obj = (IPresenceCB)PresenceStandardCB.oUserStatusCb;
				}
				/*check weather obj is null if not call  T_Ims_PresenceUserStatusEventCB*/
				if(obj!=null)
				{
					obj.T_Ims_PresenceUserStatusEventCB(pLocalPuid,pRemotePuid,pPresentity,SubscriptionStatus,uichangedinfo,Presencesubstatus);
					// One-shot reply; the RegisterEvents entry (it alone has oRequestCompleteCb) stays.
					if(PresenceStandardCB.oRequestCompleteCb == null)
						PresenceStandardCBHashMap.remove(userdata);
				}
				else
				{
					Log.Log(2,"Decode function for T_Ims_PresenceUserStatusEvent" , "object is null");
				}
			}
		else if(iMethodID==IMS_PS_SELF_STATUS_CB)
			{   
				// Same layout as the user-status branch except there is no remote id. This branch
				// does not remove the entry after the callback.
				pPresentity = new CPresentity();
				userdata=Dec.getint();
				pLocalPuid =Dec.getstring(256);
				pPresentity.m_uiPresenceChangedInfobitmask=Dec.getint();
				pPresentity.m_eUserOnlineStatus=Dec.getint();
				pPresentity.m_pActivity=Dec.getstring(20);
				pPresentity.m_pPlace=Dec.getstring(20);
				pPresentity.m_pMood=Dec.getstring(20);
				pPresentity.m_pLocationCoOrdinates=Dec.getstring(64);
				pPresentity.m_bPoCAvailability=Dec.getbool();
				pPresentity.m_bIMAvailability=Dec.getbool();
				pPresentity.m_bFileTransferAvialability=Dec.getbool();
				pPresentity.m_bVoiceCallAvailability=Dec.getbool();
				pPresentity.m_bVideoShareAvailability=Dec.getbool();
				pPresentity.m_bImageShareAvailability=Dec.getbool();
				pPresentity.m_pFreeText=Dec.getstring(100);
				pPresentity.m_pFavouriteLink=Dec.getstring(250);
				pPresentity.m_pContentType=Dec.getstring(250);
				pPresentity.m_uiFileSize=Dec.getint();
				pPresentity.m_uiLength=Dec.getint();
				pPresentity.m_uiWidth=Dec.getint();
				pPresentity.m_pStatusIcon=Dec.getstring(250);
				pPresentity.m_eHyperAvailableStatus=Dec.getint();
				pPresentity.m_uiUntil=Dec.getint();
				pPresentity.m_pTimeStamp=Dec.getstring(250);
				int SubscriptionStatus=Dec.getint();
				uichangedinfo=Dec.getint();
				/* presence sub status is not used for self status */
				Dec.getint();
				// Same overwrite as in the user-status branch, so the presentity and the
				// changed-info argument carry the same bits.
				pPresentity.m_uiPresenceChangedInfobitmask        = uichangedinfo;

				
				/*call onuserStatusCallback*/
					PresenceStandardCB = (PresenceRegister)PresenceStandardCBHashMap.get(userdata);
                    if(PresenceStandardCB != null)
                    {
                            obj = (IPresenceCB)PresenceStandardCB.oUserStatusCb;
                    }
			/*check weather obj is null if not call T_Ims_PresenceSelfStatusEventCB*/
                    if(obj!=null)
                    {
                        obj.T_Ims_PresenceSelfStatusEventCB(pLocalPuid,uichangedinfo,pPresentity,SubscriptionStatus);
                    }
                    else
                    {
                        
						Log.Log(2,"Decode function for T_Ims_PresenceUserStatusEvent" , "object is null");
                        
                    }
			}
		else if(iMethodID==IMS_PS_CONTACTSUBSCRIPTIONSINFOEVENT_CB)
		{
			// The looked-up value is cast to CStdCB, the entry type that
			// RCS_PresenceGetSubscriptionsInfo stores. The remote ids arrive as one string field
			// read with length 256, and nothing removes the entry here, so these keys stay until
			// CleanUp.
			int Entitytype;
				
				userdata=Dec.getint();
				pLocalPuid=Dec.getstring(256);
				Entitytype=Dec.getint();
			String ppRemotePuids=Dec.getstring(256);;
				int PresenceSubStatus=Dec.getint();
				CStdCB SubscriptionInfoCB = null;
				SubscriptionInfoCB = (CStdCB)PresenceStandardCBHashMap.get(userdata);
			if(SubscriptionInfoCB != null)
			{
				obj =(IPresenceCB) SubscriptionInfoCB.stdcb;
			}
			/*check weather the obj is not null if not call T_Ims_PresenceSubscriptionInfoEventCB*/
			if(obj!=null)
			{
				/*call T_Ims_PresenceSubscriptionInfoEventCB*/
				obj.T_Ims_PresenceSubscriptionInfoEventCB(pLocalPuid,Entitytype,ppRemotePuids,PresenceSubStatus);
			}
			else
			{
				Log.Log(2,"Decode function for T_Ims_PresenceSubscriptionInfoEvent" , "object is null");
			}
		}
		else if(iMethodID==IMS_PS_SUBSCRIBECONTACTFINISHEDCB)
		{
				// Stays 0 unless an entry is found, and the callback runs only when one is, so the
				// 0 never reaches a callback.
				int iUserData = 0; /* Variable to get the userdata back*/
				
				// This local shadows the static key counter, so decoding a reply never changes the
				// counter that AddToPresenceHashMap advances.
				int locuserdata = Dec.getint();			
				pLocalPuid		= Dec.getstring(256);
				pRemotePuid		= Dec.getstring(256);
				eError          = Dec.getint();
			    iSubsId         = Dec.getint();
			    eCalledAPI      = Dec.getint();
	
				PresenceStandardCB = null;
				obj = null;
				PresenceStandardCB = (PresenceRegister)PresenceStandardCBHashMap.get(locuserdata);
	
				if(PresenceStandardCB != null)
				{
					// Register-events, subscribe, unsubscribe and set-own-presence entries all set
					// this field, so a reply for any of them is delivered here.
					obj = (IPresenceCB)PresenceStandardCB.oSubscriptionContactFinishedCb;
					// The callback receives the caller's own userdata, not the map key, so callers
					// match replies by the value they passed in.
					iUserData = PresenceStandardCB.iUserData;
	
				}
				if(obj!=null)
				{
					// The callback receives eCalledAPI before eError, the reverse of the read
					// order above. The IMS_ECALLEDAPI_* values at the end of the class say which
					// request finished.
					obj.T_Ims_PresenceStandardCallbackCB(iUserData,pLocalPuid,pRemotePuid,eCalledAPI,eError,iSubsId);
					// One-shot reply; the RegisterEvents entry (it alone has oRequestCompleteCb) stays.
					if(PresenceStandardCB.oRequestCompleteCb == null)
						PresenceStandardCBHashMap.remove(locuserdata);
				}
				else
				{
					Log.Log(2,"Decode function for T_Ims_PresenceStandardCallback " , "object is null");
					Log.Log(2,"Decode function for T_Ims_PresenceStandardCallback " , "THE USER DATA IS="+locuserdata);
				}
		}
		else if (iMethodID== IMS_PS_REQUESTCOMPLETECB)
		{
			
			// Field order here is error, subscription id, then called API, the same as the
			// subscribe-finished branch. Only register-events entries set oRequestCompleteCb, and
			// the entry stays so later completions can still be delivered.
			userdata              = Dec.getint();
			pLocalPuid            = Dec.getstring(256);
			pRemotePuid           = Dec.getstring(256);
			eError                = Dec.getint();
			iSubsId               = Dec.getint();   
			eCalledAPI            = Dec.getint();   

			PresenceStandardCB = null;
			obj =  null;
			PresenceStandardCB = (PresenceRegister)PresenceStandardCBHashMap.get(userdata);
			if(PresenceStandardCB != null)
			{
				obj = (IPresenceCB)PresenceStandardCB.oRequestCompleteCb;
			}
			if(obj!=null)
			{
				obj.T_Ims_SPresenceRequestCompleteCB(pLocalPuid, pRemotePuid, eCalledAPI,eError,iSubsId);
			}
			else
			{
				Log.Log(2,"Decode function for T_Ims_SPresenceRequestCompleteCB" , "object is null");
			}
		}
		else if(iMethodID==IMS_PS_REQUESTCOMPLETEFORSETOWNPRCB)
			{
				userdata = Dec.getint();		
				pLocalPuid		= Dec.getstring(256);
				pRemotePuid		= Dec.getstring(256);
				eError          = Dec.getint();		
		        // This reply carries the called API before the subscription id, the reverse of the
		        // request-complete branch. The reads must follow each reply's own layout.
		        eCalledAPI      = Dec.getint();
				iSubsId           = Dec.getint();
				PresenceStandardCB = null;
				obj =  null;
				PresenceStandardCB = (PresenceRegister)PresenceStandardCBHashMap.get(userdata);
				if(PresenceStandardCB != null)
				{
					obj = (IPresenceCB)PresenceStandardCB.oRequestCompleteForSetOwnPresenceCb;
				}		
				if(obj!=null)
				{
				obj.T_Ims_SPresenceRequestCompleteForSetOwnPrCB(pLocalPuid, pRemotePuid, eCalledAPI,eError,iSubsId);
				// This removal happens whether or not other callbacks are set. A set-own-presence
				// entry has no oRequestCompleteCb, so the subscribe-finished branch also removes
				// it. Whichever of the two replies is decoded first removes the key, and a later
				// lookup for it finds nothing and logs.
				PresenceStandardCBHashMap.remove(userdata);
			
				}
				else
				{
					Log.Log(2,"Decode function for T_Ims_SPresenceRequestCompleteForSetOwnPrCB" , "object is null");
				}
			}
	}
	
	
	/**
	 * Returns the key it allocated. The same key is sent to the stack as locuserdata and is used
	 * to route every later notification for this registration.
	 */
	public int  RCS_PresenceRegisterEvents(IPresenceCB obj,int userdata,boolean fnPresenceWatcherAuthorizationCallback,boolean fnPresenceUserStatusCallback,boolean fnPresenceSelfStatusCallback, boolean fnCallback) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		int iSubscriptionIndex = 0;
      try
      {
		Log.Log(3,"RCS_PresenceRegisterEvents()" , "Entered RCS_PresenceRegisterEvents()");
		Encode Enc = new Encode(IMS_PS_REGISTEREVENTS);
		Enc.Append("iAppId",iAppID);
		{
			/* Store the callback objects so the notifications can be correlated with them */
			PresenceRegister hmPresence = new PresenceRegister();
			// A non-null oRequestCompleteCb is what keeps this entry in the map after user-status
			// and subscribe-finished replies, so long-lived registrations must keep it set.
			hmPresence.oRequestCompleteCb = obj;
			hmPresence.oWatcherAuthorizationCb = obj;
            hmPresence.oUserStatusCb = obj;
			hmPresence.oSubscriptionContactFinishedCb = obj;
            hmPresence.iUserData = userdata;
			iSubscriptionIndex = AddToPresenceHashMap(hmPresence);
			// The key goes out before the flag fields. The watcher flag that follows is appended
			// as a boolean, while the other three flags are sent as 1 or 0 ints.
			Enc.Append("locuserdata",iSubscriptionIndex);
		}
		/** Is the notification to be called when presence watcher authorization notification occurs */
		Enc.Append("fnPresenceWatcherAuthorizationCallback",fnPresenceWatcherAuthorizationCallback);
		/** Is the notification to be called when presence user status notifications for buddies comes */
		Enc.Append("fnPresenceUserStatusCallback",fnPresenceUserStatusCallback ? 1 : 0);
		/** Is the notification to be called when presence user status notifications for itself (myself) comes */
		Enc.Append("fnPresenceSelfStatusCallback", fnPresenceSelfStatusCallback ? 1 : 0);
		/** Is the notification to be called when RequestComplete notifications comes */
		Enc.Append("fnCallback", fnCallback ? 1 : 0);
		
		/* Registering the notification callbacks */
		{
			// Routes are registered only for flags that are set. fnCallback alone enables routing
			// for both request-complete and subscribe-finished replies. Registering before
			// SendData means a reply that comes right after the send already has a route and a map
			// entry.
			Dispatcher dis = Dispatcher.getinstance(); 
			if(fnPresenceWatcherAuthorizationCallback)
			{
				dis.Register(IMS_PS_WATCHERAUTHORIZATION_CB,this);
			}
			if(fnPresenceUserStatusCallback)
			{
				dis.Register(IMS_PS_USERSTATUS_CB,this);
			}
			if(fnPresenceSelfStatusCallback)
			{
				dis.Register(IMS_PS_SELF_STATUS_CB,this);
			}
			if(fnCallback)
			{
				dis.Register(IMS_PS_REQUESTCOMPLETECB,this);
			}
			if(fnCallback)
			{
				dis.Register(IMS_PS_SUBSCRIBECONTACTFINISHEDCB,this);
			}

			Enc.SendData(); 
		}
      }
      	     
		catch(Exception ex)
		{
			// Any failure in the try, including one from SendData, is rethrown as
			// CMethodExecutionFailedException. A map entry added before the failure stays until
			// CleanUp.
			Log.Log(1,"RCS_PresenceRegisterEvents()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceRegisterEvents", "Error"); 
		} 

		return iSubscriptionIndex;
	}

	/**
	 * Sends the app id and the given id only. obj is not used, and the map entry for that id is
	 * left in place until CleanUp.
	 */
	public void RCS_PresenceUnregisterEvents(IPresenceCB obj,int iSubsId) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3,"RCS_PresenceUnregisterEvents()" , "Entered RCS_PresenceUnregisterEvents()");
			Encode Enc = new Encode(IMS_PS_UNREGISTEREVENTS);

			Enc.Append("iAppId",iAppID);
			Enc.Append("iSubsId",iSubsId);

		    Enc.SendData();
		}
		catch(Exception ex)
		{
			Log.Log(1,"RCS_PresenceUnregisterEvents()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceUnregisterEvents", "Error");
		}
	}

	public void RCS_PresenceSubscribeAsync(IPresenceCB obj,int userdata,String pLocalPuid,String pRemotePuid,boolean bAnonymous,int eSubType,boolean bChangedInfo,boolean fnFinishedCB) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		// Only 0 through 3 (ONE_TIME_CONTACT_STUB to WATCHER_INFO_STUB) are accepted, so 4 or -1
		// throws before anything is stored or sent. These checks are outside the try, so the
		// caller gets CInvalidParameterException itself rather than a wrapped one.
		if(eSubType<ONE_TIME_CONTACT_STUB || eSubType>WATCHER_INFO_STUB)
		{
			throw new CInvalidParameterException("Invalid parameter",eSubType);
		}
		if(pLocalPuid == null)
		{
			throw new CInvalidParameterException("Invalid parameter",pLocalPuid);
		}
		try
		{
			Log.Log(3,"RCS_PresenceSubscribeAsync()","Entered RCS_PresenceSubscribeAsync()");

			Encode Enc = new Encode(IMS_PS_SUBSCRIBE);
			Enc.Append("iAppId",iAppID);
		
			{
				// Only the finished callback is set, so the subscribe-finished branch removes this
				// entry after its reply.
				PresenceRegister PresReg = new PresenceRegister();
				PresReg.oSubscriptionContactFinishedCb = obj;
				PresReg.iUserData = userdata;
				Enc.Append("locuserdata",AddToPresenceHashMap(PresReg));
				Enc.Append("pLocalPuid",pLocalPuid,256);
				Enc.Append("pRemotePuid",pRemotePuid,256);
				Enc.Append("bAnonymous",bAnonymous);
				Enc.Append("eSubType",eSubType);
				Log.Log(1,"RCS_PresenceSubscribeAsync()","calling for subscriptiontype"+eSubType);
				Enc.Append("bChangedInfo",bChangedInfo ? 1 : 0);
				Enc.Append("fnFinishedCB",fnFinishedCB ? 1 : 0);
	
			}
	
			
				Dispatcher dis = Dispatcher.getinstance();
				// Registered before SendData so that the finished reply for this key can be routed
				// to Decode.
				dis.Register(IMS_PS_SUBSCRIBECONTACTFINISHEDCB,this);
				Enc.SendData();		
		
		}
		catch(Exception ex)
		{
			Log.Log(1,"RCS_PresenceSubscribeAsync()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceSubscribeAsync", "Error"); 
		} 
		
	}

	public void RCS_PresenceUnsubscribeAsync(IPresenceCB obj,int userdata,String pLocalPuid,String pRemotePuid,int eSubType,boolean fnFinishedCB) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		// Same subtype range and null check as subscribe, also done before the try so invalid
		// input is reported unwrapped.
		if(eSubType<ONE_TIME_CONTACT_STUB || eSubType>WATCHER_INFO_STUB)
		{
			throw new CInvalidParameterException("Invalid parameter",eSubType);
		}
		if(pLocalPuid == null)
		{
			throw new CInvalidParameterException("Invalid parameter",pLocalPuid);
		}
		try
		{
			Log.Log(3,"RCS_PresenceUnsubscribeAsync()" , "Entered RCS_PresenceUnsubscribeAsync()");

			Encode Enc = new Encode(IMS_PS_UNSUBSCRIBE);
			Enc.Append("iAppId",iAppID);
		
			{
				// Same short-lived shape as a subscribe entry: the subscribe-finished reply
				// delivers it and then removes it.
				PresenceRegister PresReg = new PresenceRegister();
				PresReg.iUserData = userdata;
				PresReg.oSubscriptionContactFinishedCb = obj;
				
				Enc.Append("locuserdata",AddToPresenceHashMap(PresReg));
				Enc.Append("pLocalPuid",pLocalPuid,256);
				Enc.Append("pRemotePuid",pRemotePuid,256);
				Enc.Append("eSubType",eSubType);
				Enc.Append("fnFinishedCB",fnFinishedCB ? 1 : 0);
	
			}

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_PS_SUBSCRIBECONTACTFINISHEDCB,this);
			Enc.SendData();		
		
		}
		catch(Exception ex)
		{
			Log.Log(1,"RCS_PresenceUnsubscribeAsync()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceUnsubscribeAsync", "Error"); 
		} 
		
	}

	public void RCS_PresenceSetOwnPresenceAsync(IPresenceCB obj,int userdata,String pLocalPuid,CPresentity pPresentity,boolean fnFinishedCB) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		// pPresentity is not checked here. If it is null, the first field read inside the try
		// fails, and the error reaches the caller as CMethodExecutionFailedException.
		if(pLocalPuid == null)
		{
			throw new CInvalidParameterException("Invalid parameter",pLocalPuid);
		}
		try
		{
			Log.Log(3,"RCS_PresenceSetOwnPresenceAsync()" , "Entered RCS_PresenceSetOwnPresenceAsync()");

			Encode Enc = new Encode(IMS_PS_SETOWNPRESENCE);
			Enc.Append("iAppId",iAppID);
		
			{
				PresenceRegister hmPresence = new PresenceRegister();
				
				hmPresence.oSubscriptionContactFinishedCb = obj;
				// Setting both callbacks lets either the subscribe-finished reply or the
				// set-own-presence completion reach the caller.
				hmPresence.oRequestCompleteForSetOwnPresenceCb = obj;
				hmPresence.iUserData = userdata;
				Enc.Append("locuserdata",AddToPresenceHashMap(hmPresence));
			}
			// The presentity fields go out in the same order and with the same string lengths that
			// Decode uses to read status notifications, starting with the changed-info bitmask.
			Enc.Append("pLocalPuid",pLocalPuid,256);
	       /*from Presentity add the elements to encode object*/
			Enc.Append("m_uiPresenceChangedInfo",pPresentity.m_uiPresenceChangedInfobitmask);
			Enc.Append("m_eUserOnlineStatus",pPresentity.m_eUserOnlineStatus);
			Enc.Append("m_pActivity",pPresentity.m_pActivity,20);
			Enc.Append("m_pPlace",pPresentity.m_pPlace,20);
			Enc.Append("m_pMood",pPresentity.m_pMood,20);
			Enc.Append("m_pLocationCoOrdinates",pPresentity.m_pLocationCoOrdinates,64);
			Enc.Append("m_bPoCAvailability",pPresentity.m_bPoCAvailability);
			Enc.Append("m_bIMAvailability",pPresentity.m_bIMAvailability);
			Enc.Append("m_bFileTransferAvialability",pPresentity.m_bFileTransferAvialability);
			Enc.Append("m_bVoiceCallAvailability",pPresentity.m_bVoiceCallAvailability);
			Enc.Append("m_bVideoShareAvailability",pPresentity.m_bVideoShareAvailability);
			Enc.Append("m_bImageShareAvailability",pPresentity.m_bImageShareAvailability);
			Enc.Append("m_pFreeText",pPresentity.m_pFreeText,100);
			Enc.Append("m_pFavouriteLink",pPresentity.m_pFavouriteLink,250);
			Enc.Append("m_pContentType",pPresentity.m_pContentType,250);
			Enc.Append("m_uiFileSize",pPresentity.m_uiFileSize);
			Enc.Append("m_uiLength",pPresentity.m_uiLength);
			Enc.Append("m_uiWidth",pPresentity.m_uiWidth);
			Enc.Append("m_pStatusIcon",pPresentity.m_pStatusIcon,250);
			Enc.Append("m_eHyperAvailableStatus",pPresentity.m_eHyperAvailableStatus);
			Enc.Append("m_uiUntil",pPresentity.m_uiUntil);
			Enc.Append("m_pTimeStamp",pPresentity.m_pTimeStamp,250);
			Enc.Append("fnFinishedCB",fnFinishedCB ? 1 : 0); 
	
			// Both reply ids are routed to this object because either one may answer this request,
			// and both are registered before the send.
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_PS_SUBSCRIBECONTACTFINISHEDCB,this);
			dis.Register(IMS_PS_REQUESTCOMPLETEFORSETOWNPRCB,this);
			Enc.SendData();		
		
		}
		
		catch(Exception ex)
		{
			Log.Log(1,"RCS_PresenceSetOwnPresenceAsync()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceSetOwnPresenceAsync", "Error"); 
		} 
		
	}

	/**
	 * Takes no userdata, so the callback gets only ids and presentity. The map key is sent under
	 * the name userdata rather than locuserdata.
	 */
	public void RCS_PresenceGetPresenceStatus(IPresenceCB obj,String pLocalPuid,String pRemotePuid,boolean fnPresenceInfoCallback) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		if(pLocalPuid == null)
		{
			throw new CInvalidParameterException("Invalid parameter",pLocalPuid);
		}
		try
		{
			Log.Log(3,"RCS_PresenceGetPresenceStatus()" , "Entered RCS_PresenceGetPresenceStatus()");

			Encode Enc = new Encode(IMS_PS_GETPRESENCESTATUS);
			/*creating PresenceRegister object and adding onUserStatusCallback to obj*/
			PresenceRegister PresenceReg=new PresenceRegister();
			// Only oUserStatusCb is set, so the user-status branch removes this entry after the
			// first notification for its key.
			PresenceReg.oUserStatusCb=obj;
			Enc.Append("iAppId",iAppID);
			Enc.Append("userdata",AddToPresenceHashMap(PresenceReg));
			Enc.Append("pLocalPuid",pLocalPuid,256);
			Enc.Append("pRemotePuid",pRemotePuid,256);
			Enc.Append("fnPresenceInfoCallback",fnPresenceInfoCallback ? 1 : 0);
			
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_PS_USERSTATUS_CB,this);
			Enc.SendData();		
			
		}
		
		catch(Exception ex)
		{
			Log.Log(1,"RCS_PresenceGetPresenceStatus()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceGetPresenceStatus", "Error"); 
		} 
		
	}

	public void RCS_PresenceGetSubscriptionsInfo(IPresenceCB obj,String pLocalPuid,int eSubType,boolean fnSubInfoCB) throws CInvalidParameterException, CMethodExecutionFailedException
	{
		if(eSubType<ONE_TIME_CONTACT_STUB || eSubType>WATCHER_INFO_STUB)
		{
			throw new CInvalidParameterException("Invalid parameter",eSubType);
		}
		if(pLocalPuid == null)
		{
			throw new CInvalidParameterException("Invalid parameter",pLocalPuid);
		}
		try
		{
			Log.Log(3,"RCS_PresenceGetSubscriptionsInfo()" , "Entered RCS_PresenceGetSubscriptionsInfo()");

			Encode Enc = new Encode(IMS_PS_GETSUBSCRIPTIONSINFO);
			Enc.Append("iAppId",iAppID);
			// Uses the CStdCB overload with user data 0, because the subscriptions-info branch
			// casts its entry to CStdCB and reads stdcb from it.
			Enc.Append("userdata",AddToPresenceHashMap(obj,0));
			Enc.Append("pLocalPuid",pLocalPuid,256);
			Enc.Append("eSubType",eSubType);
			Enc.Append("fnSubInfoCB",fnSubInfoCB ? 1 : 0);
			
			Dispatcher dis = Dispatcher.getinstance();
			// This reply id is registered only here, so subscriptions-info notifications reach
			// Decode once this method has been called at least once.
			dis.Register(IMS_PS_CONTACTSUBSCRIPTIONSINFOEVENT_CB,this);
			Enc.SendData();		
			
		}
		
		catch(Exception ex)
		{
			Log.Log(1,"RCS_PresenceGetSubscriptionsInfo()" , "inside catch block");
			throw new CMethodExecutionFailedException("Failed in RCS_PresenceGetSubscriptionsInfo", "Error"); 
		} 
		
	}

	/**
	 * Created on first use and not synchronized. Returns whatever the constructor or an earlier
	 * call left in myinst.
	 */
	public static CPresence getInstance()
	{
		
		if(myinst == null)
		{
			myinst = new CPresence();

		}
		return myinst; 

	}

	/**
	 * Clears every stored callback, resets the counter so the next key is 1, and drops the
	 * singleton so getInstance builds a new one. Dispatcher registrations are not changed here.
	 */
	public void CleanUp()
	{
		
		Log.Log(3," CPresence.java "," Inside PRESENCE CleanUp");
		PresenceStandardCBHashMap.clear();
		locuserdata = 0;
		myinst = null;
	}

	public void finalize()
	{
		// Only logs; no map entries or registrations are released here.
		Log.Log(3," CPresence.java "," Inside PRESENCE finalize");
	}

	/**
	 * Shares the class lock with the other adder, so two threads can never receive the same key.
	 * The CStdCB holds the given user data and callback object.
	 */
	private static synchronized int AddToPresenceHashMap(Object obj,int iUserData)
	{
		int iStoredIndex = ++locuserdata;

		CStdCB PrStdCb = new CStdCB();
		PrStdCb.userdata = iUserData;
		PrStdCb.stdcb = obj;
		PresenceStandardCBHashMap.put(iStoredIndex,PrStdCb);

		return iStoredIndex;
	}
	 
	/**
	 * Stores the registration object itself, so Decode reads its callback fields as they are when
	 * the reply arrives.
	 */
	private static synchronized int AddToPresenceHashMap(PresenceRegister obj)
	{
	
	
		int iStoredIndex = ++locuserdata;
		PresenceStandardCBHashMap.put(iStoredIndex,obj);
		
		return iStoredIndex;
	}
	
    // macro for notifications
	
    public final int ONLINESTSTUS_CHANGED       =(1<<0);// use this bit for firing this notification
    /**
     * Bits 0 through 18 mark which presentity fields changed, and they combine with OR, e.g.
     * ACTIVITY_CHANGE|MOOD_CHANGE = 2|8 = 10. These are instance fields, so code reads them
     * through an object such as the one getInstance returns.
     */
    public final int ACTIVITY_CHANGE            = (1<<1);// use this bit for firing this notification
    public final int PLACE_CHANGE               = (1<<2); // use this bit for firing this notification
    public final int MOOD_CHANGE                = (1<<3); // use this bit for firing this notification
    public final int LOCATIONCOORDINATED_CHANGED= (1<<4); // use this bit for firing this notification
    public final int GEOLOCATION_CHANGED        = (1<<5); // use this bit for firing this notification
    public final int POCAVAILABILITY_CHANGED    = (1<<6); // use this bit for firing this notification
    public final int IMAVALABILITY_CHANGED      = (1<<7); // use this bit for firing this notification
    public final int FILETRANSFERAVAILABILTY_CHANGED = (1<<8); // use this bit for firing this notification
    public final int SMSAVAILABILITY_CHANGED    = (1<<9);// use this bit for firing this notification
    public final int VOICECALLAVAILABILITY_CHANGED=   (1<<10); // use this bit for firing this notification
    public final int VIDEOSHAREAVAILABILITY_CHANGED=  (1<<11); // use this bit for firing this notification
    public final int CSIAVAILIBILITY_CHANGED   =(1<<12); // use this bit for firing this notification
    public final int IMAGESHAREAVAILABILTY_CHANGED=  (1<<13); // use this bit for firing this notification
    public final int FREETEXT_CHANGED             =(1<<14); // use this bit for firing this notification
    public final int FAVOURITELINK_CHANGED        = (1<<15); // use this bit for firing this notification
    public final int ICONINFO_CHANGED               =(1<<16);// use this bit for firing this notification
    public final int UNTILL_CHANGED                 =(1<<17);// use this bit for firing this notification
    public final int TIMESTAMP_CHANGED              = (1<<18); // use this bit for firing this notification

    // MACROS FOR user status
    public final int USERSTATUS_USERUNKOWN= 0;
	public final int USERSTATUS_USERONLINE = 1;
	public final int USERSTATUS_USEROFFLINE= 2;
				
	// presence entity stub types
    public final int ONE_TIME_CONTACT_STUB= 0;
    /**
     * The request methods accept the closed range from ONE_TIME_CONTACT_STUB to WATCHER_INFO_STUB,
     * so a new stub type outside that range would be rejected.
     */
    public final int PUSH_CONTACT_STUB=1;
    public final int LIST_STUB=2;
    public final int WATCHER_INFO_STUB=3;

    // called API values reported in the callbacks
    public final int IMS_ECALLEDAPI_IMS_PRESENCEREGISTEREVENTASYNC=0;
    /**
     * Decode passes these values through unchanged as eCalledAPI and does not check them.
     */
    public final int IMS_ECALLEDAPI_IMS_PRESENCESUBSCRIBEASYNC= 1;
    public final int IMS_ECALLEDAPI_IMS_PRESENCEUNSUBSCRIBEASYNC= 2;
    public final int IMS_ECALLEDAPI_IMS_PRESENCESETOWNPRESENCEASYNC= 3;
        
        //this macros are using for callback subscriptionstatus
    	
    public final int PRESENCE_SUBSTATUS_ACTIVE = 0; //use this for subscriptionstatus in CPresenceSubscribeAsyncCB of iSubscriptionStatus  
    public final int PRESENCE_SUBSTATUS_PENDING = 1; //use this for subscriptionstatus in CPresenceSubscribeAsyncCB of iSubscriptionStatus
    public final int PRESENCE_SUBSTATUS_TERMINATED = 2;//use this for subscriptionstatus in CPresenceSubscribeAsyncCB of iSubscriptionStatus
    public final int PRESENCE_SUBSTATUS_WAITING = 3;//use this for subscriptionstatus in CPresenceSubscribeAsyncCB of iSubscriptionStatus
    public final int PRESENCE_SUBSTATUS_UNKNOWNSTATE = 4;//use this for subscriptionstatus in CPresenceSubscribeAsyncCB of iSubscriptionStatus
 
}
