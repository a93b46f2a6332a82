/*
 * Gives integer codes to a long list of named callbacks and requests, which subclasses in this
 * package read through inherited static fields. Most codes come from two private counters that are
 * bumped once per field while the class is initialized, in the order the fields are written. The
 * first list counts from 0 and the second from 1. A name's number is therefore just its position
 * in its list, so inserting, removing or reordering a field renumbers every later field in that
 * list. A block of video share codes and a few size limits are fixed literals that do not depend
 * on either counter, and iAppID is one mutable value shared by every user of the class.
 */
package com.seldano.mas.gui;

/**
 * The class is abstract and package-private and declares no constructor or method, so it only
 * carries these fields. Code outside com.seldano.mas.gui can reach the public fields only through
 * a subclass or another class in this package.
 */
abstract class CServices
{
    /**
     * Counter for the first list. Java runs static field initializers top to bottom, and each
     * iIndex++ hands out the current value and then adds one. So IMS_MAS_READFILE gets 0,
     * IMS_AVM_VS_SERVICE_CB gets 1, and after initialization iIndex holds one past the last value
     * given out.
     */
    private static int
    iIndex = 0; 
    //Message Application Service API Index ranges
    protected static int IMS_MAS_READFILE = iIndex++;
    
    //Video Share Service API Index ranges
    protected static int IMS_AVM_VS_SERVICE_CB = iIndex++;
	/**
	 * Trace of the counter: the media result, get state and two decode entries take 2, 3, 4 and 5.
	 * So six entries, 0 through 5, come before the POC block.
	 */
	protected static int IMS_AVM_VS_MEDIAOPRESULT_CB = iIndex++;
	protected static int IMS_AVM_VS_GETSTATE_CB = iIndex++;
	protected static int IMS_DECODEAVMWAITINGVOICEMESSAGESINDICATION_CB = iIndex++;
	protected static int IMS_DECODEAVMWAITINGVOICEMESSAGES_CB = iIndex++;
	
	
    
    //POC Service API Index ranges
    protected static int T_IMS_POC_SESSION_EVENT_GUI_CB = iIndex++;
    protected static int T_IMS_POC_PAST_SESSION_EVENT_GUI_CB = iIndex++;
    protected static int T_IMS_POC_PARTICIPANT_EVENT_GUI_CB = iIndex++;
    protected static int T_IMS_POC_SESSION_MANAGER_STATE_EVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_INCOMMING_SESSION_EVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_FLOORSTATEEVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_FLOORREQUESTDENIEDEVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_FLOORREVOKEDEVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_FLOORREQUESTQUEUEDEVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_STATE_EVENT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SUBSCRIBE_EVENTS_GUI_CB = iIndex++;
	/**
	 * This entry comes out as 17. The request-side IMS_POC_SESSION_CREATEASYNC_AAL_CB comes out as
	 * 15 because the two lists count separately from different starting points. Code must never
	 * turn a callback number into a request number by arithmetic or by assuming they are equal.
	 */
	protected static int T_IMS_POC_SESSION_CREATE_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_APPLYFORFLOOR_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_RELEASEFLOOR_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_REJECT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_CANCEL_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_ADDPARTICIPANTS_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_GETPRIORITY_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_SETPRIORITY_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_GETLOCK_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_SETLOCK_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_GETMEDIASTATUS_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_SETMEDIASTATUS_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SESSION_ACCEPT_GUI_CB = iIndex++;
	protected static int T_IMS_POC_SETINGS_GUI_CB = iIndex++;
	/**
	 * This is the only counter-fed field marked final, but its initializer iIndex++ is not a
	 * constant expression. It is therefore not inlined into callers and cannot be a switch case
	 * label. Reading it from another class runs CServices initialization first. It evaluates to 31
	 * because 31 fields come before it.
	 */
	public static final int T_IMS_REGISTERCALLBACK_GUI_CB = iIndex++;
	/**
	 * The fields from here on are not final, so any code with access can reassign them. They keep
	 * their computed values only while nothing writes to them.
	 */
	protected static int T_IMS_STATECHANGEDCALLBACK_GUI_CB = iIndex++;
    protected static int T_IMS_SERVICESTATECHANGEDCALLBACK_GUI_CB = iIndex++;
	protected static int T_IMS_ONLINEPUIDSCALLBACK_GUI_CB = iIndex++;
	protected static int T_IMS_ONLINESERVICESFORPUIDCALLBACK_GUI_CB = iIndex++;
	
	
	/**
	 * The MSM callbacks take 36 through 40. Its request counterpart IMS_MSM_CREATESERVICE
	 * evaluates to 39, another case where a shared name does not mean a shared number.
	 */
	protected static int IMS_MSM_CREATESERVICE_CB = iIndex++;
    protected static int IMS_MSM_INCOMINGSERVICENOTIFY_CB = iIndex++;
    protected static int IMS_MSM_INCOMINGSERVICENOTIFYCANCEL_CB = iIndex++;
    protected static int IMS_MSM_GETCALLDEFLECTIONSETTINGS_CB = iIndex++;
    protected static int IMS_MSM_ACCEPTINCOMINGSERVICE_CB = iIndex++;
    
	/**
	 * The VoIP callbacks take 41 through 47. For example, IMS_VOIP_GETSTATE_CB is 42 while
	 * IMS_VOIP_GETSTATE in the second list is 49.
	 */
	protected static int IMS_VOIP_GETREMOTEPUID_CB = iIndex++;
    protected static int IMS_VOIP_GETSTATE_CB = iIndex++;
    protected static int IMS_VOIP_SERVICESTATE_CB = iIndex++;
    protected static int IMS_VOIP_MEDIAOPRESULT_CB = iIndex++;
    protected static int IMS_VOIP_DTMFCODERECEIVED_CB = iIndex++;
    protected static int IMS_VOIP_CALLTRANSFERREQUESTRECEIVED_CB = iIndex++;
	protected static int IMS_VOIP_GETTERMINATEREASON_CB = iIndex++;
	
	/**
	 * The PS callbacks occupy 48 through 53. Moving any earlier field shifts all six.
	 */
	protected static int IMS_PS_WATCHERAUTHORIZATION_CB = iIndex++;
    protected static int IMS_PS_USERSTATUS_CB = iIndex++;
    protected static int IMS_PS_CONTACTSUBSCRIPTIONSINFOEVENT_CB = iIndex++;
    protected static int IMS_PS_SUBSCRIBECONTACTFINISHEDCB = iIndex++;
    protected static int IMS_PS_REQUESTCOMPLETECB = iIndex++;
    protected static int IMS_PS_REQUESTCOMPLETEFORSETOWNPRCB = iIndex++;
    
    /**
     * The AL and GROUP callbacks take 54 through 58, in declaration order.
     */
    protected static int IMS_AL_LIST_CB = iIndex++;
    protected static int IMS_AL_STANDARD_CB = iIndex++;
    protected static int IMS_GROUP_STANDARD_CB = iIndex++;
    protected static int IMS_GROUP_INFO_CB = iIndex++;
    protected static int IMS_GROUP_POLICYINFO_CB = iIndex++;

    /**
     * IMS_CL_LIST_CB is 59 and IMS_CL_STANDARD_CB is 60. The later CL event entries at 232 and 233
     * are far from these, so CL callbacks do not form one range.
     */
    protected static int IMS_CL_LIST_CB = iIndex++;
    protected static int IMS_CL_STANDARD_CB = iIndex++;
    
    /**
     * The SL pair takes 61 and 62.
     */
    protected static int IMS_SL_LIST_CB = iIndex++;
	protected static int IMS_SL_STANDARD_CB = iIndex++;
	
    
    /**
     * The IM callback block spans 33 fields, numbered 63 through 95.
     */
    protected static int IMS_IM_SENDPMMRESULT_CB = iIndex++;
	protected static int IMS_IM_SENDIMPOCALERTRESULT_CB = iIndex++;
	protected static int IMS_IM_SENDIMPOCGROUPADVERTISEMENTRESULT_CB = iIndex++;
	protected static int IMS_IM_CREATECHATSESSIONRESULT_CB = iIndex++;
	protected static int IMS_IM_REGISTERINCOMINGCHATSESSIONEVENTSRESULT_CB = iIndex++;
	protected static int IMS_IM_CREATEFTSESSIONRESULT_CB = iIndex++;
	protected static int IMS_IM_REGISTERINCOMINGFTSESSIONEVENTSRESULT_CB = iIndex++;
	protected static int IMS_IM_REGISTERFORMESSAGINGCONTROLLEREVENTSRESULT_CB = iIndex++;
	protected static int IMS_IM_SENDCHATMESSAGERESULT_CB = iIndex++;
	protected static int IMS_IM_PUBLISHIMSETTINGS_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGFILETRANSFERSTATUS_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGFILETRANSFERERROR_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGFILETRANSFERCOMPLETE_CB = iIndex++;
 	protected static int IMS_IM_PAGERMESSAGERECEIVED_CB = iIndex++;
 	protected static int IMS_IM_PAGERMESSAGESENDINGFAILED_CB = iIndex++;
 	protected static int IMS_IM_GROUPADRECEIVED_CB = iIndex++;
 	protected static int IMS_IM_GROUPADSENDINGFAILED_CB = iIndex++;
 	protected static int IMS_IM_IPARECEIVED_CB = iIndex++;
 	protected static int IMS_IM_IPASENDINGSTATUS_CB = iIndex++;
 	protected static int IMS_IM_MESSAGESTORAGEFAILED_CB = iIndex++;
 	protected static int IMS_IM_GROUPADSTATECHANGED_CB = iIndex++;
 	protected static int IMS_IM_IPASTATECHANGED_CB = iIndex++;
 	protected static int IMS_IM_MESSAGESUMMARYRECEIVEDEVENT_CB = iIndex++;
 	protected static int IMS_IM_MESSAGETEMPLATESTATECHANGED_CB = iIndex++;
 	protected static int IMS_IM_PAGERMSGSTATECHANGED_CB = iIndex++;
 	protected static int IMS_IM_STATECHANGED_CB = iIndex++;
 	protected static int IMS_IM_GETIMSETTINGS_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGSESSIONSTATECHANGEDEVENT_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGSESSIONMSRPMESSAGESENTEVENT_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGSESSIONRECEIVEMESSAGEEVENT_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGSESSIONRECEIVEMSRPCONTROLEVENT_CB = iIndex++;
 	protected static int IMS_IM_MSRPSESSIONMESSAGEPROGRESSEVENT_CB = iIndex++;
 	protected static int IMS_IM_MESSAGINGSESSIONTRANSPORTSTATUSEVENT_CB = iIndex++;
 	
	/**
	 * The ten SMS callbacks take 96 through 105.
	 */
	protected static int IMS_SMS_RECEIVEDEVENT_CB = iIndex++;
    protected static int IMS_SMS_DELIVERYNOTIFICATION_CB = iIndex++;
    protected static int IMS_SMS_APIRESULT_CB = iIndex++;
    protected static int IMS_SMS_SENDRESULT_CB = iIndex++;
    protected static int IMS_SMS_GETLIST_CB = iIndex++;
    protected static int IMS_SMS_GETSERVICESETTINGS_CB = iIndex++;
    protected static int IMS_SMS_PORTMSGRECEIVED_CB = iIndex++;
    protected static int IMS_SMS_SPECIALMSGINDICATION_CB = iIndex++;
    protected static int IMS_SMS_IMMDISPLAY_CB = iIndex++;
    protected static int IMS_SMS_INCOMINGREJECTED_CB = iIndex++;
    
	
	/**
	 * The AVM codec query callbacks begin at 106 and end at 116.
	 */
	protected static int IMS_AVM_CHECKADVANCEDAUDIOFEATURESTATUS_CB = iIndex++;
	protected static int IMS_AVM_GETSUPPORTEDVIDEOCODECCOUNT_CB = iIndex++;
	protected static int IMS_AVM_GETSUPPORTEDVIDEOCODECTYPES_CB = iIndex++;
    protected static int IMS_AVM_GETVIDEOCODECPARAMETERS_CB = iIndex++;
    protected static int IMS_AVM_GETACTIVEVIDEOCODECCOUNT_CB = iIndex++;
	protected static int IMS_AVM_GETACTIVEVIDEOCODECTYPES_CB = iIndex++;
	protected static int IMS_AVM_GETSUPPORTEDAUDIOCODECCOUNT_CB = iIndex++;
	protected static int IMS_AVM_GETSUPPORTEDAUDIOCODECTYPES_CB = iIndex++;
    protected static int IMS_AVM_GETAUDIOCODECPARAMETERS_CB = iIndex++;
    protected static int IMS_AVM_GETACTIVEAUDIOCODECCOUNT_CB = iIndex++;
	protected static int IMS_AVM_GETACTIVEAUDIOCODECTYPES_CB = iIndex++;
    /**
     * These IM IMDN getters sit after the AVM entries and continue the count at 117 through 124.
     * The position of a line, not the prefix of its name, decides its number.
     */
    protected static int IMS_IM_MESSAGEGETIMDNDATETIME_CB = iIndex++;
    protected static int IMS_IM_MESSAGEGETIMDNRECIPENTPUID_CB = iIndex++;
    protected static int IMS_IM_MESSAGEGETIMDNORIGINALRECIPENTPUID_CB = iIndex++;
    protected static int IMS_IM_MESSAGEGETIMDNDISPOSITIONTYPE_CB = iIndex++;
    protected static int IMS_IM_MESSAGEGETIMDNDISPOSITIONSTATUS_CB = iIndex++;
    protected static int IMS_IM_MESSAGEGETIMDNNOTE_CB = iIndex++;
    protected static int IMS_IM_MESSAGINGCONTROLLERSENDIMDNNOTIFICATIONRESULT_CB = iIndex++;
    protected static int IMS_IM_MESSAGINGCONTROLLERSENDPAGERMESSAGEIMDNRESULT_CB = iIndex++;

    /**
     * The entries here take 125, 126 and 127.
     */
    protected static int IMS_IM_MESSAGEGETTYPE_CB = iIndex++;
    protected static int IMS_AVMVOIPGETACTIVECODEC_CB = iIndex++;
    protected static int IMS_AVMVOIPGETMEDIASTATISTICS_CB = iIndex++;
    
    
    /**
     * IMS_IMDNRECEIVEDEVENT_CB is 128.
     */
    protected static int IMS_IMDNRECEIVEDEVENT_CB = iIndex++;
    
    /**
     * The CSI callbacks are 129 and 130.
     */
    protected static int IMS_CSIONGETCSICAPABILITIES_CB = iIndex++;
    protected static int IMS_CSIONREGISTERFORCSICAPABILITIESNOTIFICATIONONCSCALL_CB = iIndex++;
    
    /**
     * T_IMS_STANDARDCALLBACK_GUI_CB evaluates to 131.
     */
    protected static int T_IMS_STANDARDCALLBACK_GUI_CB = iIndex++;
    
    /**
     * The emergency status callback is 132, and T_IMS_UNIVERSALERRORCALLBACK_GUI_CB below it is
     * 133.
     */
    protected static int IMS_MSM_EMERGENCYSERVICESTATUS_CB = iIndex++;
    
    protected static int T_IMS_UNIVERSALERRORCALLBACK_GUI_CB = iIndex++;
    
    /* VCC */
    protected static int IMS_VCC_GETOPERATINGMODE_CB = iIndex++;
    /**
     * The two VCC callbacks are 134 and 135. The configuration get and set callbacks that follow
     * are 136 and 137.
     */
    protected static int IMS_VCC_HANDOVER_CB = iIndex++;
    
    protected static int IMS_CONFIGURATIONGETPARAM_CB = iIndex++;
    protected static int IMS_CONFIGURATIONSETPARAM_CB = iIndex++;
    /**
     * This POC callback is 138, far outside the 6-to-30 POC block. Any check that treats POC
     * callbacks as one contiguous range would miss it.
     */
    protected static int T_IMS_POC_SESSION_DELETED_GUI_CB = iIndex++;
    
    /**
     * This name has no _CB suffix but still takes a slot, 139, and so pushes every later entry up
     * by one.
     */
    protected static int IMS_RCS_VIDEOSHARE_GUI_DECODER = iIndex++;
    
    /**
     * The RCS chat session events run from 140 to 151.
     */
    protected static int IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONMESSAGERECEIVEDEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONPRIVATEMESSAGERECEIVEDEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONRECEIVEMSRPCONTROLEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONRECEIVEDELIVERYREPORTEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONTRANSPORTFAILEDEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONPEERCOMPOSINGSTATUSRECEIVEDEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONUSERJOINEDEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONUSERLEFTEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONCOMPOSINGSTATUSREQUIREDEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONSTATECHANGEDEVENT_CB = iIndex++;

    /**
     * The RCS chat request results continue from 152 through 164. That count includes the
     * cancelled-event entry that ends the group.
     */
    protected static int IMS_RCS_IM_REGISTERCHATSESSIONEVENTS_CB = iIndex++;
    protected static int IMS_RCS_IM_SETUSERDATAFORCHATSESSION_CB = iIndex++;
    protected static int IMS_RCS_IM_SETEVENTSFORCHATSESSION_CB = iIndex++;
    protected static int IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST_CB = iIndex++;
    protected static int IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST_CB = iIndex++;
    protected static int IMS_RCS_IM_CREATECHATSESSION_CB = iIndex++;
    protected static int IMS_RCS_IM_TERMINATECHATSESSION_CB = iIndex++;
    protected static int IMS_RCS_IM_SENDCHATMESSAGE_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONCANCELLEDEVENT_CB = iIndex++;
    
    /**
     * The file transfer events take 165 through 169.
     */
    protected static int IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERSTATUSEVENT_CB =  iIndex++; 
    protected static int IMS_RCS_IM_FILETRANSFERERROREVENT_CB  =  iIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERCOMPLETEEVENT_CB =  iIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERSTATECHANGEDEVENT_CB =  iIndex++;
    
    /**
     * The file transfer results run 170 through 181. In this list SETFILESAVELOCATION (179) comes
     * before GETFILESAVELOCATION (180).
     */
    protected static int IMS_RCS_IM_FILETRANSFERREGISTEREVENTS_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERCREATESERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERTERMINATESERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB = iIndex++;
	protected static int IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB = iIndex++;
	protected static int IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTCANCELLEDEVENT_CB = iIndex++;

	
	/**
	 * The image share events take 182 through 186.
	 */
	protected static int IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESTATUSEVENT_CB =  iIndex++; 
    protected static int IMS_RCS_IM_IMAGESHAREERROREVENT_CB  =  iIndex++;
    protected static int IMS_RCS_IM_IMAGESHARECOMPLETEEVENT_CB =  iIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESERVICESTATECHANGED_CB =  iIndex++;

    /**
     * The image share results run 187 through 199, including the availability notification and the
     * cancelled-event entries.
     */
    protected static int IMS_RCS_IM_IMAGESHAREREGISTEREVENTS_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_SETEVENTSFORIMAGESHARESERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHARECREATESERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHARETERMINATESERVICE_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING_CB = iIndex++;
	protected static int IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING_CB = iIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESERVICEAVAILABILITYNOTIFICATION_CB = iIndex++;
	protected static int IMS_RCS_IM_INCOMINGIMAGESHARESERVICEREQUESTCANCELLEDEVENT_CB = iIndex++;

	/**
	 * The RCS contact limit and domain name callbacks are 200 and 201.
	 */
	protected static int IMS_RCS_CL_MAXCONTACTS_CB = iIndex++;
	protected static int IMS_RCS_GETDOMAINNAME_GUI_CB = iIndex++;
	
	/**
	 * IMS_RCS_IM_SETCOMPOSINGSTATUS_CB evaluates to 202. The request-side
	 * IMS_RCS_IM_SETCOMPOSINGSTATUS also evaluates to 202, but only because the counts before each
	 * happen to line up. Adding one field to either list breaks the match.
	 */
	protected static int IMS_RCS_IM_SETCOMPOSINGSTATUS_CB = iIndex++;
	protected static int IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO_CB = iIndex++;
	
	/**
	 * The content provider callbacks take 204 through 207, and the RCS chat participant callbacks
	 * after them take 208 and 209.
	 */
	protected static int IMS_CONTENTPROVIDER_DOWNLOADNOTIFYCB = iIndex++;
	protected static int IMS_CONTENTPROVIDER_UPLOADNOTIFYCB = iIndex++;
    protected static int IMS_CONTENTPROVIDER_DELETENOTIFYCB = iIndex++;
    protected static int IMS_CONTENTPROVIDER_GETCONTENTXCAPURICB = iIndex++;
    
    protected static int IMS_RCS_IM_ADDCHATPARTICIPANTS_CB = iIndex++;
    protected static int IMS_RCS_IM_REMOVECHATPARTICIPANTS_CB = iIndex++;
	
    
    /**
     * The VoIP service lifecycle callbacks, 210 through 213, are separate from the VoIP block at
     * 41 through 47.
     */
    protected static int IMS_VOIP_CREATESERVICE_CB = iIndex++;
    protected static int IMS_VOIP_INCOMINGSERVICENOTIFY_CB = iIndex++;
    protected static int IMS_VOIP_INCOMINGSERVICENOTIFYCANCEL_CB = iIndex++;
    protected static int IMS_VOIP_ACCEPTINCOMINGSERVICE_CB = iIndex++;
    
    
    /**
     * The chat-with-subject entries are 214, 215 and 216.
     */
    protected static int IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONINCOMINGCHATSESSIONWITHSUBJECTEVENT_CB = iIndex++;
    protected static int IMS_RCS_IM_CHATSESSIONINCOMINGCONFERENCEWITHSUBJECTEVENT_CB = iIndex++;
    
    
    /* PMM callbacks */ 
    protected static int IMS_PMM_SENDPMMRESULT_CB = iIndex++;
    /**
     * The PMM block begins at 217 with IMS_PMM_SENDPMMRESULT_CB on the line above and runs through
     * 231.
     */
    protected static int IMS_PMM_REGISTERFOREVENTSRESULT_CB = iIndex++;
    protected static int IMS_PMM_PAGERMSGSTATECHANGED_CB = iIndex++;
    protected static int IMS_PMM_PAGERMESSAGERECEIVED_CB = iIndex++;
    protected static int IMS_PMM_PAGERMESSAGESENDINGFAILED_CB = iIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNDATETIME_CB = iIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNRECIPENTPUID_CB = iIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNORIGINALRECIPENTPUID_CB = iIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNDISPOSITIONTYPE_CB = iIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNDISPOSITIONSTATUS_CB = iIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNNOTE_CB = iIndex++;
    protected static int IMS_PMM_SENDIMDNNOTIFICATIONRESULT_CB = iIndex++;
    protected static int IMS_PMM_SENDPAGERMESSAGEIMDNRESULT_CB = iIndex++;
    protected static int IMS_PMM_SETVISIBILITYSETTINGS_CB = iIndex++;
    protected static int IMS_PMM_GETVISIBILITYSETTINGS_CB = iIndex++;
    
    /**
     * The CL changed and subscribe callbacks are 232 and 233, and IMS_PS_SELF_STATUS_CB below is
     * 234.
     */
    protected static int IMS_CL_CHANGEDEVENT_CB = iIndex++;
    protected static int IMS_CL_SUBSCRIBEEVENTS_CB = iIndex++;
    
    protected static int IMS_PS_SELF_STATUS_CB = iIndex++;
    
    /* Video Telephony callbacks */
    protected static int IMS_VT_CREATESERVICE_CB = iIndex++;
    /**
     * The video telephony callbacks start at 235 with IMS_VT_CREATESERVICE_CB on the line above.
     */
    protected static int IMS_VT_INCOMINGSERVICENOTIFY_CB = iIndex++;
    protected static int IMS_VT_MEDIAOPRESULT_CB = iIndex++;
    protected static int IMS_VT_SERVICESTATE_CB = iIndex++;
    protected static int IMS_VT_GETSERVICESTATE_CB = iIndex++;
    protected static int IMS_VT_TERMINATESERVICE_CB = iIndex++;
    protected static int IMS_VT_ACCEPTINCOMINGSERVICE_CB = iIndex++;
    protected static int IMS_VT_REJECTINCOMINGSERVICE_CB = iIndex++;
    protected static int IMS_VT_SUBSCRIBEINCOMINGSERVICE_CB = iIndex++;
    protected static int IMS_VT_REGISTERCALLBACKS_CB = iIndex++;
    protected static int IMS_VT_SETWINDOWSTATE_CB = iIndex++;
    protected static int IMS_VT_SETWINDOWPOSITION_CB = iIndex++;
    protected static int IMS_VT_SETWINDOWSIZE_CB = iIndex++;
    protected static int IMS_VT_CONNECTSERVICE_CB = iIndex++;
    
    /**
     * The window getters and the properties setter take 249 through 253. This ends the first list,
     * leaving iIndex at 254.
     */
    protected static int IMS_VT_GETWINDOWSTATE_CB = iIndex++;
    protected static int IMS_VT_GETWINDOWPOSITION_CB = iIndex++;
    protected static int IMS_VT_GETWINDOWSIZE_CB = iIndex++;
    protected static int IMS_VT_GETWINDOWPROPERTIES_CB = iIndex++;
    protected static int IMS_VT_SETWINDOWPROPERTIES_CB = iIndex++;
    
    
    // AAL API Index ranges
    private static int iAalIndex=1;
    /**
     * A second counter, iAalIndex, starts at 1 on the line above, so this first request entry is 1
     * rather than 0. No entry in this list is 0. Its values overlap the first list's numbers, so a
     * number means something only together with the list it came from.
     */
    protected static int IMS_AVM_VS_APPREGISTERCALLBACK = iAalIndex++; 
    protected static int IMS_AVM_VS_REGISTERMEDIAOPRESULTCALLBACK = iAalIndex++; 
	protected static int IMS_AVM_VS_MEDIACONTROLASYNC = iAalIndex++; 
	protected static int IMS_AVM_VS_PSAUDIOVOLUMECONTROL = iAalIndex++; 
	protected static int IMS_AVM_VS_STARTSTORAGEASYNC = iAalIndex++; 
	protected static int IMS_AVM_VS_STOPSTORAGEASYNC = iAalIndex++; 
	/**
	 * IMS_AVM_VS_GETSTATE is 7, while IMS_AVM_VS_GETSTATE_CB in the first list is 3.
	 */
	protected static int IMS_AVM_VS_GETSTATE = iAalIndex++; 
	protected static int IMS_AVM_VS_SESSIONONHOLDASYNC = iAalIndex++; 
	protected static int IMS_AVM_VS_SESSIONRESUMEASYNC = iAalIndex++; 
	protected static int IMS_AVM_VS_SETVIDEOWINDOWSTATE = iAalIndex++; 
	protected static int IMS_AVM_VS_SETVIDEOWINDOWPOSITION = iAalIndex++; 
	/**
	 * This voice message subscription request closes the twelve video share entries at 12. Its
	 * unsubscribe partner is placed much later, at 200.
	 */
	protected static int IMS_AVMSUBSCRIBEFORWAITINGVOICEMESSAGESINDICATION = iAalIndex++;
	
	
	/**
	 * The POC request entries span 13 to 30. Some of them, such as UNSUBSCRIBE_ALL_EVENTS and
	 * SESSION_DESTROY, have no same-named callback.
	 */
	protected static int IMS_POC_SUBSCRIBE_EVENTSASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_UNSUBSCRIBE_ALL_EVENTS_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_CREATEASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_DESTROY_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_APPLYFORFLOORASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_RELEASEFLOORASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_REJECTASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_CANCELASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_ADDPARTICIPANTSASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_GETPRIORITYASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_SETPRIORITYASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_GETLOCKASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_SETLOCKASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_GETMEDIASTATUSASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_SETMEDIASTATUSASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_SESSION_ACCEPT_AAL_CB = iAalIndex++;
	protected static int IMS_POC_PUBLISHPOCSETTINGSASYNC_AAL_CB = iAalIndex++;
	protected static int IMS_POC_GETPOCSETTINGSASYNC_AAL_CB = iAalIndex++;
	
	/**
	 * The framework-level requests take 31 through 38. IMS_CREATEASYNC is therefore 31, the same
	 * number as T_IMS_REGISTERCALLBACK_GUI_CB in the other list.
	 */
	protected static int IMS_CREATEASYNC = iAalIndex++;
	protected static int IMS_DESTROY = iAalIndex++;
	protected static int IMS_GETFRAMEWORKSTATE = iAalIndex++;
	protected static int IMS_GETSERVICESTATE = iAalIndex++;
	protected static int IMS_GETPUIDLISTONLINEASYNC = iAalIndex++;
	protected static int IMS_GETONLINESERVICESFORPUIDASYNC = iAalIndex++;
	protected static int IMS_REGISTERPUIDNSERVICEASYNC = iAalIndex++;
	protected static int IMS_DEREGISTERNPUIDNSERVICEASYNC = iAalIndex++;
	
	
	/**
	 * The MSM requests begin at 39 and continue straight into the VoIP requests without a gap.
	 */
	protected static int IMS_MSM_CREATESERVICE = iAalIndex++;
    protected static int IMS_MSM_DESTROYSERVICE = iAalIndex++;
    protected static int IMS_MSM_ACCEPTINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_MSM_REJECTINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_MSM_REGISTERINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_MSM_GETCALLDEFLECTIONSETTINGS = iAalIndex++;
    protected static int IMS_MSM_SETCALLDEFLECTIONSETTINGS = iAalIndex++;
    /**
     * IMS_VOIP_CALLRESUMEASYNC is 46. The VoIP request run ends with IMS_VOIP_GETTERMINATEREASON
     * at 57.
     */
    protected static int IMS_VOIP_CALLRESUMEASYNC = iAalIndex++;
    protected static int IMS_VOIP_REGISTERCALLBACKS = iAalIndex++;
    protected static int IMS_VOIP_DEREGISTERCALLBACKS = iAalIndex++;
    protected static int IMS_VOIP_GETSTATE = iAalIndex++;
    protected static int IMS_VOIP_GETREMOTEPUID = iAalIndex++;
    protected static int IMS_VOIP_STARTDTMFCODE = iAalIndex++;
    protected static int IMS_VOIP_STOPDTMFCODE = iAalIndex++;
    protected static int IMS_VOIP_CALLTRANSFERASYNC = iAalIndex++;
    protected static int IMS_VOIP_CALLTRANSFERTOASYNC = iAalIndex++;
    protected static int IMS_VOIP_CALLONHOLDASYNC = iAalIndex++;
    protected static int IMS_VOIP_CALLONHOLDWITHMUSICASYNC = iAalIndex++;
    protected static int IMS_VOIP_GETTERMINATEREASON = iAalIndex++;
    /**
     * The PS requests take 58 through 64, and the AL requests after them take 65 through 67.
     */
    protected static int IMS_PS_REGISTEREVENTS = iAalIndex++;
    protected static int IMS_PS_UNREGISTEREVENTS = iAalIndex++;
    protected static int IMS_PS_SUBSCRIBE = iAalIndex++;
    protected static int IMS_PS_UNSUBSCRIBE = iAalIndex++;
    protected static int IMS_PS_SETOWNPRESENCE = iAalIndex++;
    protected static int IMS_PS_GETPRESENCESTATUS = iAalIndex++;
    protected static int IMS_PS_GETSUBSCRIPTIONSINFO = iAalIndex++;
    protected static int IMS_AL_GETLISTINFOASYNC = iAalIndex++;
    protected static int IMS_AL_ENTRYADDMEMBERASYNC = iAalIndex++;
    protected static int IMS_AL_ENTRYREMOVEMEMBERASYNC = iAalIndex++;
	/**
	 * The group list requests take 68 through 78.
	 */
	protected static int IMS_GL_ADDGROUPASYNC = iAalIndex++;
	protected static int IMS_GL_REMOVEGROUPASYNC = iAalIndex++;
    protected static int IMS_GL_FETCHGROUPSASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYADDMEMBERCONTACTASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYREMOVEMEMBERCONTACTASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYGETPOLICYASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYMODIFYPOLICYASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYSETSESSIONTYPEASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYSETMEMBERSHIPASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYSETMAXPARTASYNC = iAalIndex++;
    protected static int IMS_GL_ENTRYSETDISPLAYNAMEASYNC = iAalIndex++;
    /**
     * The CL requests are 79 through 84 and the SL requests 85 through 90. They are written in the
     * same order, so the same operation is always six apart between these two runs.
     */
    protected static int IMS_CL_GETLISTINFOASYNC = iAalIndex++;
	protected static int IMS_CL_ADDLISTASYNC = iAalIndex++;
	protected static int IMS_CL_REMOVELISTASYNC = iAalIndex++;
	protected static int IMS_CL_ENTRYADDMEMBERASYNC = iAalIndex++;
	protected static int IMS_CL_ENTRYREMOVEMEMBERASYNC = iAalIndex++;
	protected static int IMS_CL_ENTRYSETDISPLAYNAMEASYNC = iAalIndex++;
	protected static int IMS_SL_GETLISTINFOASYNC = iAalIndex++;
	protected static int IMS_SL_ADDLISTASYNC = iAalIndex++;
	protected static int IMS_SL_REMOVELISTASYNC = iAalIndex++;
	protected static int IMS_SL_ENTRYADDMEMBERASYNC = iAalIndex++;
	protected static int IMS_SL_ENTRYREMOVEMEMBERASYNC = iAalIndex++;
	protected static int IMS_SL_ENTRYSETDISPLAYNAMEASYNC = iAalIndex++;
	/**
	 * The IM requests run 91 through 104. The destroy entries are mixed in among the create and
	 * register entries.
	 */
	protected static int IMS_IM_SENDPMM = iAalIndex++;
	protected static int IMS_IM_SENDIMPOCALERT = iAalIndex++;
	protected static int IMS_IM_SENDIMPOCGROUPADVERTISEMENT = iAalIndex++;
	protected static int IMS_IM_CREATECHATSESSION = iAalIndex++;
	protected static int IMS_IM_REGISTERINCOMINGCHATSESSIONEVENTS = iAalIndex++;
	protected static int IMS_IMDESTROYCHATSESSION = iAalIndex++;
	protected static int IMS_IM_CREATEFTSESSION = iAalIndex++;
	protected static int IMS_IM_REGISTERINCOMINGFTSESSIONEVENTS = iAalIndex++;
	protected static int IMS_IMDESTROYFTSESSION = iAalIndex++;
	protected static int IMS_IM_REGISTERFORMESSAGINGCONTROLLEREVENTS = iAalIndex++;
	protected static int IMS_IM_SENDCHATMESSAGE = iAalIndex++;
	protected static int IMS_IM_PUBLISHIMSETTINGS = iAalIndex++;
	protected static int IMS_IM_GETIMSETTINGS = iAalIndex++;
	protected static int IMS_IM_REGISTERFORFILETRANSFEREVENTS = iAalIndex++;
	/**
	 * The SMS requests take 105 through 114.
	 */
	protected static int IMS_SMS_REGISTERFORINCOMINGSMS = iAalIndex++;
	protected static int IMS_SMS_SENDASYNC = iAalIndex++;
	protected static int IMS_SMS_GETLIST = iAalIndex++;
	protected static int IMS_SMS_GETSERVICESETTINGS = iAalIndex++;
	protected static int IMS_SMS_READEVENT = iAalIndex++;
	protected static int IMS_SMS_DELETE = iAalIndex++;
	protected static int IMS_SMS_SAVE = iAalIndex++;
	protected static int IMS_SMS_SETSERVICESETTINGS = iAalIndex++;
	protected static int IMS_SMS_DEREGISTER = iAalIndex++;
	protected static int IMS_SMS_MOVE = iAalIndex++;
	/**
	 * The AVM codec requests run 115 through 128. They include set-active entries that have no
	 * callback counterpart.
	 */
	protected static int IMS_AVM_ADVANCEDAUDIOFEATURECONTROL = iAalIndex++;
	protected static int IMS_AVM_CHECKADVANCEDAUDIOFEATURESTATUS = iAalIndex++;
	protected static int IMS_AVM_GETSUPPORTEDVIDEOCODECCOUNT = iAalIndex++;
	protected static int IMS_AVM_GETSUPPORTEDVIDEOCODECTYPES = iAalIndex++;
	protected static int IMS_AVM_GETVIDEOCODECPARAMETERS = iAalIndex++;
	protected static int IMS_AVM_SETACTIVEVIDEOCODECTYPES = iAalIndex++;
	protected static int IMS_AVM_GETACTIVEVIDEOCODECCOUNT = iAalIndex++;
	protected static int IMS_AVM_GETACTIVEVIDEOCODECTYPES = iAalIndex++;
	protected static int IMS_AVM_GETSUPPORTEDAUDIOCODECCOUNT = iAalIndex++;
	protected static int IMS_AVM_GETSUPPORTEDAUDIOCODECTYPES = iAalIndex++;
	protected static int IMS_AVM_GETAUDIOCODECPARAMETERS = iAalIndex++;
	protected static int IMS_AVM_SETACTIVEAUDIOCODECTYPES = iAalIndex++;
	protected static int IMS_AVM_GETACTIVEAUDIOCODECCOUNT = iAalIndex++;
	protected static int IMS_AVM_GETACTIVEAUDIOCODECTYPES = iAalIndex++;
	/**
	 * The IMDN getters and sends, plus IMS_IM_MESSAGEGETTYPE, take 129 through 137.
	 */
	protected static int IMS_IM_MESSAGEGETIMDNDATETIME = iAalIndex++;
	protected static int IMS_IM_MESSAGEGETIMDNRECIPENTPUID = iAalIndex++;
	protected static int IMS_IM_MESSAGEGETIMDNORIGINALRECIPENTPUID = iAalIndex++;
	protected static int IMS_IM_MESSAGEGETIMDNDISPOSITIONTYPE = iAalIndex++;
	protected static int IMS_IM_MESSAGEGETIMDNDISPOSITIONSTATUS = iAalIndex++;
	protected static int IMS_IM_MESSAGEGETIMDNNOTE = iAalIndex++;
	protected static int IMS_IM_MESSAGINGCONTROLLERSENDIMDNNOTIFICATION = iAalIndex++;
	protected static int IMS_IM_MESSAGINGCONTROLLERSENDPAGERMESSAGEIMDN = iAalIndex++;
	protected static int IMS_IM_MESSAGEGETTYPE = iAalIndex++;
    /**
     * The VoIP media controls occupy 138 through 144.
     */
    protected static int IMS_AVMVOIPGETACTIVECODEC = iAalIndex++;
    protected static int IMS_AVMVOIPGETMEDIASTATISTICS = iAalIndex++;
    protected static int IMS_AVMVOIPCHANGECODEC = iAalIndex++;
    protected static int IMS_AVMVOIPREDUCEBITRATE =  iAalIndex++;
    protected static int IMS_AVMVOIPINCREASEBITRATE = iAalIndex++;
    protected static int IMS_AVMVOIPCALLMUTEMIC = iAalIndex++;
    protected static int IMS_AVMVOIPCALLUNMUTEMIC = iAalIndex++;
    /**
     * The CSI requests are 145 through 147. The emergency mode entries and the set-bitrate request
     * fill 148 through 151.
     */
    protected static int IMS_CSI_GETCSICAPABILITIES = iAalIndex++;
    protected static int IMS_CSI_REGISTERFORCSICAPABILITIESNOTIFICATIONONCSCALL = iAalIndex++;
    protected static int IMS_CSI_UNREGISTERCSICAPABILITIESNOTIFICATIONONCSCALL = iAalIndex++;
    protected static int IMS_ENTEREMERGENCYMODE = iAalIndex++;
    protected static int IMS_EXITEMERGENCYMODE = iAalIndex++;
    protected static int IMS_MSM_CREATEEMERGENCYSERVICE = iAalIndex++;
    protected static int IMS_AVMVOIPSETBITRATEFORACTIVECODEC = iAalIndex++;
    
    /* VCC */
    protected static int IMS_VCC_SETOPERATINGMODE = iAalIndex++;
    /**
     * The VCC requests run 152 through 156, counting IMS_VCC_SETOPERATINGMODE on the line above.
     */
    protected static int IMS_VCC_GETOPERATINGMODE = iAalIndex++;
    protected static int IMS_VCC_HANDOVERCSASYNC = iAalIndex++;
    protected static int IMS_VCC_HANDOVERPSASYNC = iAalIndex++;
    protected static int IMS_VCC_REGISTERHANDOVERCALLBACK = iAalIndex++;
    
    /**
     * The configuration requests take 157 through 161.
     */
    protected static int IMS_CONFIGURATION_GETPARAM = iAalIndex++;
    protected static int IMS_CONFIGURATION_SETPARAM = iAalIndex++;
    protected static int IMS_CONFIGURATION_MARKASDEFAULTSETTINGS = iAalIndex++;
    protected static int IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS = iAalIndex++;
    protected static int IMS_CONFIGURATION_RESTOREFACTORYSETTINGS = iAalIndex++;
    
    /**
     * The request-side decoder entry is 162, while its GUI twin in the first list is 139.
     */
    protected static int IMS_RCS_VIDEOSHARE_AAL_DECODER = iAalIndex++;
    
    /**
     * The RCS chat requests run 163 through 174.
     */
    protected static int IMS_RCS_IM_REGISTERCHATSESSIONEVENTS = iAalIndex++;
    protected static int IMS_RCS_IM_SETUSERDATAFORCHATSESSION = iAalIndex++;
    protected static int IMS_RCS_IM_SETEVENTSFORCHATSESSION = iAalIndex++;
    protected static int IMS_RCS_IM_ACCEPTINCOMINGCHATSESSIONREQUEST = iAalIndex++;
    protected static int IMS_RCS_IM_REJECTINCOMINGCHATSESSIONREQUEST = iAalIndex++;
    protected static int IMS_RCS_IM_CREATECHATSESSION = iAalIndex++;
    protected static int IMS_RCS_IM_TERMINATECHATSESSION = iAalIndex++;
    protected static int IMS_RCS_IM_SENDCHATMESSAGE = iAalIndex++;
    protected static int IMS_RCS_IM_CHATSERVICESETINCOMINGSESSIONBARRINGSETTING = iAalIndex++;
    protected static int IMS_RCS_IM_CHATSERVICEGETINCOMINGSESSIONBARRINGSETTING = iAalIndex++;
    protected static int IMS_RCS_IM_CHATSERVICESETVISIBILITYSETTING = iAalIndex++;
    protected static int IMS_RCS_IM_CHATSERVICEGETVISIBILITYSETTING = iAalIndex++;
    
    /**
     * The file transfer requests start at 175. In this list GETFILESAVELOCATION (184) comes before
     * SETFILESAVELOCATION (185), the reverse of the callback list. So the position of an entry
     * inside a block cannot be used to pair a request with its callback.
     */
    protected static int IMS_RCS_IM_FILETRANSFERREGISTEREVENTS = iAalIndex++;
    
    protected static int IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE = iAalIndex++;
    
    protected static int IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST = iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST = iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERCREATESERVICE = iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING= iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING= iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERTERMINATESERVICE= iAalIndex++;
    protected static int IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION= iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION= iAalIndex++;
    protected static int IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION= iAalIndex++;
    
    /**
     * The image share requests take 186 through 197.
     */
    protected static int IMS_RCS_IM_IMAGESHAREREGISTEREVENTS= iAalIndex++;
    /**
     * This entry is 187. Its callback IMS_RCS_IM_IMAGESHARESERVICEAVAILABILITYNOTIFICATION_CB in
     * the first list is 198, which again shows the numbers are not shared.
     */
    protected static int IMS_RCS_IM_IMAGESHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL = iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESETUSERDATAFORSERVICE= iAalIndex++;   
    protected static int IMS_RCS_IM_IMAGESHAREACCEPTINCOMINGSERVICEREQUEST= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHAREREJECTINCOMINGSERVICEREQUEST= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHARECREATESERVICE= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHARETERMINATESERVICE= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHAREGETFILESAVELOCATION= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESETFILESAVELOCATION= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESETINCOMINGSESSIONBARRINGSETTING= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHAREGETINCOMINGSESSIONBARRINGSETTING= iAalIndex++;
    protected static int IMS_RCS_IM_IMAGESHARESETEVENTSFORSERVICE= iAalIndex++;
  
	/**
	 * The entries here fill 198 through 201. They end with IMS_RCS_GETDOMAINNAME, which is 201
	 * just like its callback IMS_RCS_GETDOMAINNAME_GUI_CB.
	 */
	protected static int IMS_RCS_AL_ENTRYREVOKEMEMBERASYNC = iAalIndex++;
	protected static int IMS_RCS_CL_ENTRYGETMAXNOCONTACTS = iAalIndex++;
	protected static int IMS_AVMUNSUBSCRIBEWAITINGVOICEMESSAGESINDICATION = iAalIndex++;
	protected static int IMS_RCS_GETDOMAINNAME = iAalIndex++;
	
	/**
	 * The composing status and participant info requests are 202 and 203.
	 */
	protected static int IMS_RCS_IM_SETCOMPOSINGSTATUS = iAalIndex++;
	protected static int IMS_RCS_IM_GETCHATCONFERENCEPARTICIPANTINFO = iAalIndex++;
	
	/**
	 * The content provider requests take 204 through 207, and the chat participant requests take
	 * 208 and 209.
	 */
	protected static int IMS_CONTENTPROVIDER_GETCONTENTXCAPURI = iAalIndex++;
    protected static int IMS_CONTENTPROVIDER_UPLOADCONTENTASYNC = iAalIndex++;
    protected static int IMS_CONTENTPROVIDER_DELETECONTENTASYNC = iAalIndex++;
    protected static int IMS_CONTENTPROVIDER_DOWNLOADCONTENTASYNC = iAalIndex++;
    
    protected static int IMS_RCS_IM_ADDCHATPARTICIPANTS = iAalIndex++;
    protected static int IMS_RCS_IM_REMOVECHATPARTICIPANTS = iAalIndex++;

    /**
     * The VoIP service requests are 210 through 214. The chat-with-subject request on the next
     * group is 215.
     */
    protected static int IMS_VOIP_CREATESERVICE = iAalIndex++;
    protected static int IMS_VOIP_DESTROYSERVICE = iAalIndex++;
    protected static int IMS_VOIP_ACCEPTINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_VOIP_REJECTINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_VOIP_REGISTERINCOMINGSERVICE = iAalIndex++;
    
    protected static int IMS_RCS_IM_CREATECHATSESSIONWITHSUBJECT = iAalIndex++;
    
    
    /**
     * The PMM requests run 216 through 228.
     */
    protected static int IMS_PMM_REGISTERFORPMMEVENTS = iAalIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNDATETIME = iAalIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNRECIPENTPUID = iAalIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNORIGINALRECIPENTPUID = iAalIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNDISPOSITIONTYPE = iAalIndex++;
    protected static int IMS_PMM_MESSAGEGETIMDNDISPOSITIONSTATUS = iAalIndex++;    
    protected static int IMS_PMM_MESSAGEGETIMDNNOTE = iAalIndex++;
    protected static int IMS_PMM_SENDIMDNNOTIFICATION = iAalIndex++;
    protected static int IMS_PMM_SENDPAGERMESSAGEIMDN = iAalIndex++;
    protected static int IMS_PMM_SENDPMM = iAalIndex++;
    protected static int IMS_PMM_SETVISIBILITYSETTING = iAalIndex++;
    protected static int IMS_PMM_GETVISIBILITYSETTING = iAalIndex++;
    protected static int IMS_PMM_DEREGISTEREVENTS = iAalIndex++;
    
    /**
     * The CL subscribe and unsubscribe requests are 229 and 230.
     */
    protected static int IMS_CL_SUBSCRIBEEVENTS = iAalIndex++;
    protected static int IMS_CL_UNSUBSCRIBEEVENTS = iAalIndex++;
    
    /* Video Telephony */
    protected static int IMS_VT_CREATESERVICE = iAalIndex++;
    /**
     * The video telephony requests begin at 231 with IMS_VT_CREATESERVICE on the line above and
     * end at 246. That leaves iAalIndex at 247.
     */
    protected static int IMS_VT_TERMINATESERVICE = iAalIndex++;
    protected static int IMS_VT_ACCEPTINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_VT_REJECTINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_VT_SUBSCRIBEINCOMINGSERVICE = iAalIndex++;
    protected static int IMS_VT_REGISTERCALLBACKS = iAalIndex++;
    protected static int IMS_VT_GETSERVICESTATE = iAalIndex++;
    protected static int IMS_VT_SETWINDOWSTATE = iAalIndex++;
    protected static int IMS_VT_SETWINDOWPOSITION = iAalIndex++;
    protected static int IMS_VT_SETWINDOWSIZE = iAalIndex++;
    protected static int IMS_VT_CONNECTSERVICE = iAalIndex++;
    protected static int IMS_VT_GETWINDOWSTATE = iAalIndex++;
    protected static int IMS_VT_GETWINDOWPOSITION = iAalIndex++;
    protected static int IMS_VT_GETWINDOWSIZE = iAalIndex++;
    protected static int IMS_VT_SETWINDOWPROPERTIES = iAalIndex++;
    protected static int IMS_VT_GETWINDOWPROPERTIES = iAalIndex++;
    
    // IMS Video Share GUI AAL constants
    protected static final int IMS_VIDEOSHAREREGISTERCALLBACKS = 1;
    /**
     * The video share codes are final int literals, so they are compile-time constants. They are
     * inlined into the classes that use them and can serve as case labels, and reading them does
     * not start CServices initialization. After a value changes, every class that uses it must be
     * recompiled. IMS_VIDEOSHAREREGISTERCALLBACKS on the line above is 1, and this group runs to
     * 9.
     */
    protected static final int IMS_VIDEOSHARESUBSCRIBEINCOMINGSERVICE = 2;
    protected static final int IMS_VIDEOSHAREREGISTERFORSERVICEAVAILABILITYNOTIFICATIONONCSCALL = 3;
    protected static final int IMS_VIDEOSHARECREATESERVICE = 4;
    protected static final int IMS_VIDEOSHARECONNECTSERVICE = 5;
    protected static final int IMS_VIDEOSHARETERMINATESERVICE = 6;
    protected static final int IMS_VIDEOSHAREACCEPTSERVICE = 7;
    protected static final int IMS_VIDEOSHAREREJECTSERVICE = 8;
    protected static final int IMS_VIDEOSHAREGETSERVICESTATE = 9;
    
    /**
     * This group restarts at 16, leaving 10 through 15 unused. It runs contiguously to 25.
     */
    protected static final int IMS_VIDEOSHARESETVIDEOPARAMETERS = 16;
    protected static final int IMS_VIDEOSHARESETPREFFEREDCODEC = 17;
    protected static final int IMS_VIDEOSHAREONHOLDASYNC = 18;
    protected static final int IMS_VIDEOSHARERESUMEASYNC = 19;
    protected static final int IMS_VIDEOSHAREGETVIDEOWINDOWSTATE = 20;
    protected static final int IMS_VIDEOSHARESETVIDEOWINDOWSTATE = 21;
    protected static final int IMS_VIDEOSHAREGETVIDEOWINDOWPOSITION = 22;
    protected static final int IMS_VIDEOSHARESETVIDEOWINDOWPOSITION = 23;
    protected static final int IMS_VIDEOSHAREGETVIDEOWINDOWSIZE = 24;
    protected static final int IMS_VIDEOSHARESETVIDEOWINDOWSIZE = 25;
    
    /**
     * The next group starts at 32, so 26 through 31 are unused. Each group so far begins on a
     * multiple of 16.
     */
    protected static final int IMS_VIDEOSHAREOVERRIDECALLBACKS = 32;
    protected static final int IMS_VIDEOSHAREADDSESSIONHEADERS = 33;
    protected static final int IMS_VIDEOSHAREADDSDPSESSIONATTRIBUTES = 34;
    protected static final int IMS_VIDEOSHAREADDSDPMEDIAATTRIBUTES = 35;
    protected static final int IMS_VIDEOSHAREGETCODECCOUNT = 36;
    protected static final int IMS_VIDEOSHAREGETCODECLIST = 37;
    protected static final int IMS_VIDEOSHARESETCODECLIST = 38;
    protected static final int IMS_VIDEOSHAREGETVIDEOSTATISTICS = 39;
    
    /**
     * The two state-change callbacks are 40 and 41, inside the 32-to-47 stretch. Values 42 through
     * 47 are unassigned.
     */
    protected static final int IMS_VIDEOSHARESERVICESTATECHANGE_CB = 40;
    protected static final int IMS_VIDEOSHAREMEDIASTATECHANGE_CB = 41;
    /**
     * The incoming and CS-call callbacks take 48 and 49. The window property get and set codes
     * come right after them as 50 and 51, so in this block the _CB suffix, not the numeric range,
     * tells callbacks from requests.
     */
    protected static final int IMS_VIDEOSHAREINCOMINGSERVICE_CB = 48;
    protected static final int IMS_VIDEOSHARECAPABILITYONCSCALL_CB = 49;
    
    protected static final int IMS_VIDEOSHAREGETVIDEOWINDOWPROPERTIES = 50;
    protected static final int IMS_VIDEOSHARESETVIDEOWINDOWPROPERTIES = 51;

    // shared globals
    public static int iAppID;
    /**
     * iAppID above is public, static, not final and has no initializer, so it reads 0 until some
     * code assigns it. Every user of the class shares that one value. The limits here and below
     * are final literals and are inlined into the code that reads them.
     */
    public static final int IMS_MAX_SIZE_USERDATA = 256;
    /**
     * IMS_MAX_PATH_LEN is 260, four more than IMS_MAX_SIZE_USERDATA.
     */
    public static final int IMS_MAX_PATH_LEN = 260;
    /**
     * IMS_BYTE_LEN is 16, and like its neighbours it is fixed at compile time.
     */
    public static final int IMS_BYTE_LEN = 16;
    /**
     * IMS_MAX_BYTES is 255, one below IMS_MAX_SIZE_USERDATA. Nothing in this class ties the two
     * together, so changing one leaves the other as it is.
     */
    public static final int IMS_MAX_BYTES = 255;
}
