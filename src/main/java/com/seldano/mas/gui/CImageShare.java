/*
 * Connects an image-sharing service to application callbacks. Each RCS_ImageShare* request method
 * stores the caller's callback in a slot of the static ImageShareRegister, registers this object
 * with the Dispatcher singleton for the matching reply or event id, then encodes its arguments and
 * sends them with Encode.SendData. Decode later reads a message's iMethodId, pulls its fields from
 * the Decode object in a fixed order, and calls the matching T_Ims_* method on the callback held
 * in that id's slot. Because the register is static and each request overwrites its slot, only the
 * callback from the latest call of a given kind gets the reply. A static instance, set by every
 * constructor call and cleared by CleanUp, backs getInstance.
 */
package com.seldano.mas.gui;

/**
 * Each request passes this object to Dispatcher.Register, so one instance is the target for every
 * id it subscribes. Apart from the logger, its state lives in statics, so callbacks stored through
 * one instance are read back by any instance's Decode.
 */
public class CImageShare extends CServices implements ICallback, IImageShare
{
	//for logger
	RCSLogger Log = new RCSLogger();
	/**
	 * Static and public, so every instance and any outside code share one set of callback slots.
	 * Each request method writes the slot for its reply, and Decode reads it back by message id.
	 * CleanUp does not reset this register.
	 */
	public static ImageShareRegister objGlobalCallbackRegister = new ImageShareRegister();
	/**
	 * Set by every constructor call, so the most recently built instance is the one getInstance
	 * returns. CleanUp sets it back to null.
	 */
	private static CImageShare myinst = null;

	/**
	 * These are instance fields, not static ones, so code must reach them through an object such
	 * as getInstance().
	 */
	public final int IMAGESHARE_IDLE = 0;
	public final int IMAGESHARE_SERVICECONNECTED = 0x01;
	public final int IMAGESHARE_SERVICESUSPENDED = 0x02;
	public final int IMAGESHARE_SERVICETERMINATED = 0x03;

	/**
	 * Reason codes run from 0 to 13 with no gaps. RCS_ImageShareRejectIncomingServiceRequest
	 * accepts a ServiceRejectCode only inside this span, and uses CHAT_REASON_NONE as the upper
	 * bound.
	 */
	public final int CHAT_REASON_INVALID = 0;
	public final int CHAT_REMOTE_CANCEL = 1;
	public final int CHAT_SESSION_DISCONNECT = 2;
	public final int CHAT_REMOTE_NOTREACHABLE = 3;
	public final int CHAT_REMOTE_USER_REJECT = 4;
	public final int CHAT_REMOTE_USER_BUSY = 5;
	public final int CHAT_REMOTE_SERVICE_NOTAVAILABLENOW = 6;
	public final int CHAT_SERVICE_FORBIDDEN = 7;
	public final int CHAT_SERVICE_CREATION_ERROR = 8;
	public final int CHAT_NETWORK_NOTAVAILABLE = 9;
	public final int CHAT_SESSION_TIMEOUT = 10;
	public final int CHAT_USER_DEREGISTERED = 11;
	public final int CHAT_CSCALL_ONHOLD = 12;
	public final int CHAT_REASON_NONE = 13;

	/**
	 * Replaces the shared instance every time. Building an object directly with new, instead of
	 * through getInstance, changes what getInstance returns from then on.
	 */
	public CImageShare()
	{
		myinst = this;
	}

	/**
	 * Routes one incoming message. The id picks a branch, and the branch reads the payload fields
	 * in the order the sender wrote them, then passes them to the callback held in the register
	 * slot for that message. Reading a field out of order, or skipping a read, shifts every later
	 * read, so the reads and the discards must match the layout exactly. In most branches an empty
	 * slot is only logged at level 2, and the message goes no further.
	 */
	public void Decode(Decode Dec)
	{
		int methodId = Dec.iMethodId;

		// The first five id checks are independent ifs. From the state-changed check onward, the
		// branches form one else-if chain, so at most one branch of that chain runs per call.
		if (methodId == IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTEVENT_CB)
		{
			// Layout: handle, file path, size, type, disposition, sender, then one trailing int.
			Integer hService = Dec.getint();
			String m_pFilePath =Dec.getstring(256);
			Integer m_uiFileSize =Dec.getint();
			String m_FileType = Dec.getstring(256);
			String m_Disposition = Dec.getstring(256);
			String pFrom=Dec.getstring(IMS_MAX_BYTES);
			// The trailing int is read so the next reads stay in step, but it is discarded, since
			// the callback has no parameter for it.
			Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				// RCS_ImageShareRegisterEvents fills this slot with its IImageShareCB argument, so
				// the cast holds for objects stored there.
				imageShareSession =(IImageShareCB) objImageShareRegister.oIncomingImageShareServiceRequest;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_IncomingImageShareServiceRequestEventCB(hService, m_pFilePath, m_uiFileSize, m_FileType, m_Disposition,pFrom);
			else
				Log.Log(2, "Decode function for T_Ims_IncomingImageShareServiceRequestEventCB", "object is null");
		}

		// Uses the same field order as the incoming-request event. RCS_ImageShareRegisterEvents
		// fills this slot with the same object it puts in the incoming-request slot.
		if (methodId == IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTCANCELLEDEVENT_CB)
		{
			Integer hService = Dec.getint();
			String m_pFilePath =Dec.getstring(256);
			Integer m_uiFileSize =Dec.getint();
			String m_FileType = Dec.getstring(256);
			String m_Disposition = Dec.getstring(256);
			String pFrom=Dec.getstring(256);
			Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession =(IImageShareCB) objImageShareRegister.oIncomingRequestCancelledEvent;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_IncomingImageShareServiceRequestCancelledEventCB(hService, m_pFilePath, m_uiFileSize, m_FileType, m_Disposition,pFrom);
			else
				Log.Log(2,"Decode function for T_Ims_IncomingImageShareServiceRequestCancelledEventCB ", "object is null");
		}

		// Carries a service handle and a completion percentage, then a discarded int. Only
		// RCS_ImageShareSetEventsForService fills this slot, so status events reach no callback
		// until that method has run at least once.
		if (methodId == IMS_RCS_IM_IMAGESHARESTATUSEVENT_CB)
		{
			Integer hService = Dec.getint();
			Integer PercentageComplete = Dec.getint();
			Dec.getint();

			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareStatus;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareStatusEventCB(hService, PercentageComplete);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareStatusEventCB()", "object is null");
		}
		// Error events follow the same pattern: handle, error code, then a discarded int. Their
		// slot is also filled only by RCS_ImageShareSetEventsForService.
		if (methodId == IMS_RCS_IM_IMAGESHAREERROREVENT_CB)
		{
			Integer hService = Dec.getint();
			Integer eError = Dec.getint();
			Dec.getint();

			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareError;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareErrorEventCB(hService, eError);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareErrorEventCB", "object is null");
		}
		// A complete event carries only the handle before its discarded trailing int. Its slot too
		// is filled only by RCS_ImageShareSetEventsForService.
		if (methodId == IMS_RCS_IM_IMAGESHARECOMPLETEEVENT_CB)
		{
			Integer hService = Dec.getint();
			Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareComplete;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareCompleteEventCB(hService);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareCompleteEventCB", "object is null");
		}

		// After the skipped leading int, the field order is handle, session state,
		// terminate-reason code and terminate-reason text. The termination reason arrives as both
		// a number and a string. RCS_ImageShareSetEventsForService fills this slot as well.
		if (methodId == IMS_RCS_IM_IMAGESHARESERVICESTATECHANGED_CB)
		{
			Dec.getint();// leading field is not used
			Integer hService = Dec.getint();
			Integer eSessionState = Dec.getint();
			Integer eSessTerminateReason = Dec.getint();
			String pTerminateReason = Dec.getstring(256);
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareServiceStateChanged;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareServiceStateChangedEventCB(hService, eSessionState, eSessTerminateReason,pTerminateReason);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareServiceStateChangedEventCB", "object is null");

		}
		else if (methodId == IMS_RCS_IM_IMAGESHARESERVICEAVAILABILITYNOTIFICATION_CB)
		{
			Dec.getint();// leading field is not used
			// Unlike the event branches above, this one reads the phone number with IMS_MAX_BYTES
			// and then a bool, with no trailing int.
			String pPhoneNumber = Dec.getstring(IMS_MAX_BYTES);
			Boolean bEnable = Dec.getbool();

			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				// Availability notifications go to the callback stored for incoming requests,
				// which RCS_ImageShareRegisterEvents sets. Without one they go to the
				// oImageShareServiceAvailabilityNotification slot, set by accept and create.
				imageShareSession =(IImageShareCB) objImageShareRegister.oIncomingImageShareServiceRequest;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareServiceAvailabilityNotificationOnCsCallEventCB(pPhoneNumber, bEnable);
			else
			{
				imageShareSession =(IImageShareCB) objImageShareRegister.oImageShareServiceAvailabilityNotification;
				if (imageShareSession != null)
					imageShareSession.T_Ims_ImageShareServiceAvailabilityNotificationOnCsCallEventCB(pPhoneNumber, bEnable);
				Log.Log(2, "Decode function on T_Ims_ImageShareServiceAvailabilityNotificationOnCsCallEvent", "Routed to roo_view");
			}
		}

		else if (methodId == IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE_CB)
		{
			// Reply to RCS_ImageShareSetUserDataForService. The error code comes first and the
			// handle second, the opposite of the status and error events, where the handle leads.
			Integer eErrorCode = Dec.getint();
			Integer m_hService = Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareSetUserDataForServiceCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareSetUserDataForServiceCB(eErrorCode, m_hService);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareSetUserDataForServiceCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST_CB)
		{
			// Reply to an accept request, with the same error-code-then-handle order.
			Integer eErrorCode = Dec.getint();
			Integer m_hService = Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				// RCS_ImageShareAcceptIncomingServiceRequest fills this slot, and it also makes
				// the same object the fallback target for availability notifications.
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareAcceptIncomingServiceRequestCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareAcceptIncomingServiceRequestCB(eErrorCode, m_hService);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareAcceptIncomingServiceRequestCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST_CB)
		{
			Integer eErrorCode = Dec.getint();
			Integer m_hService = Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				// Slot set by the latest RCS_ImageShareRejectIncomingServiceRequest call.
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareRejectIncomingServiceRequestCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareRejectIncomingServiceRequestCB(eErrorCode, m_hService);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareRejectIncomingServiceRequestCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHARECREATESERVICE_CB)
		{
			Integer eErrorCode = Dec.getint();
			Log.Log(2, "IMS_RCS_IM_IMAGESHARECREATESERVICE_CB", "eErrorCode:"+eErrorCode);
			Integer m_hService = Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				// Set by the latest RCS_ImageShareCreateService call. An earlier caller whose
				// create is still pending loses this reply to the newer callback.
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareCreateServiceCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareCreateServiceCB(eErrorCode, m_hService);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareCreateServiceCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING_CB)
		{
			// The barring-set reply carries only an error code.
			Integer eErrorCode = Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession =(IImageShareCB) objImageShareRegister.oImageShareSetIncomingSessionBarringSettingCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareSetIncomingSessionBarringSettingCB(eErrorCode);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareSetIncomingSessionBarringSettingCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING_CB)
		{
			Integer eErrorCode = Dec.getint();
			// The get reply carries the current barring flag as a bool after the error code.
			Boolean bSetting = Dec.getbool();

			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareGetIncomingSessionBarringSettingCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareGetIncomingSessionBarringSettingCB(eErrorCode, bSetting);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareGetIncomingSessionBarringSettingCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION_CB)
		{

			Integer eErrorCode = Dec.getint();
			String m_pSaveLocation =Dec.getstring(IMS_MAX_PATH_LEN);

			ImageShareRegister objImageShareRegister = null;
			IImageShareSessionCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareSessionCB) objImageShareRegister.oImageShareGetFileSaveLocationCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareGetFileSaveLocationCB(eErrorCode, m_pSaveLocation);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareGetFileSaveLocationCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION_CB)
		{
			Integer eErrorCode = Dec.getint();
			// The set reply echoes a save location string after the error code.
			String m_pSaveLocation=Dec.getstring(IMS_MAX_PATH_LEN);

			ImageShareRegister objImageShareRegister = null;
			IImageShareSessionCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession =(IImageShareSessionCB) objImageShareRegister.oImageShareSetFileSaveLocationCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareSetFileSaveLocationCB(eErrorCode, m_pSaveLocation);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareSetFileSaveLocationCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHARETERMINATESERVICE_CB)
		{
			Integer eErrorCode = Dec.getint();
			Integer m_hService = Dec.getint();
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				// Slot set by the latest RCS_ImageShareTerminateService call. The reply carries
				// the error code, then the handle.
				imageShareSession =(IImageShareCB) objImageShareRegister.oImageShareTerminateServiceCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareTerminateServiceCB(eErrorCode, m_hService);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareTerminateServiceCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHAREREGISTEREVENTS_CB)
		{
			Log.Log(2, "Decode function for IMS_RCS_IM_IMAGESHAREREGISTEREVENTS_CB", "Entering..");
			Integer eErrorCode = Dec.getint();
			// The 16 passed to getint mirrors the 16 that RCS_ImageShareRegisterEvents passes when
			// appending SubsID, which keeps both sides of this field in step.
			Integer m_uiSubsID=Dec.getint(16);//subsciber ID

			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession = (IImageShareCB) objImageShareRegister.oImageShareRegisterEvent;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareRegisterEventCB(eErrorCode,m_uiSubsID);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareRegisterEventCB", "object is null");
		}

		else if (methodId == IMS_RCS_IM_SETEVENTSFORIMAGESHARESERVICE_CB)
		{
			// Reply to RCS_ImageShareSetEventsForService, carrying only an error code.
			Integer eErrorCode = Dec.getint();

			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession =(IImageShareCB) objImageShareRegister.oSetEventsForImageShareSessionCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_SetEventsForImageShareSessionCB(eErrorCode);
			else
				Log.Log(2, "Decode function for T_Ims_SetEventsForImageShareSessionCB()", "object is null");
		}

		else if (methodId == IMS_RCS_IM_IMAGESHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL)
		{
			Dec.getint();// leading field is not used
			// Reads the phone number and flag in the same shape as the availability-notification
			// event, after the skipped leading int.
			String phoneno = Dec.getstring(IMS_MAX_BYTES);
			boolean b_enable = Dec.getbool();

			Log.Log(2, "Decode function for IMS_RCS_IM_IMAGESHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL()", "Enternig..VALUE:"+b_enable); 
			ImageShareRegister objImageShareRegister = null;
			IImageShareCB imageShareSession = null;
			objImageShareRegister = objGlobalCallbackRegister;
			if (objImageShareRegister != null)
			{
				imageShareSession =(IImageShareCB) objImageShareRegister.oImageShareRegisterForServiceAvailabilityNotificationOnCsCallCB;
			}
			if (imageShareSession != null)
				imageShareSession.T_Ims_ImageShareRegisterForServiceAvailabilityNotificationOnCsCallCB(phoneno,b_enable);
			else
				Log.Log(2, "Decode function for T_Ims_ImageShareRegisterForServiceAvailabilityNotificationOnCsCallCB", "object is null");

		}
	}

	/**
	 * Subscribes to image-share events. The flags choose which event ids this object is registered
	 * for, and the same flags are sent to the service along with the session headers, a fixed
	 * userdata of 0 and SubsID. The callback goes into the register-event, incoming-request and
	 * incoming-cancelled slots whatever the flags say. Through the incoming-request slot, it also
	 * takes precedence for availability notifications in Decode.
	 */
	public void RCS_ImageShareRegisterEvents(IImageShareCB obj, boolean bIncomingImageShareServiceRequest, boolean bIncomingRequestCancelledEvent, boolean bImageShareComplete, boolean bImageShareError, boolean bImageShareStatus, boolean bImageShareServiceStateChanged, boolean bImageShareServiceAvailabilityNotification, String SessionHeaders, int SubsID) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		try
		{      
			Log.Log(3, "RCS_ImageShareRegisterEvents()", "Entered RCS_ImageShareRegisterEvents()");
			// The order of the Append calls below is the order of fields in the sent message.
			// Adding, removing or reordering calls changes the layout the receiver sees.
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHAREREGISTEREVENTS);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("bIncomingImageShareServiceRequest", bIncomingImageShareServiceRequest);
			Enc.Append("bIncomingRequestCancelledEvent", bIncomingRequestCancelledEvent);
			Enc.Append("bImageShareComplete", bImageShareComplete);
			Enc.Append("bImageShareError", bImageShareError);
			Enc.Append("bImageShareStatus", bImageShareStatus);
			Enc.Append("bImageShareServiceStateChanged", bImageShareServiceStateChanged);
			Enc.Append("bImageShareServiceAvailabilityNotification", bImageShareServiceAvailabilityNotification);
			Enc.Append("SessionHeaders", SessionHeaders,IMS_MAX_BYTES);
			// Userdata is always sent as 0 here. RCS_ImageShareSetUserDataForService is the call
			// that sends a caller-chosen value.
			Enc.Append("userdata",0);
			Enc.Append("SubsID",SubsID,16);

			// The callbacks are stored before SendData, so a reply that arrives at once already
			// finds its slot filled.
			objGlobalCallbackRegister.oImageShareRegisterEvent=obj;
			objGlobalCallbackRegister.oIncomingImageShareServiceRequest=obj;
			objGlobalCallbackRegister.oIncomingRequestCancelledEvent=obj;


			Dispatcher dis = Dispatcher.getinstance();
			// The acknowledgement id is registered on every call. Each event id is registered only
			// when its flag is true, so a false flag leaves that id unregistered by this call.
			dis.Register(IMS_RCS_IM_IMAGESHAREREGISTEREVENTS_CB, this);
			if(bIncomingImageShareServiceRequest)
				dis.Register(IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTEVENT_CB, this);
			if(bIncomingRequestCancelledEvent)
				dis.Register(IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTCANCELLEDEVENT_CB, this);
			if(bImageShareComplete)
				dis.Register(IMS_RCS_IM_IMAGESHARECOMPLETEEVENT_CB, this);
			if(bImageShareError)
				dis.Register(IMS_RCS_IM_IMAGESHAREERROREVENT_CB, this);
			if(bImageShareStatus)
				dis.Register(IMS_RCS_IM_IMAGESHARESTATUSEVENT_CB, this);
			if(bImageShareServiceStateChanged)
				dis.Register(IMS_RCS_IM_IMAGESHARESERVICESTATECHANGED_CB, this);
			if(bImageShareServiceAvailabilityNotification)
				dis.Register(IMS_RCS_IM_IMAGESHARESERVICEAVAILABILITYNOTIFICATION_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			// Any failure in encoding, registering or sending is logged at level 1 and replaced by
			// CMethodExecutionFailedException. The original exception is not passed on, and slots
			// already overwritten stay overwritten. Every request method below catches in the same
			// way.
			Log.Log(1,  "RCS_ImageShareRegisterEvents()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareRegisterEvents", "Error");

		}
	}

	/**
	 * Attaches an int of user data to service hService. The result arrives as
	 * IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE_CB, with an error code and the handle.
	 */
	public void RCS_ImageShareSetUserDataForService(IImageShareCB obj, int hService,int userdata) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		try
		{      
			Log.Log(3, "RCS_ImageShareSetUserDataForService()", "Entered RCS_ImageShareSetUserDataForService()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("hService",hService);
			Enc.Append("userdata",userdata);
			objGlobalCallbackRegister.oImageShareSetUserDataForServiceCB=obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareSetUserDataForService()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareSetUserDataForService", "Error");
		}
	}

	/**
	 * Besides filling the accept-reply slot, this points the availability-notification fallback at
	 * obj. A later create call replaces that fallback again.
	 */
	public void RCS_ImageShareAcceptIncomingServiceRequest(IImageShareCB obj, int hService) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		try
		{      
			Log.Log(3, "RCS_ImageShareAcceptIncomingServiceRequest()", "Entered RCS_ImageShareAcceptIncomingServiceRequest()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("hService",hService);
			objGlobalCallbackRegister.oImageShareAcceptIncomingServiceRequestCB=obj;
			objGlobalCallbackRegister.oImageShareServiceAvailabilityNotification=obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareAcceptIncomingServiceRequest()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareAcceptIncomingServiceRequest", "Error");
		}

	}

	public void RCS_ImageShareRejectIncomingServiceRequest(IImageShareCB obj, int hService, int ServiceRejectCode, String pReason) throws CInvalidParameterException,CMethodExecutionFailedException
	{	
		try
		{ 
			// This check sits inside the try, so an out-of-range code reaches the caller as
			// CMethodExecutionFailedException, not CInvalidParameterException. For example, -1 and
			// 14 are refused, while 0 and 13 are sent.
			if(ServiceRejectCode <0 || (ServiceRejectCode > CHAT_REASON_NONE))
				throw new CInvalidParameterException("Invalid parameter",ServiceRejectCode); 

			Log.Log(3, "RCS_ImageShareRejectIncomingServiceRequest()", "Entered RCS_ImageShareRejectIncomingServiceRequest()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("hService",hService);
			Enc.Append("ServiceRejectCode",ServiceRejectCode);
			// pReason is not checked, and it is appended with IMS_MAX_BYTES as its width.
			Enc.Append("pReason",pReason,IMS_MAX_BYTES);

			objGlobalCallbackRegister.oImageShareRejectIncomingServiceRequestCB=obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareRejectIncomingServiceRequest()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareRejectIncomingServiceRequest", "Error");
		}
	}

	/**
	 * Starts an outgoing share of one file to pTo. The reply, routed by Decode to
	 * T_Ims_ImageShareCreateServiceCB, carries the error code and the handle of the new service.
	 */
	public void RCS_ImageShareCreateService(IImageShareCB obj, String pTo, String pFrom, String pSessionHeaders, boolean bprivacyEnabled,
			String m_pFilePath, int m_uiFileSize, String m_FileType, String m_Disposition, int phService)throws CInvalidParameterException,CMethodExecutionFailedException
			{	
		// These checks run before the try, so their failures reach the caller as
		// CInvalidParameterException rather than being wrapped.
		if(pTo==null)
			throw new CInvalidParameterException("Invalid parameter",pTo); 

		if(pFrom==null)
			throw new CInvalidParameterException("Invalid parameter",pFrom); 

		if(m_pFilePath==null)
			throw new CInvalidParameterException("Invalid parameter",m_pFilePath);

		// Only a size of exactly 0 is refused. pSessionHeaders, m_FileType and m_Disposition are
		// not checked for null.
		if(m_uiFileSize==0)
			throw new CInvalidParameterException("Invalid parameter",m_uiFileSize);

		try
		{
			Log.Log(3, "RCS_ImageShareCreateService()", "Entered RCS_ImageShareCreateService()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHARECREATESERVICE);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("pTo",pTo,IMS_MAX_BYTES);
			Enc.Append("pFrom",pFrom,IMS_MAX_BYTES);
			Enc.Append("pSessionHeaders",pSessionHeaders,IMS_MAX_BYTES);
			Enc.Append("PrivacyEnabled", bprivacyEnabled);
			Enc.Append("PrivacyEnabled", bprivacyEnabled);
			Enc.Append("PrivacyEnabled", bprivacyEnabled);
			Enc.Append("m_pFilePath",m_pFilePath,IMS_MAX_BYTES);
			Enc.Append("m_uiFileSize",m_uiFileSize);
			Enc.Append("m_FileType", m_FileType, IMS_MAX_BYTES);
			Enc.Append("m_Disposition",m_Disposition,IMS_MAX_BYTES);
			// phService is sent as a plain int. Since Java passes ints by value, the new handle
			// cannot come back through it and arrives only in the create reply.
			Enc.Append("phService",phService);
			objGlobalCallbackRegister.oImageShareCreateServiceCB=obj;
			// The latest create or accept call decides which object receives availability
			// notifications when no incoming-request callback is set.
			objGlobalCallbackRegister.oImageShareServiceAvailabilityNotification=obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHARECREATESERVICE_CB, this);
			Enc.SendData();
			}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareCreateService()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareCreateService", "Error");
		}
			}

	/**
	 * obj is stored in a slot that Decode reads back as an IImageShareSessionCB.
	 */
	public void RCS_ImageShareGetFileSaveLocation(IImageShareSessionCB obj, String pSaveLocation) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		// Only null is refused. Any non-null string, empty included, is sent to the service.
		if(pSaveLocation==null)
			throw new CInvalidParameterException("Invalid parameter",pSaveLocation);

		try{
			Log.Log(3, "RCS_ImageShareGetFileSaveLocation()", "Entered RCS_ImageShareGetFileSaveLocation()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("pSaveLocation",pSaveLocation,IMS_MAX_BYTES);
			objGlobalCallbackRegister.oImageShareGetFileSaveLocationCB=obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION_CB, this);
			Enc.SendData();

		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareGetFileSaveLocation()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareGetFileSaveLocation", "Error");
		}

	}

	/**
	 * The same slot rule applies to the set reply.
	 */
	public void RCS_ImageShareSetFileSaveLocation(IImageShareSessionCB obj, String pSaveLocation)throws CInvalidParameterException,CMethodExecutionFailedException
	{
		// The same null-only check as the get request, run before the try so it surfaces as
		// CInvalidParameterException.
		if(pSaveLocation==null)
			throw new CInvalidParameterException("Invalid parameter",pSaveLocation); 
		try
		{
			Log.Log(3, "RCS_ImageShareSetFileSaveLocation()", "Entered RCS_ImageShareSetFileSaveLocation()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("pSaveLocation",pSaveLocation,IMS_MAX_BYTES);
			objGlobalCallbackRegister.oImageShareSetFileSaveLocationCB=obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareSetFileSaveLocation()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareSetFileSaveLocation", "Error");
		}
	}

	/**
	 * Asks the service to end session hService. The acknowledgement comes back with an error code
	 * and the handle, separately from any state-changed event that Decode routes to the SetEvents
	 * callback.
	 */
	public void RCS_ImageShareTerminateService(IImageShareCB obj, int hService) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		try
		{
			Log.Log(3, "RCS_ImageShareTerminateService()", "Entered RCS_ImageShareTerminateService()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHARETERMINATESERVICE);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("hService",hService);
			objGlobalCallbackRegister.oImageShareTerminateServiceCB=obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHARETERMINATESERVICE_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareTerminateService()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareTerminateService", "Error");
		}
	}

	/**
	 * Per-service counterpart of RCS_ImageShareRegisterEvents. It sends the handle with the event
	 * flags and headers, then registers the acknowledgement id plus each event id whose flag is
	 * true.
	 */
	public void RCS_ImageShareSetEventsForService(IImageShareCB obj, int hService, boolean bIncomingImageShareServiceRequest, boolean bIncomingRequestCancelledEvent, boolean bImageShareComplete, boolean bImageShareError, boolean bImageShareStatus, boolean bImageShareServiceStateChanged, boolean bImageShareServiceAvailabilityNotification, String pSessionHeaders) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		{
			try{ 
				Log.Log(3, "RCS_ImageShareSetEventsForService()", "Entered RCS_ImageShareSetEventsForService()");
				Encode Enc = new Encode(IMS_RCS_IM_IMAGESHARESETEVENTSFORSERVICE);
				Enc.Append("m_iAppId", iAppID);
				Enc.Append("hService",hService);
				Enc.Append("bIncomingImageShareServiceRequest", bIncomingImageShareServiceRequest);
				Enc.Append("bIncomingRequestCancelledEvent", bIncomingRequestCancelledEvent);
				Enc.Append("bImageShareComplete",bImageShareComplete);
				Enc.Append("bImageShareError", bImageShareError);
				Enc.Append("bImageShareStatus", bImageShareStatus);
				Enc.Append("bImageShareServiceStateChanged",bImageShareServiceStateChanged);
				Enc.Append("bImageShareServiceAvailabilityNotification", bImageShareServiceAvailabilityNotification);
				Enc.Append("pSessionHeaders",pSessionHeaders,IMS_MAX_BYTES);


				// These five slots are overwritten whatever the flags say. A call that disables an
				// event still redirects its callback to obj.
				objGlobalCallbackRegister.oImageShareComplete=obj;
				objGlobalCallbackRegister.oImageShareError=obj;
				objGlobalCallbackRegister.oImageShareStatus=obj;
				objGlobalCallbackRegister.oImageShareServiceStateChanged=obj;
				objGlobalCallbackRegister.oSetEventsForImageShareSessionCB=obj;

				// This call leaves the incoming-request and cancelled slots untouched, so those
				// events still go to the object given to RCS_ImageShareRegisterEvents, even when
				// their ids are registered here.
				Dispatcher dis = Dispatcher.getinstance();
				dis.Register(IMS_RCS_IM_SETEVENTSFORIMAGESHARESERVICE_CB, this);
				if(bIncomingImageShareServiceRequest)
					dis.Register(IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTEVENT_CB, this);
				if(bIncomingRequestCancelledEvent)
					dis.Register(IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTCANCELLEDEVENT_CB, this);
				if(bImageShareComplete)
					dis.Register(IMS_RCS_IM_IMAGESHARECOMPLETEEVENT_CB, this);
				if(bImageShareError)
					dis.Register(IMS_RCS_IM_IMAGESHAREERROREVENT_CB, this);
				if(bImageShareStatus)
					dis.Register(IMS_RCS_IM_IMAGESHARESTATUSEVENT_CB, this);
				if(bImageShareServiceStateChanged)
					dis.Register(IMS_RCS_IM_IMAGESHARESERVICESTATECHANGED_CB, this);
				if(bImageShareServiceAvailabilityNotification)
					dis.Register(IMS_RCS_IM_IMAGESHARESERVICEAVAILABILITYNOTIFICATION_CB, this);
				Enc.SendData();
			}
			catch(Exception ex)
			{

				Log.Log(1,  "RCS_ImageShareSetEventsForService()", "inside catch block");

				throw new CMethodExecutionFailedException("Failed in RCS_ImageShareSetEventsForService", "Error");
			}
		}
	}

	/**
	 * Sends the barring flag for one local identity. pLocalPUID is only checked for null, before
	 * the try.
	 */
	public void RCS_ImageShareSetIncomingSessionBarringSetting(IImageShareCB obj, String pLocalPUID, boolean bSetting) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		if(pLocalPUID==null)
			throw new CInvalidParameterException("Invalid parameter",pLocalPUID); 

		try{
			Log.Log(3, "RCS_ImageShareSetIncomingSessionBarringSetting()", "Entered RCS_ImageShareSetIncomingSessionBarringSetting()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("pLocalPUID",pLocalPUID,IMS_MAX_BYTES);
			Enc.Append("bSetting", bSetting);
			objGlobalCallbackRegister.oImageShareSetIncomingSessionBarringSettingCB=obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareSetIncomingSessionBarringSetting()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareSetIncomingSessionBarringSetting", "Error");
		}
	}

	/**
	 * Asks for the current barring flag of one local identity. It comes back as a bool through
	 * T_Ims_ImageShareGetIncomingSessionBarringSettingCB.
	 */
	public void RCS_ImageShareGetIncomingSessionBarringSetting(IImageShareCB obj, String pLocalPUID) throws CInvalidParameterException,CMethodExecutionFailedException
	{
		if(pLocalPUID==null)
			throw new CInvalidParameterException("Invalid parameter",pLocalPUID);

		try{
			Log.Log(3, "RCS_ImageShareGetIncomingSessionBarringSetting()", "Entered RCS_ImageShareGetIncomingSessionBarringSetting()");
			Encode Enc = new Encode(IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("pLocalPUID",pLocalPUID,IMS_MAX_BYTES);
			objGlobalCallbackRegister.oImageShareGetIncomingSessionBarringSettingCB=obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING_CB, this);
			Enc.SendData();
		}
		catch(Exception ex)
		{

			Log.Log(1,  "RCS_ImageShareGetIncomingSessionBarringSetting()", "inside catch block");

			throw new CMethodExecutionFailedException("Failed in RCS_ImageShareGetIncomingSessionBarringSetting", "Error");

		}
	}

	/**
	 * Builds an instance only when none is set. The constructor itself stores the new object in
	 * myinst, which is why the result of new is not assigned here.
	 */
	public static CImageShare getInstance()
	{
		if(myinst==null)
			new CImageShare();
		return myinst;

	}

	/**
	 * Only writes a log line. It releases nothing and does not clear myinst.
	 */
	@Override
	public void finalize()
	{
		Log.Log(3, " CImageShare.java ", " Inside CImageShare finalize");
	}

	/**
	 * After this, the next getInstance builds a fresh object. The static register keeps its slots,
	 * so a new instance's Decode still delivers to callbacks stored earlier.
	 */
	public void CleanUp()
	{
		Log.Log(3, " CImageShare.java ", " Inside CImageShare CleanUp");
		myinst=null;
	}
}
