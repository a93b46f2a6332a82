/*
 * Sends video telephony requests and routes their replies back to per-request listeners. Each
 * public request method packs its arguments into an Encode under a request id. It stores the
 * caller's IVideoTelephonyCB in a VTRegister under a fresh integer key from AddToVTHashMap,
 * registers this object with the Dispatcher for the matching reply id, and sends. Decode later
 * reads that key back as the first int of every reply, finds the VTRegister in the static
 * VTCBHashMap and hands the decoded values to the matching listener method. Entries for one-shot
 * replies are removed on delivery, while entries from callback registration and incoming-service
 * subscription stay for the events that follow.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every request method registers this object with the Dispatcher for its reply id, so replies come
 * back through Decode. The listeners that finally receive results are the IVideoTelephonyCB
 * objects passed to each request, not this class.
 */
public class CVideoTelephony extends CServices implements ICallback {

	// Media Opreations Results
	public final int VT_MediaStateInvalid = 0;

	/**
	 * Results come in success and failure pairs: success is odd and its failure is the next even
	 * value. For example, video player start is 1 and 2, and audio recorder resume is 31 and 32.
	 * These are instance fields, so they are read through an object such as the one getInstance
	 * returns.
	 */
	public final int VT_VideoPlayerStartSuccess = 1;
	public final int VT_VideoPlayerStartFailed = 2;

	public final int VT_VideoPlayerStopSuccess = 3;
	public final int VT_VideoPlayerStopFailed = 4;

	public final int VT_VideoPlayerPauseSuccess = 5;
	public final int VT_VideoPlayerPauseFailed = 6;

	public final int VT_VideoPlayerResumeSuccess = 7;
	public final int VT_VideoPlayerResumeFailed = 8;

	public final int VT_VideoRecorderStartSuccess = 9;
	public final int VT_VideoRecorderStartFailed = 10;

	public final int VT_VideoRecorderStopSuccess = 11;
	public final int VT_VideoRecorderStopFailed = 12;

	public final int VT_VideoRecorderPauseSuccess = 13;
	public final int VT_VideoRecorderPauseFailed = 14;

	public final int VT_VideoRecorderResumeSuccess = 15;
	public final int VT_VideoRecorderResumeFailed = 16;

	public final int VT_AudioPlayerStartSuccess = 17;
	public final int VT_AudioPlayerStartFailed = 18;

	public final int VT_AudioPlayerStopSuccess = 19;
	public final int VT_AudioPlayerStopFailed = 20;

	public final int VT_AudioPlayerPauseSuccess = 21;
	public final int VT_AudioPlayerPauseFailed = 22;

	public final int VT_AudioPlayerResumeSuccess = 23;
	public final int VT_AudioPlayerResumeFailed = 24;

	public final int VT_AudioRecorderStartSuccess = 25;
	public final int VT_AudioRecorderStartFailed = 26;

	public final int VT_AudioRecorderStopSuccess = 27;
	public final int VT_AudioRecorderStopFailed = 28;

	public final int VT_AudioRecorderPauseSuccess = 29;
	public final int VT_AudioRecorderPauseFailed = 30;

	public final int VT_AudioRecorderResumeSuccess = 31;
	public final int VT_AudioRecorderResumeFailed = 32;


	// Enum for Windows
	public final int VT_WindowNearEnd = 0; // View finder
	public final int VT_WindowFarEnd = 1; // Display to indicate the opposite
											// side media

	// Service States
	public final int VT_ServiceStateInvalid = 0;
	/**
	 * Decode does not map or check state values. It passes eServiceState and serviceState to the
	 * listener exactly as read, so these numbers must agree with whatever the sender writes.
	 */
	public final int VT_ServiceStateCreated = 1;
	public final int VT_ServiceStateConnected = 2;
	public final int VT_ServiceStateDisconnected = 3;
	public final int VT_ServiceStateDestroyed = 4;
	public final int VT_ServiceStateOnHold = 5;
	public final int VT_ServiceStateResumed = 6;
	public final int VT_ServiceStateOnRemoteHold = 7;

	// Service Video Window Properties
	public final int VT_ServiceVideoWindowPropertiesInvalid = 0;
	public final int VT_ServiceVideoWindowPropertiesParent = 1;

	/**
	 * RCS_VideoTelephonyRejectService accepts only these three values. Any other reject code
	 * throws before anything is encoded, stored or sent.
	 */
	public final int SERVICE_REJECT_CODE_DECLINE = 603;
	public final int SERVICE_REJECT_CODE_BUSY = 486;
	public final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;

	

	// create a new object of RCSLogger.java
	RCSLogger Log = new RCSLogger();

	/**
	 * Every construction overwrites the shared instance, so creating an object with new after
	 * getInstance makes getInstance return the newer object from then on. VTCBHashMap and the key
	 * counter are static and shared by both objects either way.
	 */
	public CVideoTelephony() {
		myinst = this;

	}

	/**
	 * Static, so it outlives any single use until CleanUp sets it back to null.
	 */
	private static CVideoTelephony myinst = null;
	/**
	 * This method returns the shared instance of CVideoTelephony, creating it if needed
	 */
	public static CVideoTelephony getInstance() {
		// This is null on first use and again after CleanUp, and either case builds a fresh object
		// whose constructor also stores itself here.
		if (myinst == null) {
			myinst = new CVideoTelephony();
		}
		return myinst;
	}

	/**
	 * This map is shared by all instances and is written by the request methods and read by
	 * Decode. The synchronized wrapper makes each get and put atomic. It does not cover the
	 * counter increment, which AddToVTHashMap guards itself with the class lock.
	 */
	static Map<Integer, Object> VTCBHashMap = Collections
	.synchronizedMap(new HashMap<Integer, Object>());
	/**
	 * Holds the last key handed out. Only AddToVTHashMap changes it, and only while holding the
	 * class lock.
	 */
	static int locuserdata = 0;
	
	public static VTRegister objGlobalCallbackRegister = new VTRegister();

	//API For Register Callback
	public void RCS_VideoTelephonyRegisterCallbacks(IVideoTelephonyCB obj,
			boolean bServiceStateCallback, boolean bMediaOpResultCallback, int pUserData)
	throws CInvalidParameterException, CMethodExecutionFailedException {
		// function enters from this point
		try {
			// Level 3 marks entry traces and level 1 is used in the catch blocks. Decode uses
			// level 2 when a reply finds no listener.
			Log
			.Log(
					3,
					"RCS_VideoTelephonyRegisterCallbacks()",
			"Entered RCS_VideoTelephonyRegisterCallbacks()");
			// Append order fixes the message layout, just as the read order does for replies in
			// Decode, so reordering these calls changes what is sent.
			Encode Enc = new Encode(IMS_VT_REGISTERCALLBACKS);
			// append appid
			Enc.Append("m_iAppId", iAppID);

			// Creating a new VideoRegisterId Object
			VTRegister VTReg = new VTRegister();
			// set the userData
			VTReg.iUserData = 20;
			// set the callback
			VTReg.oServiceCompletedCb = obj;
			// The two flags are sent to the other side and also decide below which event ids this
			// object registers for, so what is requested and what is routed here agree.
			Enc.Append("m_fnVideoTelephonyServiceCallback", bServiceStateCallback);
			Enc.Append("m_fnVideoTelephonyMediaOpResult", bMediaOpResultCallback);
			// Decode reads this entry with get, so it stays in the map after the register reply.
			// Calling this method again adds a second entry under a new key and leaves the earlier
			// one in place.
			int u = AddToVTHashMap(VTReg);
			Enc.Append("m_iuserdata", u);
			System.out.println("UserData in while sending" + u);

			// register with dispatcher for callback
			Dispatcher dis = Dispatcher.getinstance();
			// Registration happens before SendData, so the handler is already in place by the time
			// a reply can come back.
			dis.Register(IMS_VT_REGISTERCALLBACKS_CB, this);
			
			// When a flag is false its event id is not registered here, although Decode still has
			// a branch for it.
			if(bServiceStateCallback)
				dis.Register(IMS_VT_SERVICESTATE_CB, this);
			
			if(bMediaOpResultCallback)
				dis.Register(IMS_VT_MEDIAOPRESULT_CB, this);
			// send the data by calling the sendata function of the encode
			// class
			Enc.SendData();
		} catch (Exception ex) {
			// Any exception from encoding, registering or sending is logged and replaced by
			// CMethodExecutionFailedException with fixed text. A map entry added before the
			// failure stays in VTCBHashMap.
			Log.Log(1, "RCS_VideotelephonyRegisterCallbacks()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyRegisterCallbacks", "Error");
		}
	}

	//API for SubscribeIncomingService
	public void RCS_VideoTelephonySubscribeIncomingService(
			IVideoTelephonyCB obj, int pUserData, String cSessionHeader,
			String cSdpSessionAttributes, String cSdpMediaAttributes, boolean m_fnIncomingNotifyCallback)
	throws CInvalidParameterException, CMethodExecutionFailedException {
		// function enters from this point
		try {
			Log
			.Log(
					3,
					"RCS_VideoTelephonySubscribeIncomingService()",
					"Entered RCS_VideoTelephonySubscribeIncomingService()");
			// Unlike the other requests, the VTRegister here keeps the caller's own pUserData
			// instead of a fixed number.
			Encode Enc = new Encode(IMS_VT_SUBSCRIBEINCOMINGSERVICE);
			// append appid
			Enc.Append("m_iAppId", iAppID);

			// Creating a new VideoRegisterId Object
			VTRegister VTReg = new VTRegister();
			// set the userData
			VTReg.iUserData = pUserData;
			// set the callback
			VTReg.oServiceCompletedCb = obj;
			
			// The flag is sent and also controls below whether notify events are routed to this
			// object.
			Enc.Append("m_fnIncomingNotifyCallback",m_fnIncomingNotifyCallback);
			
			// The key is appended before the three strings rather than last, and this position is
			// part of the layout.
			Enc
			.Append("m_iuserdata", AddToVTHashMap(VTReg));
			// Each string is written with the 256 argument, the same value Decode uses for the
			// five strings of an incoming notify.
			Enc.Append("cSessionHeader", cSessionHeader, 256);
			Enc.Append("cSdpSessionAttributes", cSdpSessionAttributes, 256);
			Enc.Append("cSdpMediaAttributes", cSdpMediaAttributes, 256);
			// register with dispatcher for callback
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_SUBSCRIBEINCOMINGSERVICE_CB, this);
			// Notify events are registered only on request. The subscribe acknowledgement itself
			// is always registered just above.
			if (m_fnIncomingNotifyCallback) {
				dis.Register(IMS_VT_INCOMINGSERVICENOTIFY_CB, this);
			}
			// send the data by calling the sendata function of the encode
			// class
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideotelephonySubscribeIncomingService()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonySubscribeIncomingService",
			"Error");
		}
	}

	//API for CreateService (passes the local and remote user)
	public void RCS_VideoTelephonyCreateService(IVideoTelephonyCB obj,
			String piLocalUrl, String piRemoteUrl)
	throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, " RCS_VideoTelephonyCreateService()",
			"Entered  RCS_VideoTelephonyCreateService()");
			// There is no user-data parameter here, so the VTRegister gets the fixed value 15 and
			// the key is the only link between the reply and obj.
			Encode Enc = new Encode(IMS_VT_CREATESERVICE);
			Enc.Append("m_iAppId", iAppID);
			Enc.Append("piLocalUrl", piLocalUrl, 256);
			Enc.Append("piRemoteUrl", piRemoteUrl, 256);
			// The reply id is sent as a field as well as being registered with the Dispatcher
			// below.
			Enc.Append("fnCreateServiceCallback", IMS_VT_CREATESERVICE_CB);

			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 15;
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			// Setting the listener after the entry is stored still works, because the map holds
			// this same VTRegister object rather than a copy. The field is set before SendData, so
			// no reply can read it unset.
			VTReg.oServiceCompletedCb = obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_CREATESERVICE_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyCreateService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyCreateService", "Error");
		}

	}

	//API for to outgoing call 
	public void RCS_VideoTelephonyConnectService(IVideoTelephonyCB obj,
			int hthis) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonyConnectService()",
			"Entered RCS_VideotelephonyConnectService()");
			Encode Enc = new Encode(IMS_VT_CONNECTSERVICE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			// Fixed iUserData values in this class run from 2 to 15, one per request kind, plus 20
			// for callback registration. Decode reads iUserData only in the notify branch.
			VTReg.iUserData = 2;
			VTReg.oServiceCompletedCb = obj;
			// hthis is sent as the service id without any check. A value of this kind reaches
			// listeners as hService, for example in Ims_VTCreateServiceCB.
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_CONNECTSERVICE_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyConnectService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyConnectService", "Error");
		}

	}

	//API for TerminateService (Call for hangout the call)
	public void RCS_VideoTelephonyTerminateService(IVideoTelephonyCB obj,
			int hthis) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonyTerminateService()",
			"Entered RCS_VideotelephonyTerminateService()");
			Encode Enc = new Encode(IMS_VT_TERMINATESERVICE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			// The terminate reply is one-shot: Decode removes this entry when it delivers the
			// error code.
			VTReg.iUserData = 3;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_TERMINATESERVICE_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyTerminateService()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyTerminateService", "Error");
		}

	}

	//API for Accept Call
	public void RCS_VideoTelephonyAcceptService(IVideoTelephonyCB obj, int hthis)
	throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonyAccepptService()",
			"Entered RCS_VideotelephonyAcceptService()");
			// Accepting answers an incoming service whose handle came in a notify event. Its reply
			// entry is removed on delivery.
			Encode Enc = new Encode(IMS_VT_ACCEPTINCOMINGSERVICE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 4;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_ACCEPTINCOMINGSERVICE_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyAcceptService()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyAcceptService", "Error");
		}

	}

	//API for Reject Service (Reject the incoming video call)
	public void RCS_VideoTelephonyRejectService(IVideoTelephonyCB obj,
			int hthis, int ServiceRejectCode, String pcReason)
	throws CInvalidParameterException, CMethodExecutionFailedException {
		// This check runs before the try block, so CInvalidParameterException reaches the caller
		// as is instead of being turned into CMethodExecutionFailedException. For example, 486
		// passes, while 404 throws and nothing is stored or sent.
		if(!(ServiceRejectCode == SERVICE_REJECT_CODE_DECLINE || ServiceRejectCode == SERVICE_REJECT_CODE_BUSY || ServiceRejectCode == SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE)){
			throw new CInvalidParameterException("Invalid parameter",ServiceRejectCode);
		}
		try {
			Log.Log(3, "RCS_VideoTelephonyRejectService()",
			"Entered RCS_VideoTelephonyRejectService()");
			Encode Enc = new Encode(IMS_VT_REJECTINCOMINGSERVICE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 5;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);
			// The code and reason follow the service id, and the key comes last, after both.
			Enc.Append("ServiceRejectCode", ServiceRejectCode,16);
			Enc.Append("pcReason", pcReason,256);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_REJECTINCOMINGSERVICE_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyRejectService()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyRejectService",
			"Error");
		}

	}

	//API for GetServiceState (GetCurrentService state)
	public void RCS_VideoTelephonyGetServiceState(IVideoTelephonyCB obj,
			int hthis) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonyGetServiceState()",
			"Entered RCS_VideoTelePHonyGetServiceState()");
			// The state comes back later in Decode as a third int, after the key and the service
			// handle.
			Encode Enc = new Encode(IMS_VT_GETSERVICESTATE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 6;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);

			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_GETSERVICESTATE_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyGetServiceState()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyGetServiceState", "Error");

		}
	}

	//API for SetVideoWindowState
	public void RCS_VideoTelephonySetVideoWindowState(IVideoTelephonyCB obj,
			int hthis, boolean bhide, 
			int eWindowType) throws CInvalidParameterException, 
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonySetVideoWindowState()",
			"Entered RCS_VideoTelephonySetVideoWindowState()");
			Encode Enc = new Encode(IMS_VT_SETWINDOWSTATE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 7;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);

			Enc.Append("bIsWindowVisible", bhide);

			// The window type is not validated here, so any int, not only 0 or 1, is sent.
			Enc.Append("m_eWindowType", eWindowType);


			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_SETWINDOWSTATE_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonySetVideoWindowState()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonySetVideoWindowState", "Error");

		}

	}


	//API for SetVideoWindowPosition
	public void RCS_VideoTelephonySetVideoWindowPosition(IVideoTelephonyCB obj,
			int hthis, int eWindowType, int iXPosition, 
			int iYPosition) throws CInvalidParameterException, 
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonySetVideoWindowPosition()",
			"Entered RCS_VideoTelephonySetVideoWindowPosition()");
			Encode Enc = new Encode(IMS_VT_SETWINDOWPOSITION);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 8;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);

			Enc.Append("m_eWindowType", eWindowType);

			// Adding Structures for Point parameter 
			Enc.Append("T_Ims_SVideoShareSetVideoWindowPositionApiData",iXPosition,16);
			// Y must follow X. Both go under the same field name, so only their position tells
			// them apart.
			Enc.Append("T_Ims_SVideoShareSetVideoWindowPositionApiData",iYPosition,16);

			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_SETWINDOWPOSITION_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonySetVideoWindowPosition()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonySetVideoWindowPosition",
			"Error");

		}

	}

	//API for SetVideoWindowSize
	public void RCS_VideoTelephonySetVideoWindowSize(IVideoTelephonyCB obj,
			int hthis, int eWindowType, int uiWidth, 
			int uiHeight) throws CInvalidParameterException, 
			CMethodExecutionFailedException {
		// A zero width or height is refused, but negative values pass unchecked. This is thrown
		// before anything is encoded.
		if(uiWidth == 0){
			throw new CInvalidParameterException("Invalid Parameter",uiWidth);
		}
		
		if(uiHeight == 0){
			throw new CInvalidParameterException("Invalid Parameter",uiHeight);
		}
		
		try {
			Log.Log(3, "RCS_VideoTelephonySetVideoWindowSize()",
			"Entered RCS_VideoTelephonySetVideoWindowSize()");
			// The size checks above have already passed by this point, so a zero size never
			// reaches the encoder.
			Encode Enc = new Encode(IMS_VT_SETWINDOWSIZE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 9;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);

			Enc.Append("m_eWindowType", eWindowType);

			// Width goes before height, each written with the 16 argument.
			Enc.Append("uiWidth", uiWidth,16);
			Enc.Append("uiHeight", uiHeight,16);

			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_SETWINDOWSIZE_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonySetVideoWindowSize()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonySetVideoWindowSize", "Error");

		}
	}

	//API for GetVideoWindowState
	public void RCS_VideoTelephonyGetVideoWindowState(IVideoTelephonyCB obj,
			int hthis, int eWindowType)
	throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoTelephonyGetVideoWindowState()",
			"Entered RCS_VideoTelephonyGetVideoWindowState()");
			// The reply carries an error int followed by a bool, which Decode reads in that order.
			Encode Enc = new Encode(IMS_VT_GETWINDOWSTATE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 10;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);

			Enc.Append("m_eWindowType", eWindowType);

			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_GETWINDOWSTATE_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelePhonyGetVideoWindowState()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelePhonyGetVideoWindowState",
			"Error");

		}

	}
	//API for GetVideoWindowPosition
	public void RCS_VideoTelephonyGetVideoWindowPosition(
			IVideoTelephonyCB obj, int hthis, int eWindowType)
	throws CInvalidParameterException, CMethodExecutionFailedException {

		try {
			Log.Log(3, "RCS_VideoTelePhonyGetVideoWindowPosition()",
			"Entered RCS_VideoTelePhonyGetVideoWindowPosition()");
			// The reply carries the two coordinates after the error, read with the 16 argument.
			Encode Enc = new Encode(IMS_VT_GETWINDOWPOSITION);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 11;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_eWindowType", eWindowType);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_GETWINDOWPOSITION_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelePhonyGetVideoWindowPosition()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyGetVideoWindowPosition",
			"Error");

		}
	}

	//API for GetVideoWindowSize
	public void RCS_VideoTelephonyGetVideoWindowSize(IVideoTelephonyCB obj,
			int hthis, int eWindowType)
	throws CInvalidParameterException, CMethodExecutionFailedException {

		try {
			Log.Log(3, "RCS_VideoTelephonyGetVideoWindowSize()",
			"Entered RCS_VideoTelephonyGetVideoWindowSize()");
			Encode Enc = new Encode(IMS_VT_GETWINDOWSIZE);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 12;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_eWindowType", eWindowType);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_GETWINDOWSIZE_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyGetVideoWindowSize()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyGetVideoWindowSize",
			"Error");

		}

	}
	
	//API for SetVideoWindowProperties
	public void RCS_VideoTelephonySetVideoWindowProperties(IVideoTelephonyCB obj,
			int hthis, int eWindowType,int VTServiceProperties)
	throws CInvalidParameterException, CMethodExecutionFailedException {

		try {
			Log.Log(3, "RCS_VideoTelephonySetVideoWindowProperties()",
			"Entered RCS_VideoTelephonySetVideoWindowProperties()");
			// Here the key is appended before the properties value, unlike most requests where it
			// comes last.
			Encode Enc = new Encode(IMS_VT_SETWINDOWPROPERTIES);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 13;
			VTReg.oServiceCompletedCb = obj;
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_eWindowType", eWindowType);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			Enc.Append("m_iVTServiceProperties",VTServiceProperties);
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_SETWINDOWPROPERTIES_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonySetVideoWindowProperties()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonySetVideoWindowProperties",
			"Error");

		}

	}
	
	//API for GetVideoWindowProperties
	public void RCS_VideoTelephonyGetVideoWindowProperties(IVideoTelephonyCB obj,
			int hthis, int eWindowType,int eVideoWindowProperty)
	throws CInvalidParameterException, CMethodExecutionFailedException {

		try {
			Log.Log(3, "RCS_VideoTelephonyGetVideoWindowProperties()",
			"Entered RCS_VideoTelephonyGetVideoWindowProperties()");
			Encode Enc = new Encode(IMS_VT_GETWINDOWPROPERTIES);
			Enc.Append("m_iAppId", iAppID);
			VTRegister VTReg = new VTRegister();
			VTReg.iUserData = 14;
			VTReg.oServiceCompletedCb = obj;
			// Only this request also carries its own request id as a field, placed before the
			// service id.
			Enc.Append("m_fnNameId", IMS_VT_GETWINDOWPROPERTIES);
			Enc.Append("m_iVsServiceId", hthis);
			Enc.Append("m_eWindowType", eWindowType);
			Enc.Append("m_iuserdata", AddToVTHashMap(VTReg));
			Enc.Append("m_iVideoWindowProperty",eVideoWindowProperty);
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VT_GETWINDOWPROPERTIES_CB, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoTelephonyGetVideoWindowProperties()",
			"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoTelephonyGetVideoWindowProperties",
			"Error");

		}

	}
	
	//API for decode (Call-backs)
	public void Decode(Decode Dec) {

		// Dispatches a reply by its method id. Each branch must read fields in exactly the order
		// and with the sizes the sender wrote them. One read too few or too many shifts every
		// later value. The first int is always the key from AddToVTHashMap, not a value chosen by
		// the caller. An id with no branch is ignored without any log.
		// Get Fuction name here
		int m_fnNameId = Dec.iMethodId;
		
		// Service-state events read four ints: key, service handle, new state and termination
		// reason. The lookup uses get, not remove, because one registration serves many state
		// changes.
		if (m_fnNameId == IMS_VT_SERVICESTATE_CB) {
			Integer pUserData = Dec.getint();
			Integer hService = Dec.getint();
			Integer eServiceState = Dec.getint();
			Integer eReasonForTermination = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.get(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTServiceStateChangedCB(hService,eServiceState,eReasonForTermination);
			else
				Log.Log(2, "Decode function for Ims_VTServiceStateChangedCB() ","object is null");
		}
			
		// A notify carries two ints followed by five strings, each read with 256: local id, remote
		// id, session header, SDP session attributes and SDP media attributes. It uses get, so the
		// subscription entry serves every later notify.
		if (m_fnNameId == IMS_VT_INCOMINGSERVICENOTIFY_CB) {
			Integer pUserData = Dec.getint();
			Integer hService = Dec.getint();
			String pLocalPuid = Dec.getstring(256);
			String pRemotePuid = Dec.getstring(256);
			String SIPSessionHdr = Dec.getstring(256);
			String SDPSessionAttribute = Dec.getstring(256);
			String SDPMediaAttribute = Dec.getstring(256);
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.get(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			// The notify callback receives the pUserData passed to
			// RCS_VideoTelephonySubscribeIncomingService, not the map key.
			if (IVTsession != null)
				IVTsession.Ims_VTNotifyReceivedCB(IvideoRegister.iUserData,hService,pLocalPuid,pRemotePuid,SIPSessionHdr,SDPSessionAttribute,SDPMediaAttribute);
			else
				Log.Log(2, "Decode function for Ims_VTNotifyReceivedCB() ","object is null");
		}
		
		
		
			

		
		// From here on, most branches use remove, since one request gets one reply and removing
		// the entry frees it. A second reply with the same key finds nothing and only logs at
		// level 2.
		if (m_fnNameId == IMS_VT_CONNECTSERVICE_CB)	{
			Integer pUserData = Dec.getint();
			Integer e_error = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTConnectServiceCB(e_error);
			else
				Log.Log(2, "Decode function for Ims_VTConnectServiceCB() ","object is null");
			
		}
		if (m_fnNameId ==  IMS_VT_TERMINATESERVICE_CB) {
			Integer pUserData = Dec.getint();
			Integer e_error = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTTerminateServiceCB(e_error);
			else
				Log.Log(2, "Decode function for Ims_VTTerminateServiceCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_ACCEPTINCOMINGSERVICE_CB) {
			Integer pUserData = Dec.getint();
			Integer errorcode = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTAcceptServiceCB(errorcode);
			else
				Log.Log(2, "Decode function for Ims_VTAcceptServiceCB() ","object is null");
			
		}
		
		// The subscribe acknowledgement uses get, so the entry survives for the notify events that
		// arrive under the same key.
		if (m_fnNameId == IMS_VT_SUBSCRIBEINCOMINGSERVICE_CB) {
			Integer pUserData = Dec.getint();
			Integer error  = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.get(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTRegisterIncomingServiceCB(error);
			else
				Log.Log(2, "Decode function for Ims_VTRegisterIncomingServiceCB() ","object is null");
		}
	
		if (m_fnNameId == IMS_VT_REJECTINCOMINGSERVICE_CB) {
			Integer pUserData = Dec.getint();
			Integer error = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTRejectServiceCB(error);
			else
				Log.Log(2, "Decode function for Ims_VTRejectServiceCB() ","object is null");
		}
		
		// The handle is read before the state, and both go to the listener unchanged.
		if (m_fnNameId == IMS_VT_GETSERVICESTATE_CB) {
			Integer pUserData = Dec.getint();
			Integer hService = Dec.getint();
			Integer serviceState = Dec.getint();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTOnGetServiceSateCB(hService,serviceState);
			else
				Log.Log(2, "Decode function for Ims_VTOnGetServiceSateCB() ","object is null");
		}
		
		// hService is read before the error. Both are passed on without checking eError, so the
		// listener must inspect it before using the handle.
		if (m_fnNameId == IMS_VT_CREATESERVICE_CB) {
			System.out.println("Inside the GUI Create Call Back pf VT");
			Integer pUserData = Dec.getint();
			Integer hService = Dec.getint();
			Integer eError = Dec.getint();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTCreateServiceCB(hService,eError);
			else
				Log.Log(2, "Decode function for Ims_VTCreateServiceCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_SETWINDOWPOSITION_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTSetWindowPositionCB(eError);
			else
				Log.Log(2, "Decode function for Ims_VTSetWindowPositionCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_SETWINDOWSIZE_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTSetWindowSizeCB(eError);
			else
				Log.Log(2, "Decode function for Ims_VTSetWindowSizeCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_SETWINDOWSTATE_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTSetWindowStateCB(eError);
			else
				Log.Log(2, "Decode function for Ims_VTSetWindowStateCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_GETWINDOWSTATE_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();
			// The bool follows the error int, and reading it earlier would misplace both values.
			boolean bHide = Dec.getbool();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTGetWindowStateCB(eError,bHide);
			else
				Log.Log(2, "Decode function for Ims_VTGetWindowStateCB() ","object is null");
		}
		
		
		if (m_fnNameId == IMS_VT_GETWINDOWPOSITION_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();
			// Coordinates are read with the 16 argument, matching how SetWindowPosition writes
			// them. The size branch below reads plain ints instead.
			Integer uiXPosition = Dec.getint(16);
			Integer uiYPosition = Dec.getint(16);

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTGetWindowPositionCB(eError,uiXPosition,uiYPosition);
			else
				Log.Log(2, "Decode function for Ims_VTGetWindowPositionCB() ","object is null");
		}
		
		
		if (m_fnNameId == IMS_VT_GETWINDOWSIZE_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();
			// Width and height are read as plain ints after the error, in that order.
			Integer uiWidth = Dec.getint();
			Integer uiHeight = Dec.getint();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTGetWindowSizeCB(eError,uiWidth,uiHeight);
			else
				Log.Log(2, "Decode function for Ims_VTGetWindowSizeCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_SETWINDOWPROPERTIES_CB) {
			Integer pUserData = Dec.getint();
			Integer eError  = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTOnSetWindowPropertiesCB(eError);
			else
				Log.Log(2, "Decode function for Ims_VTOnSetWindowPropertiesCB() ","object is null");
		}
		
		if (m_fnNameId == IMS_VT_GETWINDOWPROPERTIES_CB) {
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();
			// The properties value is the third int and is passed through as read.
			Integer VTServiceProperties = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.remove(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTOnGetWindowPropertiesCB(eError,VTServiceProperties);
			else
				Log.Log(2, "Decode function for Ims_VTOnGetWindowPropertiesCB() ","object is null");
		}
		
		// This branch uses get, so the key from RCS_VideoTelephonyRegisterCallbacks stays for the
		// service-state and media-result events that follow.
		if (m_fnNameId == IMS_VT_REGISTERCALLBACKS_CB) {
			System.out.println("Inside the GUI Register Call Back pf VT");
			Integer pUserData = Dec.getint();
			Integer eError = Dec.getint();

			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.get(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTRegisterCallBackCompletedCB(eError);
			else
				Log.Log(2, "Decode function for IIms_VTRegisterCallBackCompletedCB() ","object is null");
		}
		
		// hService comes before the result. The result is passed on as read: for example, a 17
		// corresponds to VT_AudioPlayerStartSuccess among the constants above.
		if (m_fnNameId == IMS_VT_MEDIAOPRESULT_CB) {
			Integer pUserData = Dec.getint();
			Integer hService = Dec.getint();
			Integer eMediaControlResult = Dec.getint();
			VTRegister IvideoRegister = null;
			IVideoTelephonyCB IVTsession = null;
			IvideoRegister = (VTRegister)(VTCBHashMap.get(pUserData));
			if(IvideoRegister != null)
				IVTsession = (IVideoTelephonyCB)(IvideoRegister.oServiceCompletedCb);
			if (IVTsession != null)
				IVTsession.Ims_VTMediaOpResultCB(hService,eMediaControlResult);
			else
				Log.Log(2, "Decode function for Ims_VTMediaOpResultCB() ","object is null");
		}
		
	}

	/**
	 * This only logs. The JVM calls it at most once, if ever, when the object is collected.
	 */
	@Override
	public void finalize() {

		Log.Log(3, " CVideoTelephony.java ", " Inside CVideoTelephony finalize");

	}
	
	//API for Clean up function
	public void CleanUp()
	{
		// Only the shared instance is dropped. Nothing here unregisters from the Dispatcher or
		// clears VTCBHashMap, whose entries and listeners remain reachable.
		Log.Log(3, " CVideoTelephony.java ", " Inside CVideoTelephony CleanUp");
		myinst = null;
	}
	
	//API for Hash map index
	private static synchronized int AddToVTHashMap(VTRegister obj)
	{
		// Keys start at 1 and grow by one for every request in the process. The counter is static
		// and CleanUp leaves it alone, so it never restarts. An int wraps to a negative value
		// after 2147483647 increments. The increment and the put share the class lock, so two
		// callers, on one instance or on two, cannot draw the same key.
		int iStoredIndex = ++locuserdata;
		// Decode removes the entry of a one-shot reply. The RegisterCallbacks and Subscribe entries
		// stay, so service-state, notify and media-result callbacks that arrive later with the
		// same key still find their listener.
		VTCBHashMap.put(iStoredIndex,obj);
		// Callers append this key as m_iuserdata, and Decode reads it back as the first int of the
		// reply.
		return iStoredIndex;
	}
	
	
	
}
