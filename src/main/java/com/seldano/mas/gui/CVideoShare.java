/*
 * Connects GUI-side video share calls to the endpoint named IMS_RCS_VIDEOSHARE_AAL_DECODER and
 * routes the answers back to listener objects. Requests are built field by field with a fresh
 * Encode and sent in one SendData call. Incoming messages reach Decode, which reads them back in
 * the same field order and calls one stored listener. The listener slots live in one static
 * VideoShareRegister, so every CVideoShare object reads and writes the same slots, including one
 * built after CleanUp. A failed argument check throws CInvalidParameterException before anything
 * is stored or sent; any exception raised later, while encoding, registering or sending, reaches
 * the caller as CMethodExecutionFailedException.
 */
package com.seldano.mas.gui;

/**
 * Java-side proxy for the video share API. Each RCS_ method follows the same steps. It encodes a
 * request tagged with a function id (m_fnNameId). It stores the caller's callback in the shared
 * static register and registers this instance with the Dispatcher for
 * IMS_RCS_VIDEOSHARE_GUI_DECODER, the id every reply and event arrives under. Then it sends.
 * Replies come back through Decode, which reads the same function id and forwards to the callback
 * stored for it. Only one callback per id is held, so a later request replaces the earlier object
 * for every service id.
 */
public class CVideoShare extends CServices implements ICallback, IVideoShare {

	/**
	 * A one-space string that requests append with an explicit length (512, 736, 756 or 768) after
	 * their own payload. For example, the window-position request sends 16 + 16 + 736 = 768, the
	 * same size as the 768 that requests with no payload append. The field is public and not
	 * final, so whatever it holds is what every later request pads with.
	 */
	public String Encoding_PadingForUnion = " ";
	/**
	 * Media-operation result codes numbered 0 to 5. Like every constant below, they are instance
	 * fields, not static, so code outside this class needs a CVideoShare object to read them.
	 */
	public final int VS_PLAY_SUCCESS = 0;
	public final int VS_STOP_SUCCESS = 1;
	public final int VS_PAUSE_SECCESS = 2;
	public final int VS_RESUME_SUCCESS = 3;
	public final int VS_FILEWRITE_FAILED = 4;
	public final int VS_MEDIA_OPERATION_FAILED = 5;
	/**
	 * Service-state codes numbered 0 to 7. Decode forwards state values as raw integers and never
	 * checks them against these fields.
	 */
	public final int VS_SERVICESTATE_INVALID = 0;
	public final int VS_SERVICESTATE_CREATED = 1;
	public final int VS_SERVICESTATE_CONNECTED = 2;
	public final int VS_SERVICESTATE_DISCONNECTED = 3;
	public final int VS_SERVICESTATE_DESTROYED = 4;
	public final int VS_SERVICESTATE_ONHOLD = 5;
	public final int VS_SERVICESTATE_RESUME = 6;
	public final int VS_SERVICESTATE_ONREMOTEHOLD = 7;
	/**
	 * Service types. RCS_VideoShareSetVideoParameters uses VS_LIVE (0) and VS_STOREINCOMMING (2)
	 * as the inclusive bounds of the values it accepts.
	 */
	public final int VS_LIVE = 0;
	public final int VS_PRESTORED = 1;
	public final int VS_STOREINCOMMING = 2;
	/**
	 * The only reject codes RCS_VideoShareRejectService lets through. They match the SIP status
	 * codes Decline (603), Busy Here (486) and Temporarily Unavailable (480).
	 */
	public final int SERVICE_REJECT_CODE_DECLINE = 603;
	public final int SERVICE_REJECT_CODE_BUSY = 486;
	public final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;
	/**
	 * Values for eVSVideoWindowProperties. RCS_VideoShareSetVideoWindowProperties passes its
	 * argument through without comparing it to these.
	 */
	public final int VS_SERVICEWINDOW_PROPERTIES_INVALID  = 0;
	public final int VS_SERVICEWINDOW_PROPERTIES_PARENT   = 1;	
	/**
	 * Per-instance logger. Level 1 marks failures caught in the request methods, level 2 marks
	 * replies that found no listener, and level 3 marks entry into a request method.
	 */
	RCSLogger Log = new RCSLogger();
	IVideoShareCB Ivideoshare;
	IVideoShareCB Ivideosharesession;
	/**
	 * Statistics holder owned by this instance. Every statistics reply refills it in place and
	 * then hands it to the listener, so a listener that keeps the reference sees its fields change
	 * when the next reply arrives.
	 */
	CVideoStatics videostatistics = new CVideoStatics();
	/**
	 * Public and static, so it outlives CleanUp and every instance. A slot keeps its listener
	 * until the next request of the same kind overwrites it; nothing in this file sets a slot back
	 * to null.
	 */
	public static VideoShareRegister objGlobalCallbackRegister = new VideoShareRegister();

	/**
	 * Each construction overwrites myinst, so getInstance returns the most recently constructed
	 * object, not necessarily the first one.
	 */
	public CVideoShare() {
		myinst = this;
	}

	private static CVideoShare myinst = null;

	/**
	 * Creates an object only while myinst is null, which happens on first use or after CleanUp.
	 * The constructor stores the new object in myinst, so the result of new is not assigned here.
	 */
	public static CVideoShare getInstance() {

		if (myinst == null)
			new CVideoShare();
		return myinst;
	}

	/**
	 * Reads one message strictly front to back: every getint, getbool and getstring call takes the
	 * next field, so a branch's reads must match the sender's layout in count, kind and size, or
	 * every later field comes out shifted. At most one branch runs, chosen by the function id. An
	 * id that matches no branch leaves the rest of the message unread and calls nobody. Inside a
	 * branch, a missing listener only produces a level-2 log line, and the message is dropped.
	 */
	public void Decode(Decode Dec) {
		// header fields that are not needed here
		Dec.getAppId();
		Dec.getint();
		Dec.getint();
		// The four header reads line up with the four header fields every request appends:
		// m_iAppId, m_iOffsetToVideoShareServiceApiData, userdata, m_fnNameId. For example, a
		// reply to RCS_VideoShareCreateService carries IMS_VIDEOSHARECREATESERVICE (4) here and
		// lands in that branch.
		Integer m_fnNameId = Dec.getint();

		// Serves an event, not the reply to a request sent from this class. Its listener is
		// whatever RegisterCallbacks or OverrideCallbacks last put in the state slot.
		if (m_fnNameId == IMS_VIDEOSHARESERVICESTATECHANGE_CB) {
			System.out.println("INSIDE THE STATE CHANGED CALL BACK");
			// The field after the header is read and thrown away here, while most reply branches
			// keep it as e_error. It still has to be read so that hService is taken from the next
			// position.
			Dec.getint();
			Integer hService = Dec.getint();
			Integer eServiceState = Dec.getint();
			Integer eReasonForTermination = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = (objGlobalCallbackRegister);
			if (null != IvideoRegister) {
				// The cast only narrows the stored slot to IVideoShareCB. Every RCS_ method stores
				// an IVideoShareCB in its slot, so a listener stored by this class always passes
				// it.
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareServiceState;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareServiceStateCB(hService,
						eServiceState, eReasonForTermination);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_VideoShareServiceState_CB() ",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREMEDIASTATECHANGE_CB) {
			// Unlike the state-change event, this branch keeps the first field as e_error. It
			// passes it to the listener second, after hService, with the media result third.
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			Integer eMediaControlResult = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareMediaOpResult;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareMediaOpResultCB(hService,
						e_error, eMediaControlResult);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_VideoShareMediaOpResult_CB",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREINCOMINGSERVICE_CB) {

			// The field after the header is skipped here as well, so the incoming notice starts
			// with hService.
			Dec.getint();
			Integer hService = Dec.getint();
			// Five strings follow in a fixed order, each read with size 256, the size the
			// subscribe request uses for its three strings. All five must be read even if a
			// listener ignores some, because the read order matters only while this branch is
			// decoding.
			String pLocalPuid = Dec.getstring(256);
			String pRemotePuid = Dec.getstring(256);
			String SIPSessionHdr = Dec.getstring(256);
			String SDPSessionAttribute = Dec.getstring(256);
			String SDPMediaAttribute = Dec.getstring(256);

			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				// Only the listener from the latest RCS_VideoShareSubscribeIncomingService call is
				// notified, whatever service id that call named.
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareIncomingServiceNotify;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareIncomingServiceNotifyCB(
						hService, pLocalPuid, pRemotePuid, SIPSessionHdr,
						SDPSessionAttribute, SDPMediaAttribute);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_VideoShareIncomingServiceNotify_CB()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARECAPABILITYONCSCALL_CB) {
			// The first field is discarded. A handle, a boolean and a 256-size remote number
			// follow.
			Dec.getint();
			Integer hService = Dec.getint();
			Boolean bEnable = Dec.getbool();
			String pRemoteNumber = Dec.getstring(256);

			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				// Filled by RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall, so
				// this event reaches the object passed to that call.
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareServiceAvailabilityNotificationOnCsCall;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareServiceCapabilityOnCsCallCB(
						hService, bEnable, pRemoteNumber);
			} else {
				Log
						.Log(
								2,
								"Decode function for T_Ims_VideoShareServiceAvailabilityNotificationOnCsCall_CB()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREGETVIDEOSTATISTICS) {
			// The discarded first field is followed by hService and eight statistics values, each
			// read with size 16. They are stored in the order written below, so this order has to
			// match the sender's layout.
			Dec.getint();
			Integer hService = Dec.getint();
			videostatistics.CurrentBitrate = Dec.getint(16);
			videostatistics.AvgBitrate = Dec.getint(16);
			videostatistics.RequestedBitrate = Dec.getint(16);
			videostatistics.CurrentPktLoss = Dec.getint(16);
			videostatistics.AveragePktLoss = Dec.getint(16);
			videostatistics.AverageRTT = Dec.getint(16);
			videostatistics.CurrentThroughput = Dec.getint(16);
			videostatistics.AverageThroughput = Dec.getint(16);

			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareStatisticsApi;
			}
			if (null != Ivideosharesession) {
				// The listener receives the shared videostatistics object, not a copy made for
				// this reply.
				Ivideosharesession.T_Ims_VideoShareStatisticsApiCB(hService,
						videostatistics);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_VideoShareStatisticsApi_CB()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL) {
			System.out.println("HERE IN GUI MAS");
			// Only an error code is read. No service handle follows, so the listener method takes
			// e_error alone.
			Integer e_error = Dec.getint();

			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareRegisterForServiceAvailabilityNotificationOnCsCall;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession
						.T_Ims_VideoShareServiceAvailabilityNotificationOnCsCallCB(e_error);
			} else {
				Log
						.Log(
								2,
								"Decode function for T_Ims_VideoShareServiceAvailabilityNotificationOnCsCall_CB()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREGETCODECLIST) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			// The size 8 matches the length RCS_VideoShareSetCodecList uses when it appends
			// iCodecList.
			String iCodecList = Dec.getstring(8);
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareGetCodecListApi;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareGetCodecListApiCB(hService,
						e_error, iCodecList);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_VideoShareGetCodecListApi_CB()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREGETCODECCOUNT) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			// The count passed to the listener is the value read from this reply.
			Integer iNumCodecs = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareGetCodecCount;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareGetCodecCountApiCB(hService,
						e_error, iNumCodecs);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_VideoShareGetCodecCountApi_CB()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREADDSDPMEDIAATTRIBUTES) {
			// Add and set replies from here on carry two fields, error then handle. The listener
			// methods take them in the reverse order, handle first.
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();

			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareAddSdpMediaAttributes;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareAddSdpMediaAttributesCB(
						hService, e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareAddSdpMediaAttributes() ",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREADDSDPSESSIONATTRIBUTES) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareAddSdpSessionAttributes;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareAddSdpSessionAttributesCB(
						hService, e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareAddSdpSessionAttributes()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREADDSESSIONHEADERS) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareAddSessionHeaders;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession
						.T_Ims_videoShareAddSessionHeadersCB(hService, e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareAddSessionHeaders() ",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREGETVIDEOWINDOWSIZE) {

			// In this reply the error code comes after hService. The first field, in the position
			// other replies use for e_error, is read and dropped.
			Dec.getint();
			Integer hService = Dec.getint();
			Integer eErrorCode = Dec.getint();
			Integer uiWidth = Dec.getint();
			Integer uiHeight = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareGetWindowSize;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareGetWindowSizeCB(hService,
						eErrorCode, uiWidth, uiHeight);
			} else {
				Log.Log(2, "Decode function for T_Ims_videoShareGetWindowSize()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARESETVIDEOWINDOWSIZE) {

			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareSetWindowSize;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareSetWindowSizeCB(hService,
						e_error);
			} else {
				Log.Log(2, "Decode function for T_Ims_videoShareSetWindowSize()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREGETVIDEOWINDOWPOSITION) {

			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			// Both coordinates are read with size 16, the same size
			// RCS_VideoShareSetVideoWindowPosition uses for each coordinate it sends.
			Integer uiXPosition = Dec.getint(16);
			Integer uiYPosition = Dec.getint(16);
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareGetWindowPosition;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareGetWindowPositionCB(hService,
						e_error, uiXPosition, uiYPosition);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareGetWindowPosition()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARESETVIDEOWINDOWPOSITION) {

			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareSetWindowPosition;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareSetWindowPositionCB(hService,
						e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareSetWindowPosition()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREGETVIDEOWINDOWSTATE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			// Visibility is read as one boolean, the kind RCS_VideoShareSetVideoWindowState
			// appends for bIsWindowVisible.
			Boolean bIsWindowVisible = Dec.getbool();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareGetWindowState;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareGetWindowStateCB(hService,
						e_error, bIsWindowVisible);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_videoShareGetWindowState()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARESETVIDEOWINDOWSTATE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareSetWindowState;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareSetWindowStateCB(hService,
						e_error);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_videoShareSetWindowState()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARESETPREFFEREDCODEC) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareSetPreferredCodec;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareSetPreferredCodecCB(hService,
						e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareSetPreferredCodec()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARESETVIDEOPARAMETERS) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareSetVideoParameters;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareSetVideoParametersCB(
						hService, e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareSetVideoParameters()",
						"object is null");
			}

		}

		else if (m_fnNameId == IMS_VIDEOSHAREREJECTSERVICE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareRejectService;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession
						.T_Ims_videoShareRejectServiceCB(hService, e_error);
			} else {
				Log
						.Log(2,
								"Decode function for T_Ims_videoShareRejectService()",
								"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHARECREATESERVICE) {
			// Logged at level 2 for every create reply, the same level as the missing-listener
			// lines, so these lines appear together in the log.
			Log.Log(2, "GUI MAS", "CALL BACK FOR CREATE SERVICE");
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();

			IVideoShareCB ivideoshare = null;

			VideoShareRegister IvideoRegister = null;

			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				// The create slot is written only by RCS_VideoShareCreateService. Two creates in a
				// row leave only the second caller's object there, so both replies go to that
				// object.
				ivideoshare = (IVideoShareCB) IvideoRegister.oVideoShareCreateService;
			}

			if (null != ivideoshare) {
				ivideoshare.T_Ims_videoShareCreateServiceCB(hService, e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareCreateService_CB()",
						"object is null");
			}
		}

		else if (m_fnNameId == IMS_VIDEOSHAREACCEPTSERVICE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();

			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareAcceptService;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareAcceptServiceCB(hService,
						e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareAcceptService()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHARECONNECTSERVICE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareConnectService;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareonnectServiceCB(hService,
						e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareonnectService()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHARETERMINATESERVICE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareTerminateService;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareTerminateServiceCB(hService,
						e_error);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_videoShareTerminateService()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHAREONHOLDASYNC) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				// The hold and resume replies have separate slots, so a listener registered for
				// one is not called for the other.
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareOnHoldCB;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareOnHoldCB(hService, e_error);
			} else {
				Log.Log(2, "Decode function for T_Ims_videoShareOnHoldCB()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHARERESUMEASYNC) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.ovideoShareResumeCB;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_videoShareResumeCB(hService, e_error);
			} else {
				Log.Log(2, "Decode function for T_Ims_videoShareResumeCB()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHAREGETSERVICESTATE) {
			Integer e_error = Dec.getint();
			Integer hService = Dec.getint();
			// For the state query the state value follows e_error and hService, and the listener
			// receives it third.
			Integer eServiceState = Dec.getint();
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareGetServiceStateCB;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.T_Ims_VideoShareGetServiceStateCB(hService,
						e_error, eServiceState);
			} else {
				Log.Log(2,
						"Decode function for T_Ims_VideoShareGetServiceStateCB()",
						"object is null");
			}
		}else if (m_fnNameId == IMS_VIDEOSHARESETVIDEOWINDOWPROPERTIES) {
			// The window-properties set reply has only the usual error and handle fields.
			Integer e_error = Dec.getint();			
			Integer hService = Dec.getint();						
			
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareSetWindowPropertiesCB;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.Ims_VideoShareSetWindowPropertiesCB(hService, e_error);  
			} else {
				Log.Log(2,
						"Decode function for Ims_VideoShareSetWindowPropertiesCB()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHAREGETVIDEOWINDOWPROPERTIES) {
			Integer e_error = Dec.getint();			
			Integer hService = Dec.getint();			
			// The property value comes back as a plain int, and the parent name as a 256-size
			// string, the size the setter sends.
			int eVSVideoWindowProperties=Dec.getint();
			String cVideoWindowParentName  =Dec.getstring(256);
			
			VideoShareRegister IvideoRegister = null;
			IVideoShareCB Ivideosharesession = null;
			IvideoRegister = objGlobalCallbackRegister;
			if (null != IvideoRegister) {
				Ivideosharesession = (IVideoShareCB) IvideoRegister.oVideoShareGetWindowPropertiesCB;
			}
			if (null != Ivideosharesession) {
				Ivideosharesession.Ims_VideoShareGetWindowPropertiesCB(hService, e_error,
						eVSVideoWindowProperties,cVideoWindowParentName);
			} else {  
				Log.Log(2,
						"Decode function for Ims_VideoShareSetWindowPropertiesCB()",
						"object is null");
			}
		} else if (m_fnNameId == IMS_VIDEOSHAREREGISTERCALLBACKS) {
			// Reply to the request RCS_VideoShareRegisterCallbacks sends with id 1: the error code
			// and the caller's user data. IVideoShareCB has no method for it, so it reaches no
			// listener; it is not a window-properties answer.
			Integer e_error = Dec.getint();		
			// The error is printed to standard output because no listener method exists for this
			// reply. hService is still read, so the whole message is consumed.
			System.out.println("errror:"+e_error);
			Integer hService = Dec.getint();			
		}
	}

	/**
	 * Stores obj in three slots: the registration reply slot, the state-change slot and the
	 * media-result slot. A later OverrideCallbacks can then replace the two event listeners while
	 * this registration slot keeps obj.
	 */
	@Override
	public void RCS_VideoShareRegisterCallbacks(IVideoShareCB obj,
			int m_iVsServiceId, boolean m_fnVideoShareServiceCallback,
			boolean m_fnVideoShareMediaOpResult)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareRegisterCallbacks()",
					"Entered RCS_VideoShareRegisterCallbacks()");
			// Each call builds a fresh Encode, so nothing from an earlier request carries over.
			// The first four appends form the header that Decode reads back on replies.
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("Userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREREGISTERCALLBACKS);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// A second Userdata follows the service id here and in OverrideCallbacks, ahead of the
			// two booleans. The other requests have only the one in the header.
			Enc.Append("Userdata", 0);

			Enc.Append("m_fnVideoShareServiceCallback",
					m_fnVideoShareServiceCallback);
			Enc.Append("m_fnVideoShareMediaOpResult", m_fnVideoShareMediaOpResult);
			// Slots are filled before SendData, so a reply or event that arrives right after
			// sending already finds its listener. If sending then fails, the slots still hold obj.
			objGlobalCallbackRegister.oVideoShareRegisterCallbacks = obj;
			objGlobalCallbackRegister.oVideoShareServiceState = obj;
			objGlobalCallbackRegister.oVideoShareMediaOpResult = obj;

			Dispatcher dis = Dispatcher.getinstance();
			// Every reply and the events 40 and 41 arrive under this id. The flags tell the daemon
			// which events to send.
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareRegisterCallbacks()",
					"inside catch block");

			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareRegisterCallbacks", "Error");
		}
	}

	/**
	 * Stores obj for incoming-service events (48), which the daemon sends when
	 * m_fnIncomingNotifyCallback is true.
	 */
	@Override
	public void RCS_VideoShareSubscribeIncomingService(IVideoShareCB obj,
			int m_iVsServiceId, String cSessionHeadersRequired,
			String cSdpSessionAttributesRequired,
			String cSdpMediaAttributesRequired,
			boolean m_fnIncomingNotifyCallback)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log
					.Log(3, "RCS_VideoShareSubscribeIncomingService()",
							"Entered RCS_VideoShareSubscribeIncomingService()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESUBSCRIBEINCOMINGSERVICE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			Enc.Append("Userdata", 0);

			Enc.Append("m_fnIncomingNotifyCallback",
					m_fnIncomingNotifyCallback);
			// The three strings each take a fixed 256 after the boolean. They appear in the same
			// order as the three attribute and header strings of the incoming event, except that
			// event adds the two identities first.
			Enc.Append("cSessionHeadersRequired", cSessionHeadersRequired, 256);
			Enc.Append("cSdpSessionAttributesRequired",
					cSdpSessionAttributesRequired, 256);
			Enc.Append("cSdpMediaAttributesRequired",
					cSdpMediaAttributesRequired, 256);
			objGlobalCallbackRegister.oVideoShareIncomingServiceNotify = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSubscribeIncomingService()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSubscribeIncomingService", "Error");
		}
	}

	@Override
	public void RCS_VideoShareCreateService(IVideoShareCB obj,
			int m_iVsServiceId, String piLocalUrl, String piRemoteUrl)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Both URLs must be non-null. The checks run outside the try, so
		// CInvalidParameterException reaches the caller unwrapped and no slot changes. The value
		// reported in the exception is the null argument itself.
		if (piLocalUrl == null) {
			throw new CInvalidParameterException("Invalid parameter",
					piLocalUrl);
		}
		if (piRemoteUrl == null) {
			throw new CInvalidParameterException("Invalid parameter",
					piRemoteUrl);
		}
		try {
			Log.Log(3, "RCS_VideoShareCreateService()",
					"Entered RCS_VideoShareCreateService()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARECREATESERVICE);
			// Nothing follows the service id but the two 256-size URLs; this request has no
			// padding append.
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			Enc.Append("piLocalUrl", piLocalUrl, 256);
			Enc.Append("piRemoteUrl", piRemoteUrl, 256);

			objGlobalCallbackRegister.oVideoShareCreateService = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		}

		catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareCreateService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareCreateService", "Error");
		}
	}

	/**
	 * The reply arrives as 5 and is delivered to the ovideoShareConnectService slot.
	 */
	@Override
	public void RCS_VideoShareConnectService(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// Sends just the header, the function id and the service id.
		try {
			Log.Log(3, "RCS_VideoShareConnectService()",
					"Entered RCS_VideoShareConnectService()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARECONNECTSERVICE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			// Overwrites any listener from an earlier connect, so only the latest caller hears the
			// next connect reply.
			objGlobalCallbackRegister.ovideoShareConnectService = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareConnectService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareConnectService", "Error");
		}
	}

	@Override
	public void RCS_VideoShareTerminateService(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// Same shape as the connect request: header, function id and service id only. The reply
		// goes to ovideoShareTerminateService.
		try {
			Log.Log(3, "RCS_VideoShareTerminateService()",
					"Entered RCS_VideoShareTerminateService()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARETERMINATESERVICE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.ovideoShareTerminateService = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareTerminateService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareTerminateService", "Error");
		}
	}

	@Override
	public void RCS_VideoShareAcceptService(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// Same shape as connect and terminate. The reply goes to ovideoShareAcceptService.
		try {
			Log.Log(3, "RCS_VideoShareAcceptService()",
					"Entered RCS_VideoShareAcceptService()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREACCEPTSERVICE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.ovideoShareAcceptService = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareAcceptService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareAcceptService", "Error");
		}

	}

	@Override
	public void RCS_VideoShareRejectService(IVideoShareCB obj,
			int m_iVsServiceId, int ServiceRejectCode, String pcReason)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Accepts only 603, 486 or 480. For example, 404 fails all three comparisons and throws
		// before any encoding, while 486 passes the check. The check sits outside the try, so the
		// caller sees CInvalidParameterException, not the wrapped failure.
		if (!(ServiceRejectCode == SERVICE_REJECT_CODE_DECLINE)
				&& !(ServiceRejectCode == SERVICE_REJECT_CODE_BUSY)
				&& !(ServiceRejectCode == SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE)) {
			throw new CInvalidParameterException("Invalid parameter",
					ServiceRejectCode);
		}
		try {
			Log.Log(3, "RCS_VideoShareRejectService()",
					"Entered RCS_VideoShareRejectService()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREREJECTSERVICE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// The reject code is appended with size 16, followed by the reason with size 256.
			Enc.Append("ServiceRejectCode", ServiceRejectCode, 16);
			Enc.Append("pcReason", pcReason, 256);

			objGlobalCallbackRegister.ovideoShareRejectService = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareRejectService()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareRejectService", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetServiceState(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// A query with no payload; the state comes back as the third field of the reply.
		try {
			Log.Log(3, "RCS_VideoShareGetServiceState()",
					"Entered RCS_VideoShareGetServiceState()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETSERVICESTATE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.oVideoShareGetServiceStateCB = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetServiceState()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetServiceState", "Error");
		}
	}

	@Override
	public void RCS_VideoShareSetVideoParameters(IVideoShareCB obj,
			int m_iVsServiceId, int VSServiceType, String pcPath)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Allowed range is VS_LIVE to VS_STOREINCOMMING inclusive, that is 0 to 2. A value of 3 or
		// -1 throws here, and nothing is encoded or stored.
		if (VSServiceType < VS_LIVE || VSServiceType > VS_STOREINCOMMING) {
			throw new CInvalidParameterException("Invalid parameter",
					VSServiceType);
		} else {
			try {
				Log.Log(3, "RCS_VideoShareSetVideoParameters()",
						"Entered RCS_VideoShareSetVideoParameters()");
				Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

				Enc.Append("m_iAppId", iAppID);
				Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
				Enc.Append("userdata", 0);

				Enc.Append("m_fnNameId", IMS_VIDEOSHARESETVIDEOPARAMETERS);
				Enc.Append("m_iVsServiceId", m_iVsServiceId);

				// The service type goes as a plain int, and the path as a 256-size string.
				Enc.Append("VSServiceType", VSServiceType);
				Enc.Append("pcPath", pcPath, 256);

				objGlobalCallbackRegister.ovideoShareSetVideoParameters = obj;

				Dispatcher dis = Dispatcher.getinstance();
				dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
				Enc.SendData();
			} catch (Exception ex) {
				Log.Log(1, "RCS_VideoShareSetVideoParameters()",
						"inside catch block");
				throw new CMethodExecutionFailedException(
						"Failed in RCS_VideoShareSetVideoParameters", "Error");
			}
		}
	}

	@Override
	public void RCS_VideoShareSetPrefferedCodec(IVideoShareCB obj,
			int m_iVsServiceId, int eCodec) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareSetPrefferedCodec()",
					"Entered RCS_VideoShareSetPrefferedCodec()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESETPREFFEREDCODEC);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			// eCodec is appended with size 8 and followed by 756 of padding.
			Enc.Append("T_Ims_SVideoShareSetPrefferedCodecApiData", eCodec, 8);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 756);

			objGlobalCallbackRegister.ovideoShareSetPreferredCodec = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSetPrefferedCodec()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSetPrefferedCodec", "Error");
		}
	}

	@Override
	public void RCS_VideoShareOnHoldAsync(IVideoShareCB obj, int m_iVsServiceId)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Request with no payload. Its reply goes to the hold slot, separate from the resume slot
		// used by RCS_VideoShareResumeAsync.
		try {
			Log.Log(3, "RCS_VideoShareOnHoldAsync()",
					"Entered RCS_VideoShareOnHoldAsync()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREONHOLDASYNC);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.ovideoShareOnHoldCB = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareOnHoldAsync()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareOnHoldAsync", "Error");
		}
	}

	@Override
	public void RCS_VideoShareResumeAsync(IVideoShareCB obj, int m_iVsServiceId)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Mirror of the hold request with its own function id and slot.
		try {
			Log.Log(3, "RCS_VideoShareResumeAsync()",
					"Entered RCS_VideoShareResumeAsync()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARERESUMEASYNC);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.ovideoShareResumeCB = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareResumeAsync()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareResumeAsync", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetVideoWindowState(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// Query with no payload; visibility comes back as a boolean in the reply.
		try {
			Log.Log(3, "RCS_VideoShareGetVideoWindowState()",
					"Entered RCS_VideoShareGetVideoWindowState()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETVIDEOWINDOWSTATE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.ovideoShareGetWindowState = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetVideoWindowState()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetVideoWindowState", "Error");
		}
	}

	@Override
	public void RCS_VideoShareSetVideoWindowState(IVideoShareCB obj,
			int m_iVsServiceId, boolean bIsWindowVisible)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareSetVideoWindowState()",
					"Entered RCS_VideoShareSetVideoWindowState()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESETVIDEOWINDOWSTATE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			// The visibility flag is the only payload, appended as a boolean.
			Enc.Append("bIsWindowVisible", bIsWindowVisible);

			objGlobalCallbackRegister.ovideoShareSetWindowState = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSetVideoWindowState()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSetVideoWindowState", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetVideoWindowPosition(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareGetVideoWindowPosition()",
					"Entered RCS_VideoShareGetVideoWindowPosition()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETVIDEOWINDOWPOSITION);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// No payload, so the full 768 of padding follows the service id.
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 768);

			objGlobalCallbackRegister.ovideoShareGetWindowPosition = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetVideoWindowPosition()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetVideoWindowPosition", "Error");
		}
	}

	@Override
	public void RCS_VideoShareSetVideoWindowPosition(IVideoShareCB obj,
			int m_iVsServiceId, int iXPosition, int iYPosition)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareSetVideoWindowPosition()",
					"Entered RCS_VideoShareSetVideoWindowPosition()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESETVIDEOWINDOWPOSITION);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// Both coordinates go under the same field name, x first, then y, 16 each. With 736 of
			// padding the total is 16 + 16 + 736 = 768.
			Enc.Append("T_Ims_SVideoShareSetVideoWindowPositionApiData",
					iXPosition, 16);

			Enc.Append("T_Ims_SVideoShareSetVideoWindowPositionApiData",
					iYPosition, 16);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 736);

			objGlobalCallbackRegister.ovideoShareSetWindowPosition = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSetVideoWindowPosition()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSetVideoWindowPosition", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetVideoWindowSize(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareGetVideoWindowSize()",
					"Entered RCS_VideoShareGetVideoWindowSize()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETVIDEOWINDOWSIZE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// Same 768 padding as the other payload-free queries.
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 768);

			objGlobalCallbackRegister.ovideoShareGetWindowSize = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetVideoWindowSize()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetVideoWindowSize", "Error");
		}
	}

	@Override
	public void RCS_VideoShareSetVideoWindowSize(IVideoShareCB obj,
			int m_iVsServiceId, int uiWidth, int uiHeight)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Only 0 is rejected, and each dimension is checked separately. With 0 by 0 the width
		// check throws first, so the exception reports the width.
		if (uiWidth == 0)
			throw new CInvalidParameterException("Invalid Parameter", uiWidth);
		if (uiHeight == 0)
			throw new CInvalidParameterException("Invalid Parameter", uiHeight);
		try {
			Log.Log(3, "RCS_VideoShareSetVideoWindowSize()",
					"Entered RCS_VideoShareSetVideoWindowSize()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESETVIDEOWINDOWSIZE);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// Width and height take 16 each, then 736 of padding: 16 + 16 + 736 = 768.
			Enc.Append("uiWidth", uiWidth, 16);

			Enc.Append("uiHeight", uiHeight, 16);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 736);

			objGlobalCallbackRegister.ovideoShareSetWindowSize = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSetVideoWindowSize()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSetVideoWindowSize", "Error");
		}
	}

	/**
	 * Replaces only the slots for 40 and 41; the slot for id 1 keeps the object from
	 * RCS_VideoShareRegisterCallbacks. The flags only tell the daemon which events to send.
	 */
	@Override
	public void RCS_VideoShareOverrideCallbacks(IVideoShareCB obj,
			int m_iVsServiceId, boolean m_fnVideoShareServiceCallback,
			boolean m_fnVideoShareMediaOpResult)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareOverrideCallbacks()",
					"Entered RCS_VideoShareOverrideCallbacks()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREOVERRIDECALLBACKS);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnVideoShareServiceCallback",
					m_fnVideoShareServiceCallback);
			Enc.Append("m_fnVideoShareMediaOpResult", m_fnVideoShareMediaOpResult);

			// Only the two event slots change; nothing here is awaited before sending. Events that
			// arrive before and after this call may reach different listeners.
			objGlobalCallbackRegister.oVideoShareServiceState = obj;
			objGlobalCallbackRegister.oVideoShareMediaOpResult = obj;
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);

			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareOverrideCallbacks()", "inside catch block");

			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareOverrideCallbacks", "Error");
		}
	}

	@Override
	public void RCS_VideoShareAddSessionHeaders(IVideoShareCB obj,
			int m_iVsServiceId, String cSessionHeaderParams)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// A null header string is rejected before the try. An empty string passes and is sent.
		if (cSessionHeaderParams == null) {
			throw new CInvalidParameterException("Invalid parameter",
					cSessionHeaderParams);
		}
		try {
			Log.Log(3, "RCS_VideoShareAddSessionHeaders()",
					"Entered RCS_VideoShareAddSessionHeaders()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREADDSESSIONHEADERS);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			// The header string takes 256 and the padding 512, so 256 + 512 = 768.
			Enc.Append("T_Ims_SVideoShareAddSessionHeadersApiData",
					cSessionHeaderParams, 256);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 512);

			objGlobalCallbackRegister.ovideoShareAddSessionHeaders = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareAddSessionHeaders()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareAddSessionHeaders", "Error");
		}
	}

	@Override
	public void RCS_VideoShareAddSdpSessionAttributes(IVideoShareCB obj,
			int m_iVsServiceId, String pcSDPSessionAttributes)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Same null rule and same 256 + 512 layout as the session-header request.
		if (pcSDPSessionAttributes == null) {
			throw new CInvalidParameterException("Invalid parameter",
					pcSDPSessionAttributes);
		}
		try {
			Log.Log(3, "RCS_VideoShareAddSdpSessionAttributes()",
					"Entered RCS_VideoShareAddSdpSessionAttributes()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREADDSDPSESSIONATTRIBUTES);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			Enc.Append("T_Ims_SVideoShareAddSdpSessionAttributesApiData",
					pcSDPSessionAttributes, 256);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 512);

			objGlobalCallbackRegister.ovideoShareAddSdpSessionAttributes = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareAddSdpSessionAttributes()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareAddSdpSessionAttributes", "Error");
		}
	}

	@Override
	public void RCS_VideoShareAddSdpMediaAttributes(IVideoShareCB obj,
			int m_iVsServiceId, String pcSDPMediaAttributes)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Same null rule as the other add requests, and the same 256 + 512 layout under a
		// different field name.
		if (pcSDPMediaAttributes == null) {
			throw new CInvalidParameterException("Invalid parameter",
					pcSDPMediaAttributes);
		}
		try {
			Log.Log(3, "RCS_VideoShareAddSdpMediaAttributes()",
					"Entered RCS_VideoShareAddSdpMediaAttributes()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREADDSDPMEDIAATTRIBUTES);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			Enc.Append("pcSDPMediaAttributes", pcSDPMediaAttributes, 256);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 512);

			objGlobalCallbackRegister.ovideoShareAddSdpMediaAttributes = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareAddSdpMediaAttributes()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareAddSdpMediaAttributes", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetCodecCount(IVideoShareCB obj,
			int m_iVsServiceId, int iNumCodecs, String iCodecList)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		// Sends only the header, the function id and 768 of padding. The count comes back in the
		// reply.
		try {
			Log.Log(3, "RCS_VideoShareGetCodecCount()",
					"Entered RCS_VideoShareGetCodecCount()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETCODECCOUNT);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 768);

			objGlobalCallbackRegister.oVideoShareGetCodecCount = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetCodecCount()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetCodecCount", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetCodecList(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// Payload-free query; the list comes back as an 8-size string.
		try {
			Log.Log(3, "RCS_VideoShareGetCodecList()",
					"Entered RCS_VideoShareGetCodecList()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETCODECLIST);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 768);

			objGlobalCallbackRegister.oVideoShareGetCodecListApi = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetCodecList()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetCodecList", "Error");
		}
	}

	@Override
	public void RCS_VideoShareSetCodecList(IVideoShareCB obj,
			int m_iVsServiceId, int iNumCodecs, String iCodecList)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareSetCodecList()",
					"Entered RCS_VideoShareSetCodecList()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESETCODECLIST);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// The count goes as a plain int, then the list with size 8, the size Decode uses when
			// it reads a codec list reply.
			Enc.Append("iNumCodecs", iNumCodecs);

			Enc.Append("iCodecList", iCodecList, 8);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 756);

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSetCodecList()", "inside catch block");

			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSetCodecList", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetVideoStatistics(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		// Payload-free query. The reply fills the shared videostatistics object before the
		// listener is called.
		try {
			Log.Log(3, "RCS_VideoShareGetVideoStatistics()",
					"Entered RCS_VideoShareGetVideoStatistics()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETVIDEOSTATISTICS);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 768);

			objGlobalCallbackRegister.oVideoShareStatisticsApi = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetVideoStatistics()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetVideoStatistics", "Error");
		}
	}

	/**
	 * The same object fills three slots. It receives the reply for 3 as well as later availability
	 * events on 49. Both arrive under IMS_RCS_VIDEOSHARE_GUI_DECODER.
	 */
	@Override
	public void RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall(
			IVideoShareCB obj, int m_iVsServiceId)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log
					.Log(3,
							"RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall()",
							"Entered RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall()");

			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// Payload-free registration padded with the full 768.
			Enc.Append("Encoding_PadingForUnion", Encoding_PadingForUnion, 768);

			objGlobalCallbackRegister.oVideoShareRegisterForServiceAvailabilityNotificationOnCsCall = obj;
			objGlobalCallbackRegister.oVideoShareServiceAvailabilityNotificationOnCsCall = obj;
			objGlobalCallbackRegister.oVideoShareServiceCapabilityOnCsCall = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log
					.Log(
							1,
							"RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall()",
							"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareRegisterForServiceAvailabilityNotificationOnCsCall",
					"Error");
		}
	}

	@Override
	public void RCS_VideoShareSetVideoWindowProperties(IVideoShareCB obj,
			int m_iVsServiceId, int eVSVideoWindowProperties,
			String cVideoWindowParentName) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareSetVideoWindowProperties()",
					"Entered RCS_VideoShareSetVideoWindowProperties()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			Enc.Append("m_fnNameId", IMS_VIDEOSHARESETVIDEOWINDOWPROPERTIES);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);
			// The property value is sent as given, followed by a 256-size parent name. This
			// request has no padding append.
			Enc.Append("eVSVideoWindowProperties", eVSVideoWindowProperties);
			Enc.Append("cVideoWindowParentName", cVideoWindowParentName, 256);
			objGlobalCallbackRegister.oVideoShareSetWindowPropertiesCB = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareSetVideoWindowProperties()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareSetVideoWindowProperties", "Error");
		}
	}

	@Override
	public void RCS_VideoShareGetVideoWindowProperties(IVideoShareCB obj,
			int m_iVsServiceId) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VideoShareGetVideoWindowProperties()",
					"Entered RCS_VideoShareGetVideoWindowProperties()");
			Encode Enc = new Encode(IMS_RCS_VIDEOSHARE_AAL_DECODER);

			Enc.Append("m_iAppId", iAppID);
			Enc.Append("m_iOffsetToVideoShareServiceApiData", 0);
			Enc.Append("userdata", 0);

			// Nothing follows the service id. The property value and parent name come back in the
			// reply.
			Enc.Append("m_fnNameId", IMS_VIDEOSHAREGETVIDEOWINDOWPROPERTIES);
			Enc.Append("m_iVsServiceId", m_iVsServiceId);

			objGlobalCallbackRegister.oVideoShareGetWindowPropertiesCB = obj;

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_RCS_VIDEOSHARE_GUI_DECODER, this);
			Enc.SendData();

		} catch (Exception ex) {
			Log.Log(1, "RCS_VideoShareGetVideoWindowProperties()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VideoShareGetVideoWindowProperties", "Error");
		}
	}

	/**
	 * Only logs; it releases nothing, and the shared register keeps its listeners.
	 */
	@Override
	public void finalize() {
		Log.Log(3, " CVideoShare.java ", " Inside CVideoShare finalize");
	}

	/**
	 * Only clears the singleton reference. The static register keeps every listener, and this
	 * object's Dispatcher registration is not undone here. A later getInstance therefore builds a
	 * new object that shares the old slots.
	 */
	public void CleanUp() {
		Log.Log(3, " CVideoShare.java ", " Inside CVideoShare CleanUp");
		myinst = null;
	}

}
