/*
 * Holds one registration's video-share callback objects as plain public fields, along with a
 * session handle and an int of user data. There are no methods, so the code that fills and reads
 * an instance decides what each field holds.
 */
package com.seldano.mas.gui;

class VideoShareRegister {

	 public Object oVideoShareRegisterCallbacks;
	 public Object oVideoShareCreateService ;
	 public Object oVideoShareServiceState;
	 public Object oVideoShareMediaOpResult ;
	 public Object oVideoShareIncomingServiceNotify ;
	 public Object oVideoShareServiceAvailabilityNotificationOnCsCall;
	 public Object oVideoShareStatisticsApi;
	 public Object oVideoShareGetCodecListApi;
	 public Object oVideoShareGetCodecCount;

	 /**
	  * These fields are typed Object like the ones above, so any value can be stored here and
	  * readers must cast.
	  */
	 public Object ovideoShareAddSdpMediaAttributes;
	 public Object ovideoShareAddSdpSessionAttributes;
	 public Object ovideoShareAddSessionHeaders;

	 public Object ovideoShareGetWindowSize;
	 public Object ovideoShareSetWindowSize;
	 public Object ovideoShareGetWindowPosition;
	 public Object ovideoShareSetWindowPosition;
	 public Object ovideoShareGetWindowState;
	 public Object ovideoShareSetWindowState;
	 public Object ovideoShareSetPreferredCodec;
	 public Object ovideoShareSetVideoParameters;

	 public Object ovideoShareRejectService;
	 public Object ovideoShareCreateService_CB;
	 public Object ovideoShareAcceptService;
	 public Object ovideoShareConnectService;
	 public Object ovideoShareTerminateService;

	 public Object ovideoShareOnHoldCB;
	 public Object ovideoShareResumeCB;
	 public Object oVideoShareGetServiceStateCB;

	 /*Window properties*/
	 public Object oVideoShareSetWindowPropertiesCB;
	 public Object oVideoShareGetWindowPropertiesCB;

	 public Object oVideoShareRegisterForServiceAvailabilityNotificationOnCsCall; 

	 public Object oVideoShareServiceCapabilityOnCsCall;

	 public int ihSessionHandle;
	 public int iUserData;
}
