package com.seldano.mas.gui;

/**
 * Each change flag is a single bit, from 0x1 up to 0x40000, so flags combine with OR and are
 * tested with AND. For example, PLACE_CHANGE | MOOD_CHANGE is 0xC, and 0xC & MOOD_CHANGE is
 * non-zero. The USERSTATUS values further down are plain counters (0 to 2), not bits, and must not
 * be combined.
 */
public interface IPresence {

	/* This indicates Presence Online Status Changed */
    public final static  int ONLINESTSTUS_CHANGED =0x00000001;
    /* Current activity of the user. The value can be
    activity, camping, meeting, meal, trip, holiday, sleep and busy*/
    public final static int ACTIVITY_CHANGE       =0x00000002;
    /* Place of the User May be*/
    public final static int PLACE_CHANGE          =0x00000004;
    /* Current Mood of the User*/
    public final static int MOOD_CHANGE           =0x00000008;
    /* Location of the User*/
    public final static int LOCATIONCOORDINATED_CHANGED=0X00000010;
    /*Sequence of location coordinates of the User*/
    public final static int GEOLOCATION_CHANGED   =0x00000020;
    /*Push to Talk    POC Status */
    public final static int POCAVAILABILITY_CHANGED=0x00000040;
    /* Instant Messaging APP Status */
    public final static int IMAVALABILITY_CHANGED   =0x00000080;
    /* File transfer APP Status */
    public final static int FILETRANSFERAVAILABILTY_CHANGED =0x00000100;
    /* Short Message service App Status */
    public final static int SMSAVAILABILITY_CHANGED         =0x00000200;
    /* Vocie Call P APP Status */
    public final static int VOICECALLAVAILABILITY_CHANGED   =0x00000400;
    /* Video Share service APP Status */
    public final static int VIDEOSHAREAVAILABILITY_CHANGED  =0x00000800;
    /* Content sharing service APP Status */
    public final static int CSIAVAILIBILITY_CHANGED=0x00001000;
    /* ImageShare service APP Status */
    public final static int IMAGESHAREAVAILABILTY_CHANGED=0x00002000;
    /* Textual Message sent the Remote User */
    public final static int FREETEXT_CHANGED =0x00004000;
    /* Favorite Link of the User*/
    public final static int FAVOURITELINK_CHANGED=0x00008000;
    /*embodied icon information.*/
    public final static int ICONINFO_CHANGED=0x00010000;
    /* expiry time of the contact presentity.*/
    public final static int UNTILL_CHANGED=0x00020000;
    /* Time stamp of the last status update operation */
    public final static int TIMESTAMP_CHANGED=0x00040000;

	//For retrieving the status of the user whether the user is in online or not its given to know to which state the user is .a, means may be logged in but he cannot be online.

	/* When user is not there in the contact list.Uknown user means ,even the user is in online or offline status cannot retrieve */
	public final static int USERSTATUS_USERUNKOWN= 0;
	/*On line user means the user activity is fine*/
	public final static int USERSTATUS_USERONLINE = 1;
	/*Offline user means when ever the user is there in contact and cannot be shown his/her status as in online*/
	public final static int USERSTATUS_USEROFFLINE= 2;

	/**
	 * These stub kinds are sequential values 0 to 3, not bits, so an int holds exactly one of
	 * them.
	 */
	public final static int ONE_TIME_CONTACT_STUB = 0,PUSH_CONTACT_STUB=1,LIST_STUB =2,WATCHER_INFO_STUB=3;
	/**
	 * These are sequential values 0 to 3, named after the register events, subscribe, unsubscribe
	 * and set own presence requests. Only one value is held at a time.
	 */
	public final static int IMS_ECALLEDAPI_IMS_PRESENCEREGISTEREVENTASYNC=0,IMS_ECALLEDAPI_IMS_PRESENCESUBSCRIBEASYNC=1,IMS_ECALLEDAPI_IMS_PRESENCEUNSUBSCRIBEASYNC=2,IMS_ECALLEDAPI_IMS_PRESENCESETOWNPRESENCEASYNC=3;
    /**
     * The subscription states run 0 to 4. The unknown state is the highest value, 4, not 0.
     */
    public final static int PRESENCE_SUBSTATUS_ACTIVE=0,PRESENCE_SUBSTATUS_PENDING=1,PRESENCE_SUBSTATUS_TERMINATED=2,PRESENCE_SUBSTATUS_WAITING=3,PRESENCE_SUBSTATUS_UNKNOWNSTATE=4;

	/**
	 * This is the only presence request that returns a value. The rest return void and report
	 * through IPresenceCB.
	 */
	public int RCS_PresenceRegisterEvents(IPresenceCB pCallback,int iUserData,boolean fnPresenceWatcherAuthorizationCallback,boolean fnPresenceUserStatusCallback,boolean fnPresenceSelfStatusCallback,boolean fnCallback) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_PresenceUnregisterEvents(IPresenceCB pCallback,int iSubsId) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_PresenceSubscribeAsync(IPresenceCB pCallback,int iUserData, java.lang.String pLocalPuid,java.lang.String pRemotePuid,boolean bAnonymous , int eSubType, boolean bChangedInfo, boolean fnFinishedCB) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_PresenceUnsubscribeAsync(IPresenceCB pCallback,int iUserData, java.lang.String pLocalPuid,java.lang.String pRemotePuid,int eSubType, boolean fnFinishedCB) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_PresenceSetOwnPresenceAsync(IPresenceCB pCallback,int iUserData, java.lang.String identity,CPresentity ownPresentity, boolean fnFinishedCB) throws CInvalidParameterException,CMethodExecutionFailedException;
	public void RCS_PresenceGetPresenceStatus(IPresenceCB pCallback,java.lang.String identity, java.lang.String puid, boolean fnPresenceInfoCallback) throws CInvalidParameterException,CMethodExecutionFailedException;
	/**
	 * eSubType is an int argument, passed alongside prsnc_id as a String.
	 */
	public void RCS_PresenceGetSubscriptionsInfo(IPresenceCB pCallback,java.lang.String prsnc_id,int eSubType, boolean fnSubInfoCB) throws CInvalidParameterException,CMethodExecutionFailedException;


}
