/*
 * Client-side VoIP API. Each RCS_ request builds an Encode message for one method id and sends it
 * with SendData. Decode turns replies back into calls on an IVoipCB. Requests that expect a reply
 * wrap the caller's IVoipCB and user value in a VoipCb and store it in the static map under a
 * fresh integer key, which is sent as "userdata". Most of them also register this instance with
 * the Dispatcher for the reply's method id. Decode later reads the reply fields in wire order,
 * looks the key up, and invokes the matching IVoipCB method. One shared instance lives in myinst,
 * and CleanUp empties the map, restarts the key counter and drops that instance.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as both the request side (IVoip) and the callback receiver that the Dispatcher is given
 * for reply ids. The constants below are instance fields, not static ones, so code outside reaches
 * them through an instance such as the one from getInstance().
 */
public class CVoip extends CServices implements ICallback, IVoip {
	/**
	 * Every construction overwrites the static myinst, so calling new CVoip() directly also
	 * changes what getInstance returns. getInstance relies on this side effect to fill myinst.
	 */
	public CVoip() {
		myinst = this;
	}

	// Maximum number of supported codecs
	public int IMS_MAX_AUDIO_CODECS = 5;

	// VoIP service states
	public int IMS_VOIP_SERVICEINVALID = 0;
	/**
	 * These states are plain non-final ints, and Decode passes eServiceState to
	 * Ims_VoIPServiceStateChangedCB and Ims_VoIPGetStateCB unchanged, so callers compare against
	 * these values. Values 3 to 13 and also 29 are all disconnected variants. A check for
	 * disconnection therefore has to cover 29 besides the 3..13 range.
	 */
	public int IMS_VOIP_SERVICESTATECREATED = 1;
	public int IMS_VOIP_SERVICESTATECONNECTED = 2;
	public int IMS_VOIP_SERVICESTATEDISCONNECTED = 3;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTECANCEL = 4;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTEUSERNOTREACHABLE = 5;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTEUSERREJECT = 6;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTEUSERBUSY = 7;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_REMOTESERVICENOTAVAILABLENOW = 8;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_SERVICEFORBIDDEN = 9;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_SERVICECREATIONERROR = 10;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_NETWORKNOTAVAILABLE = 11;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_SESSIONTIMEOUT = 12;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_USERDEREGISTERED = 13;
	public int IMS_VOIP_SERVICESTATEDESTROYED = 14;
	public int IMS_VOIP_SERVICESTATEONLOCALHOLD = 15;
	public int IMS_VOIP_SERVICESTATEONREMOTEHOLD = 16;
	public int IMS_VOIP_SERVICESTATERESUMED = 17;
	public int IMS_VOIP_SERVICESTATEONHOLDFAILED = 18;
	public int IMS_VOIP_SERVICESTATERESUMEFAILED = 19;
	public int IMS_VOIP_SERVICESTATETRANSFERRING = 20;
	public int IMS_VOIP_SERVICESTATETRANSFERED = 21;
	public int IMS_VOIP_SERVICESTATETRANSFERFAILED = 22;
	public int IMS_VOIP_SERVICESTATEWAITINGFORREDIAL = 23;
	public int IMS_VOIP_SERVICESTATEREDIALING = 24;
	public int IMS_VOIP_SERVICESTATEREDIALFAILED = 25;
	public int IMS_VOIP_SERVICESTATEFORWARDED = 26;
	public int IMS_VOIP_SERVICESTATESUSPENDED = 27;
	public int IMS_VOIPSERVICESTATEREMOTERINGING = 28;
	public int IMS_VOIPSERVICESTATEDISCONNECTED_NAMESPACENOTSUPPORTED = 29;
	public int IMS_VOIPSERVICESTATEQUEUED = 30;
	/**
	 * These result codes reuse the numbers 0 to 3 that the service states above also use. A value
	 * only has meaning next to the callback it came with, such as the eMediaControlResult that
	 * Decode hands on.
	 */
	public int IMS_VOIPMEDIAOK = 0;
	public int IMS_VOIPMEDIAFAILUREPLAYER = 1;
	public int IMS_VOIPMEDIAFAILURERECORDER = 2;
	public int IMS_VOIPMEDIACODECSUPDATED = 3;

	// VoIP Audio codec type
	public final int IMS_AUDIOCODEC_NONE = 0;
	/**
	 * Codec ids 0 to 9 all fit in a signed byte. This matters because RCS_VoIPChangeCodec casts
	 * iAudioCodecType to byte before sending; for example IMS_AUDIOCODEC_AMRWB goes out as 7
	 * unchanged.
	 */
	public final int IMS_AUDIOCODEC_G711U = 1;
	public final int IMS_AUDIOCODEC_G711A = 2;
	public final int IMS_AUDIOCODEC_G723_1 = 3;
	public final int IMS_AUDIOCODEC_G726 = 4;
	public final int IMS_AUDIOCODEC_G729 = 5;
	public final int IMS_AUDIOCODEC_AMRNB = 6;
	public final int IMS_AUDIOCODEC_AMRWB = 7;
	public final int IMS_AUDIOCODEC_AAC = 8;
	public final int IMS_AUDIOCODEC_APPSPECIFIC = 9;

	// VoIP Audio bit rate
	public final int IMS_AUDIOBITRATERATE__4750 = 0; // (AMRNB) 4.75 Kbps
	/**
	 * Each constant's value is its position in this list, not its rate. The 12.2 Kbps AMRNB entry
	 * is 7, the 23.85 Kbps AMRWB entry is 16, and 64 Kbps G711 is 24.
	 */
	public final int IMS_AUDIOBITRATERATE__5150 = 1; // (AMRNB) 5.15 Kbps
	public final int IMS_AUDIOBITRATERATE__5900 = 2; // (AMRNB) 5.9 Kbps
	public final int IMS_AUDIOBITRATERATE__6700 = 3; // (AMRNB) 6.7 Kbps
	public final int IMS_AUDIOBITRATERATE__7400 = 4; // (AMRNB) 7.4 Kbps
	public final int IMS_AUDIOBITRATERATE__7950 = 5; // (AMRNB) 7.95 Kbps
	public final int IMS_AUDIOBITRATERATE__10200 = 6; // (AMRNB) 10.2 Kbps
	public final int IMS_AUDIOBITRATERATE__12200 = 7; // (AMRNB) 12.2 Kbps
	public final int IMS_AUDIOBITRATERATE__6600 = 8; // (AMRWB) 6.6 Kbps
	public final int IMS_AUDIOBITRATERATE__8850 = 9; // (AMRWB) 8.85 Kbps
	public final int IMS_AUDIOBITRATERATE__12650 = 10; // (AMRWB) 12.65 Kbps
	public final int IMS_AUDIOBITRATERATE__14250 = 11; // (AMRWB) 14.25 Kbps
	public final int IMS_AUDIOBITRATERATE__15850 = 12; // (AMRWB) 15.85 Kbps
	public final int IMS_AUDIOBITRATERATE__18250 = 13; // (AMRWB) 18.25 Kbps
	public final int IMS_AUDIOBITRATERATE__19850 = 14; // (AMRWB) 19.85 Kbps
	public final int IMS_AUDIOBITRATERATE__23050 = 15; // (AMRWB) 23.05 Kbps
	public final int IMS_AUDIOBITRATERATE__23850 = 16; // (AMRWB) 23.85 Kbps
	public final int IMS_AUDIOBITRATERATE__5300 = 17; // (G723) 5.3 Kbps
	public final int IMS_AUDIOBITRATERATE__6300 = 18; // (G723) 6.3 Kbps
	public final int IMS_AUDIOBITRATERATE__16000 = 19; // (G726) 16 Kbps
	public final int IMS_AUDIOBITRATERATE__24000 = 20; // (G726) 24 Kbps
	public final int IMS_AUDIOBITRATERATE__32000 = 21; // (G726) 32 Kbps
	public final int IMS_AUDIOBITRATERATE__40000 = 22; // (G726) 40 Kbps
	public final int IMS_AUDIOBITRATERATE__8000 = 23; // (G729) 8 Kbps
	public final int IMS_AUDIOBITRATERATE__64000 = 24; // (G711) 64 Kbps

	/**
	 * These use the same numbering as the first 17 bit-rate constants above. For example,
	 * IMS_AUDIO_AMRWB_12_65 and IMS_AUDIOBITRATERATE__12650 are both 10, and IMS_AUDIO_AMRNB_4_75
	 * and IMS_AUDIOBITRATERATE__4750 are both 0.
	 */
	public final int IMS_AUDIO_AMRNB_4_75 = 0;
	public final int IMS_AUDIO_AMRNB_5_15 = 1;
	public final int IMS_AUDIO_AMRNB_5_90 = 2;
	public final int IMS_AUDIO_AMRNB_6_70 = 3;
	public final int IMS_AUDIO_AMRNB_7_40 = 4;
	public final int IMS_AUDIO_AMRNB_7_95 = 5;
	public final int IMS_AUDIO_AMRNB_10_20 = 6;
	public final int IMS_AUDIO_AMRNB_12_20 = 7;
	public final int IMS_AUDIO_AMRWB_6_60 = 8;
	public final int IMS_AUDIO_AMRWB_8_85 = 9;
	public final int IMS_AUDIO_AMRWB_12_65 = 10;
	public final int IMS_AUDIO_AMRWB_14_25 = 11;
	public final int IMS_AUDIO_AMRWB_15_85 = 12;
	public final int IMS_AUDIO_AMRWB_18_25 = 13;
	public final int IMS_AUDIO_AMRWB_19_85 = 14;
	public final int IMS_AUDIO_AMRWB_23_05 = 15;
	public final int IMS_AUDIO_AMRWB_23_85 = 16;
	/**
	 * The octet-alignment values restart at 0 and overlap the AMRNB values numerically. They form
	 * a separate set and must not be mixed with the bit-rate indexes.
	 */
	public final int IMS_AUDIO_AMROCTET_ALIGNED = 0;
	public final int IMS_AUDIO_AMROCTET_UNALIGNED = 1;
	public final int IMS_AUDIO_AMROCTET_ALIGNANY = 2;

	// Singleton instance
	private static CVoip myinst = null;

	// Maps the userdata keys sent to the device to the registered callback
	// holders
	static Map<Integer, Object> VoipStandardCBHashMap = Collections
			.synchronizedMap(new HashMap<Integer, Object>());

	/**
	 * Last key handed out by AddToVoipHashMap. It is static and shared with the map, 0 means no
	 * key yet, and CleanUp sets it back to 0.
	 */
	static int locuserdata = 0;
	/**
	 * Each instance has its own logger. Level 1 is used in the catch blocks, 2 for dropped or
	 * logged replies, and 3 for method entry.
	 */
	RCSLogger Log = new RCSLogger();

	/**
	 * Decodes the data returned for a VoIP callback according to its method
	 * id and invokes the matching function of the registered user callback.
	 */
	public void Decode(Decode Dec) {
		// The method id picks the branch. Each branch reads its fields with getint, getbool and
		// getstring in a fixed order, so adding, dropping or reordering a read shifts every later
		// field of that reply. An id without a branch is ignored without reading anything.
		int imethodID = Dec.getMethodId();
		// Create-service reply. The callback gets the new session handle and error code, but no
		// user value: neither the key nor the stored iUserData is passed on.
		if (imethodID == IMS_VOIP_CREATESERVICE_CB) {
			int userdata = Dec.getint();
			int hSession = Dec.getint();
			int eError = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			// Only the get-state, terminate-reason, remote-PUID, active-codec and media-statistics
			// replies remove their entry; the other keys keep resolving until CleanUp clears the map.
			// A missing key or a null oServiceCompletedCb is only logged at level 2, and the reply
			// is dropped.
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPCreateServiceCB(hSession, eError);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPCreateService",
						"object is null");
		} else if (imethodID == IMS_VOIP_INCOMINGSERVICENOTIFY_CB) {
			// Incoming-call notification. Both PUIDs are read with the 256 limit that
			// RCS_VoIPCreateService uses when sending pFromInfo and pToInfo, and the file name
			// uses IMS_MAX_PATH_LEN.
			int userdata = Dec.getint();
			String pRemotePuid = Dec.getstring(256);
			String pLocalPuid = Dec.getstring(256);
			int m_hService = Dec.getint();
			// The service handle is logged before the two flags and the file name are read, so it
			// appears even when no callback is found for the key.
			Log.Log(2, "Incoming Notification", "Service handle:"
					+ m_hService);
			boolean m_bForwardAllowed = Dec.getbool();
			boolean m_bAccepted = Dec.getbool();
			String m_fileName = Dec.getstring(IMS_MAX_PATH_LEN);

			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			// The lookup uses get, so one stored entry can serve any number of notifications and
			// cancels sent with the same key.
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPNotifyReceivedCB(pRemotePuid, pLocalPuid,
						m_hService, m_bForwardAllowed, m_bAccepted, m_fileName);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPNotifyReceived",
						"object is null");
		} else if (imethodID == IMS_VOIP_INCOMINGSERVICENOTIFYCANCEL_CB) {
			// A cancel carries only the two PUIDs, with no service handle, so the callback has to
			// match it to an earlier notification by those strings.
			int userdata = Dec.getint();
			String pRemotePuid = Dec.getstring(256);
			String pLocalPuid = Dec.getstring(256);
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPNotifyCancelCB(pRemotePuid, pLocalPuid);
			} else
				Log.Log(2, "Decode function for Ims_VoIPNotifyCancel",
						"object is null");
		} else if (imethodID == IMS_VOIP_ACCEPTINCOMINGSERVICE_CB) {
			// Accept result. Only the key and an error code are on the wire; the callback receives
			// the caller's stored pUserData in place of the key.
			int userdata = Dec.getint();
			int eError = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				// The caller's own pUserData is passed on, not the map key.
				obj.Ims_VoIPAcceptIncomingServiceCB(objVoipCB.iUserData, eError);

				// These go to standard output rather than through Log, and they print the map key,
				// not the caller's pUserData.
				System.out.println("The Userdate got is :" + userdata);
				System.out.println("The error got is :" + eError);

			} else
				Log.Log(2,
						"Decode function for Ims_VoIPAcceptIncomingService",
						"object is null");
		} else if (imethodID == IMS_VOIP_SERVICESTATE_CB) {
			// The state is logged as soon as it is read, before the termination reason and before
			// the map lookup. The log line therefore appears even for replies that are later
			// dropped.
			int userdata = Dec.getint();
			int hService = Dec.getint();
			int eServiceState = Dec.getint();
			Log.Log(2,
					"Decode function for Ims_VoIPServiceStateChanged",
					"The service state got is: " + eServiceState);
			// The termination reason follows the state on the wire. The callback gets the stored
			// iUserData, not the key.
			int eTerminationReason = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPServiceStateChangedCB(objVoipCB.iUserData, hService,
						eServiceState, eTerminationReason);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPServiceStateChanged",
						"object is null");
		} else if (imethodID == IMS_VOIP_MEDIAOPRESULT_CB) {
			// Media-operation result, read as key, service handle, then result code.
			int userdata = Dec.getint();
			int hService = Dec.getint();
			int eMediaControlResult = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				// Unlike the state and DTMF branches, this one passes the map key userdata to the
				// callback, not objVoipCB.iUserData. The call-transfer and waiting-messages result
				// branches do the same, so callbacks for those receive the key.
				obj.Ims_VoIPMediaOpResultCB(userdata, hService,
						eMediaControlResult);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPMediaOpResult",
						"object is null");
		} else if (imethodID == IMS_VOIP_DTMFCODERECEIVED_CB) {
			int userdata = Dec.getint();
			int hService = Dec.getint();
			int iDTMFCode = Dec.getint();
			// bHandled comes after the DTMF code on the wire and is passed through to the callback
			// unchanged.
			boolean bHandled = Dec.getbool();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPDtmfReceivedCB(objVoipCB.iUserData, hService, iDTMFCode,
						bHandled);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPDtmfReceived",
						"object is null");
		} else if (imethodID == IMS_VOIP_CALLTRANSFERREQUESTRECEIVED_CB) {
			// Both parties of the transfer are read with IMS_MAX_BYTES, the same limit
			// RCS_VoIPCallTransferToAsync uses when sending hTransferedTo.
			int userdata = Dec.getint();
			int hService = Dec.getint();
			String hTransferedBy = Dec.getstring(IMS_MAX_BYTES);
			String hTransferedTo = Dec.getstring(IMS_MAX_BYTES);
			boolean bProceed = Dec.getbool();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPCallTransferReqCB(userdata, hService,
						hTransferedBy, hTransferedTo, bProceed);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPCallTransferReq",
						"object is null");
		} else if (imethodID == IMS_VOIP_GETSTATE_CB) {
			// A get-state reply consumes its entry. RCS_VoIPGetState stores a new key per call, so
			// two calls produce keys such as 5 and 6, and each reply finds its own entry exactly
			// once. A repeated reply for 5 finds nothing and is only logged.
			int userdata = Dec.getint();
			int hService = Dec.getint();
			int eServiceState = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.remove(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPGetStateCB(objVoipCB.iUserData, hService, eServiceState);
			} else
				Log.Log(2, "Decode function for Ims_VoIPGetState",
						"object is null");
		} else if (imethodID == IMS_VOIP_GETTERMINATEREASON_CB) {
			// This reply carries no service handle, only the key and the reason, so the caller's
			// pUserData is the only way to tell which request it answers.
			int userdata = Dec.getint();
			int eReason = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.remove(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPGetTerminateReasonCB(objVoipCB.iUserData, eReason);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPGetTerminateReason",
						"object is null");
		} else if (imethodID == IMS_VOIP_GETREMOTEPUID_CB) {
			// The remote PUID is read with IMS_MAX_BYTES here, whereas the notification branch
			// reads PUIDs with 256.
			int userdata = Dec.getint();
			int hService = Dec.getint();
			String phRemotePuid = Dec.getstring(IMS_MAX_BYTES);
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.remove(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_VoIPGetRemotePuidCB(objVoipCB.iUserData, hService, phRemotePuid);
			} else
				Log.Log(2,
						"Decode function for Ims_VoIPGetRemotePuid",
						"object is null");
		} else if (imethodID == IMS_DECODEAVMWAITINGVOICEMESSAGESINDICATION_CB) {
			int userdata = Dec.getint();
			// The indication details are read but not passed on
			Dec.getint();
			Dec.getbool();
			Dec.getstring(256);
			Dec.getint();
			Dec.getint();
			Dec.getint();
			Dec.getint();
			Dec.getint();

			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				// The callback takes no arguments, so it signals only that an indication arrived.
				// Neither the key nor the stored iUserData reaches it.
				obj.Ims_EncodeAvmWaitingVoiceMessagesIndicationCB();
			} else
				Log.Log(2,
						"Decode function for Ims_EncodeAvmWaitingVoiceMessagesIndication",
						"object is null");
		} else if (imethodID == IMS_DECODEAVMWAITINGVOICEMESSAGES_CB) {
			// Subscription result carrying a subscription id and an error code. Like the
			// indication branch, it uses get, so the entry stored by
			// RCS_SubscribeForWaitingVoiceMessagesIndication stays for later replies.
			int userdata = Dec.getint();
			int ISubsID = Dec.getint();
			int err = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.get(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_EncodeAvmWaitingVoiceMessagesCB(userdata, ISubsID, err);
			} else
				Log.Log(2,
						"Decode function for Ims_EncodeAvmWaitingVoiceMessages",
						"object is null");
		} else if (imethodID == IMS_AVMVOIPGETACTIVECODEC_CB) {
			// The codec id arrives as a full int, even though RCS_VoIPChangeCodec sends a codec id
			// as a single byte.
			int userdata = Dec.getint();
			int iAudioCodecType = Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.remove(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_AvmVoIPGetActiveCodecCB(objVoipCB.iUserData, iAudioCodecType);
			} else
				Log.Log(2,
						"Decode function for Ims_AvmVoIPGetActiveCodec",
						"object is null");
		} else if (imethodID == IMS_AVMVOIPGETMEDIASTATISTICS_CB) {
			int userdata = Dec.getint();
			// Downlink figures come first, in the order data, rate, loss and jitter. Only these
			// four reach the callback.
			int sDownlinkParams_m_iData = Dec.getint();
			int sDownlinkParams_m_iRate = Dec.getint();
			int sDownlinkParams_m_iLoss = Dec.getint();
			int sDownlinkParams_m_iJitter = Dec.getint();
			// The uplink statistics are read but not passed on
			Dec.getint();
			Dec.getint();
			Dec.getint();
			Dec.getint();
			VoipCb objVoipCB = null;
			IVoipCB obj = null;
			objVoipCB = (VoipCb) VoipStandardCBHashMap.remove(userdata);
			if (objVoipCB != null)
				obj = (IVoipCB) objVoipCB.oServiceCompletedCb;
			if (obj != null) {
				obj.Ims_AvmVoIPGetMediaStatisticsCB(objVoipCB.iUserData,
						sDownlinkParams_m_iData, sDownlinkParams_m_iRate,
						sDownlinkParams_m_iLoss, sDownlinkParams_m_iJitter);
			} else
				Log.Log(2,
						"Decode function for Ims_AvmVoIPGetMediaStatistics",
						"object is null");
		}
	}

	/**
	 * Only a null pFromInfo is checked up front, and that CInvalidParameterException is thrown
	 * outside the try. Any other failure inside, including a NullPointerException from a null
	 * hServiceInfo, is replaced by CMethodExecutionFailedException, and the original exception is
	 * not attached.
	 */
	public void RCS_VoIPCreateService(IVoipCB obj, String pFromInfo,
			String pToInfo, int iNumUri, int iSessionInfoFlags,
			CServiceInfo hServiceInfo, boolean fnCreateServiceCallback,
			int pUserData, int hVoipRegisteredCB)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {

		// raise the parameter exception
		// if the sender info is null
		if (pFromInfo == null) {
			throw new CInvalidParameterException("Invalid parameter", pFromInfo);
		}

		try {
			Log.Log(3, "RCS_VoIPCreateService()",
					"Entered RCS_VoIPCreateService()");
			Encode Enc = new Encode(IMS_VOIP_CREATESERVICE);
			Enc.Append("iAppId", iAppID);
			// The VoipCb pairs the callback with the caller's pUserData. It enters the map only at
			// the userdata append further down, so a key is used up only once building has reached
			// that point.
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("pFromInfo", pFromInfo, 256);
			Enc.Append("pToInfo", pToInfo, 256);
			Enc.Append("iNumUri", iNumUri);
			Enc.Append("iSessionInfoFlags", iSessionInfoFlags);
			Enc.Append("hService", hServiceInfo.hService);
			Enc.Append("m_bUsePreferences", hServiceInfo.m_bUsePreferences);
			// The count 5 equals IMS_MAX_AUDIO_CODECS. m_iCount is then cast to byte, so counts up
			// to 127 go out unchanged, while 128 would become -128.
			Enc.Append("m_CodecPreferenceList",
					hServiceInfo.m_CodecPreferenceList, 5);
			Enc.Append("m_iCount", (byte) hServiceInfo.m_iCount);
			Enc.Append("m_iLocalRTPPort", hServiceInfo.m_iLocalRTPPort, 16);
			Enc.Append("m_bDTMFEnable", hServiceInfo.m_bDTMFEnable);
			Enc.Append("m_bAutoStore", hServiceInfo.m_bAutoStore);
			Enc.Append("m_hFullPathToFile", hServiceInfo.m_hFullPathToFile,
					IMS_MAX_PATH_LEN);
			// Each callback flag goes on the wire as int 1 or 0, followed by its user value. The
			// same flags also decide below which reply ids this instance registers for.
			Enc.Append("m_fnServiceStateCallback",
					(hServiceInfo.m_fnServiceStateCallback) ? 1 : 0);
			Enc.Append("m_ServiceStateCallbackUserData",
					hServiceInfo.m_ServiceStateCallbackUserData);
			Enc.Append("m_fnMediaOpResultCallback",
					(hServiceInfo.m_fnMediaOpResultCallback) ? 1 : 0);
			Enc.Append("m_fnMediaOpResultCallback",
					hServiceInfo.m_MediaOpResultCallbackUserData);
			Enc.Append("m_fnDtmfReceivedCallback",
					(hServiceInfo.m_fnDtmfReceivedCallback) ? 1 : 0);
			Enc.Append("m_DtmfReceivedCallbackUserData",
					hServiceInfo.m_DtmfReceivedCallbackUserData);
			Enc.Append("m_fnCallTransferRequestReceivedCallback",
					(hServiceInfo.m_fnCallTransferRequestReceivedCallback) ? 1
							: 0);
			Enc.Append("m_CallTransferRequestReceivedCallbackUserData",
					hServiceInfo.m_CallTransferRequestReceivedCallbackUserData);
			Enc.Append("ePriorityNamespaceLevel",
					hServiceInfo.ePriorityNamespaceLevel);
			Enc.Append("fnCreateServiceCallback",
					(fnCreateServiceCallback) ? 1 : 0);
			// AddToVoipHashMap runs while the message is being built, so the map already holds the
			// entry when SendData is called. If a later step throws, the catch block leaves that
			// entry in place.
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Enc.Append("hVoipRegisteredCB", hVoipRegisteredCB);

			// Only the replies the caller asked for get registered. For example, with
			// m_fnDtmfReceivedCallback false, IMS_VOIP_DTMFCODERECEIVED_CB is not registered by
			// this call. All registration is done before SendData.
			Dispatcher dis = Dispatcher.getinstance();

			// Register this instance for the requested callbacks
			if (hServiceInfo.m_fnServiceStateCallback) {
				dis.Register(IMS_VOIP_SERVICESTATE_CB, this);
			}

			if (hServiceInfo.m_fnMediaOpResultCallback) {
				dis.Register(IMS_VOIP_MEDIAOPRESULT_CB, this);
			}

			if (hServiceInfo.m_fnDtmfReceivedCallback) {
				dis.Register(IMS_VOIP_DTMFCODERECEIVED_CB, this);
			}

			if (hServiceInfo.m_fnCallTransferRequestReceivedCallback) {
				dis.Register(IMS_VOIP_CALLTRANSFERREQUESTRECEIVED_CB, this);
			}
			if (fnCreateServiceCallback) {
				dis.Register(IMS_VOIP_CREATESERVICE_CB, this);
			}
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCreateService()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCreateService()", "Error");
		}
	}

	/**
	 * Sends only the app id and handle. It neither stores nor removes any map entry, so entries
	 * created for this service remain until CleanUp.
	 */
	public void RCS_VoIPDestroyService(IVoipCB obj, int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPDestroyService()",
					"Entered RCS_VoIPDestroyService()");
			Encode Enc = new Encode(IMS_VOIP_DESTROYSERVICE);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPDestroyService()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPDestroyService()", "Error");
		}
	}

	/**
	 * Both notification ids are registered whatever the two flags say. The flags travel to the
	 * other side only as 1 or 0, together with the key for obj and pUserData.
	 */
	public void RCS_VoIPRegisterIncomingServiceCallback(IVoipCB obj,
			boolean fnNotifyCallback, boolean fnNotifyCancelCallback,
			int pUserData, int iSupportedServices, String hRequiredFeatureTags)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPRegisterIncomingServiceCallback()",
					"Entered RCS_VoIPRegisterIncomingServiceCallback()");
			Encode Enc = new Encode(IMS_VOIP_REGISTERINCOMINGSERVICE);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("fnCreateServiceCallback", (fnNotifyCallback) ? 1 : 0);
			Enc.Append("fnNotifyCancelCallback",
					(fnNotifyCancelCallback) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Enc.Append("iSupportedServices", iSupportedServices);
			Enc.Append("hRequiredFeatureTags", hRequiredFeatureTags, IMS_MAX_BYTES);

			Dispatcher dis = Dispatcher.getinstance();

			// Register this instance for the incoming service notifications
			dis.Register(IMS_VOIP_INCOMINGSERVICENOTIFY_CB, this);
			dis.Register(IMS_VOIP_INCOMINGSERVICENOTIFYCANCEL_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPRegisterIncomingServiceCallback()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPRegisterIncomingServiceCallback()",
					"Error");
		}
	}

	/**
	 * The accept-result id is registered even when fnCallback is false, and every call stores a
	 * new key. Decode keeps that entry, using get, and hands the stored pUserData back on each
	 * reply.
	 */
	public void RCS_VoIPAcceptIncomingService(IVoipCB obj, int m_hService,
			boolean m_bForwardAllowed, boolean m_bAccepted, String m_fileName,
			int pUserData, boolean fnCallback)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPAcceptIncomingService()",
					"Entered RCS_VoIPAcceptIncomingService()");
			Encode Enc = new Encode(IMS_VOIP_ACCEPTINCOMINGSERVICE);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("m_hService", m_hService);
			Enc.Append("m_bForwardAllowed", m_bForwardAllowed);
			Enc.Append("m_bAccepted", m_bAccepted);
			Enc.Append("m_fileName", m_fileName, IMS_MAX_PATH_LEN);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Enc.Append("fnCallback", (fnCallback) ? 1 : 0);
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VOIP_ACCEPTINCOMINGSERVICE_CB, this);

			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPAcceptIncomingService()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPAcceptIncomingService()", "Error");
		}
	}

	/**
	 * Nothing is stored in the map and no reply id is registered. hReason is limited to
	 * IMS_MAX_BYTES and the file name to IMS_MAX_PATH_LEN.
	 */
	public void RCS_VoIPRejectIncomingService(IVoipCB obj, int m_hService,
			int hService, boolean m_bForwardAllowed, boolean m_bAccepted,
			String m_fileName, int iNumOfElements, int iRejectCode,
			String hReason) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPRejectIncomingService()",
					"Entered RCS_VoIPRejectIncomingService()");
			Encode Enc = new Encode(IMS_VOIP_REJECTINCOMINGSERVICE);
			Enc.Append("iAppId", iAppID);
			Enc.Append("m_hService", m_hService);
			Enc.Append("hService", hService);
			Enc.Append("m_bForwardAllowed", m_bForwardAllowed);
			Enc.Append("m_bAccepted", m_bAccepted);
			Enc.Append("m_fileName", m_fileName, IMS_MAX_PATH_LEN);
			Enc.Append("iNumOfElements", iNumOfElements);
			Enc.Append("iRejectCode", iRejectCode);
			Enc.Append("hReason", hReason, IMS_MAX_BYTES);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPRejectIncomingService()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPRejectIncomingService()", "Error");
		}
	}

	/**
	 * Unlike RCS_VoIPCreateService, this registers all four reply ids unconditionally. It also
	 * appends the flags as booleans rather than as 1 or 0 ints, so a different Append overload
	 * shapes those fields on the wire.
	 */
	public void RCS_VoIPRegisterCallbacks(IVoipCB obj, int hService,
			boolean fnServiceStateCallback, boolean fnMediaOpResultCallback,
			boolean fnDtmfReceivedCallback,
			boolean fnCallTransferRequestReceivedCallback, int pUserData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPRegisterCallbacks()",
					"Entered RCS_VoIPRegisterCallbacks()");
			Encode Enc = new Encode(IMS_VOIP_REGISTERCALLBACKS);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("hService", hService);
			Enc.Append("fnServiceStateCallback", fnServiceStateCallback);
			Enc.Append("fnMediaOpResultCallback", fnMediaOpResultCallback);
			Enc.Append("fnDtmfReceivedCallback", fnDtmfReceivedCallback);
			Enc.Append("fnCallTransferRequestReceivedCallback",
					fnCallTransferRequestReceivedCallback);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VOIP_SERVICESTATE_CB, this);
			dis.Register(IMS_VOIP_MEDIAOPRESULT_CB, this);
			dis.Register(IMS_VOIP_DTMFCODERECEIVED_CB, this);
			dis.Register(IMS_VOIP_CALLTRANSFERREQUESTRECEIVED_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPRegisterCallbacks()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPRegisterCallbacks()", "Error");
		}
	}

	/**
	 * Each call stores a one-shot entry, which Decode removes when the state reply arrives. The
	 * reply id is registered even when fnGetStateCallback is false.
	 */
	public void RCS_VoIPGetState(IVoipCB obj, int hService,
			boolean fnGetStateCallback, int pUserData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPGetState()",
					"Entered RCS_VoIPGetState()");
			Encode Enc = new Encode(IMS_VOIP_GETSTATE);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("hService", hService);
			Enc.Append("fnGetStateCallback", (fnGetStateCallback) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VOIP_GETSTATE_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPGetState()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPGetState()", "Error");
		}
	}

	/**
	 * Same one-shot pattern as RCS_VoIPGetState: the terminate-reason branch of Decode removes the
	 * entry when the reason arrives.
	 */
	public void RCS_VoIPGetTerminateReason(IVoipCB obj, int hService,
			boolean fnGetTerminateReasonCallback, int pUserData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPGetTerminateReason()",
					"Entered RCS_VoIPGetTerminateReason()");
			Encode Enc = new Encode(IMS_VOIP_GETTERMINATEREASON);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("hService", hService);
			Enc.Append("fnGetTerminateReasonCallback",
					(fnGetTerminateReasonCallback) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));

			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VOIP_GETTERMINATEREASON_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPGetTerminateReason()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPGetTerminateReason()", "Error");
		}
	}

	/**
	 * Same one-shot pattern; the remote-PUID branch of Decode removes the entry and returns the
	 * stored pUserData with the PUID.
	 */
	public void RCS_VoIPGetRemotePuid(IVoipCB obj, int hService,
			boolean fnGetRemotePuidCallback, int pUserData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPGetRemotePuid()",
					"Entered RCS_VoIPGetRemotePuid()");
			Encode Enc = new Encode(IMS_VOIP_GETREMOTEPUID);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("hService", hService);
			Enc.Append("fnGetRemotePuidCallback",
					(fnGetRemotePuidCallback) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_VOIP_GETREMOTEPUID_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPGetRemotePuid()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPGetRemotePuid()", "Error");
		}
	}

	/**
	 * DTMF start and stop carry no key and register no reply. A received DTMF code comes back
	 * through IMS_VOIP_DTMFCODERECEIVED_CB only if an earlier create or register-callbacks call
	 * registered that id.
	 */
	public void RCS_VoIPStartDTMFCode(int hService, int iDtmfCode)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPStartDTMFCode()",
					"Entered RCS_VoIPStartDTMFCode()");
			Encode Enc = new Encode(IMS_VOIP_STARTDTMFCODE);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.Append("iDtmfCode", iDtmfCode);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPStartDTMFCode()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPStartDTMFCode()", "Error");
		}
	}

	public void RCS_VoIPStopDTMFCode(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPStopDTMFCode()",
					"Entered RCS_VoIPStopDTMFCode()");
			Encode Enc = new Encode(IMS_VOIP_STOPDTMFCODE);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPStopDTMFCode()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPStopDTMFCode()", "Error");
		}
	}

	/**
	 * hTransferedTo is limited to IMS_MAX_BYTES, matching the limit Decode uses for incoming
	 * transfer requests.
	 */
	public void RCS_VoIPCallTransferToAsync(int hService, String hTransferedTo)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallTransferToAsync()",
					"Entered RCS_VoIPCallTransferToAsync()");
			Encode Enc = new Encode(IMS_VOIP_CALLTRANSFERTOASYNC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.Append("hTransferedTo", hTransferedTo, IMS_MAX_BYTES);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallTransferToAsync()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallTransferToAsync()", "Error");
		}
	}

	/**
	 * Both handles are appended under the same label, hService1 first and hService2 second, so
	 * their order on the wire separates them.
	 */
	public void RCS_VoIPCallTransferAsync(int hService1, int hService2)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallTransferAsync()",
					"Entered RCS_VoIPCallTransferAsync()");
			Encode Enc = new Encode(IMS_VOIP_CALLTRANSFERASYNC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService1);
			Enc.Append("hService", hService2);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallTransferAsync()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallTransferAsync()", "Error");
		}
	}

	/**
	 * Hold, hold-with-music and resume store no key and register no reply id. Nothing in this
	 * method returns a result to the caller beyond the absence of an exception.
	 */
	public void RCS_VoIPCallOnHoldAsync(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallOnHoldAsync()",
					"Entered RCS_VoIPCallOnHoldAsync()");
			Encode Enc = new Encode(IMS_VOIP_CALLONHOLDASYNC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallOnHoldAsync()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallOnHoldAsync()", "Error");
		}
	}

	/**
	 * The music server string is limited to IMS_MAX_BYTES.
	 */
	public void RCS_VoIPCallOnHoldWithMusicAsync(int hService,
			String hMusicServer) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallOnHoldWithMusicAsync()",
					"Entered RCS_VoIPCallOnHoldWithMusicAsync()");
			Encode Enc = new Encode(IMS_VOIP_CALLONHOLDWITHMUSICASYNC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.Append("hMusicServer", hMusicServer, IMS_MAX_BYTES);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallOnHoldWithMusicAsync()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallOnHoldWithMusicAsync()", "Error");
		}
	}

	public void RCS_VoIPCallResumeAsync(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallResumeAsync()",
					"Entered RCS_VoIPCallResumeAsync()");
			Encode Enc = new Encode(IMS_VOIP_CALLRESUMEASYNC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallResumeAsync()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallResumeAsync()", "Error");
		}
	}

	/**
	 * pCallbackData becomes the stored iUserData. Both the indication id and the result id are
	 * registered whatever fnCallback and fnResultCB say, and Decode never removes this entry.
	 */
	public void RCS_SubscribeForWaitingVoiceMessagesIndication(IVoipCB obj,
			String hLocalPuid, String hServerUri, boolean fnCallback,
			boolean fnResultCB, int pCallbackData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3,
					"RCS_SubscribeForWaitingVoiceMessagesIndication()",
					"Entered RCS_SubscribeForWaitingVoiceMessagesIndication()");
			Encode Enc = new Encode(
					IMS_AVMSUBSCRIBEFORWAITINGVOICEMESSAGESINDICATION);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pCallbackData;
			Enc.Append("hLocalPuid", hLocalPuid, 256);
			Enc.Append("hServerUri", hServerUri, 256);
			Enc.Append("fnCallback", (fnCallback) ? 1 : 0);
			Enc.Append("fnResultCB", (fnResultCB) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Dispatcher dis = Dispatcher.getinstance();

			dis.Register(IMS_DECODEAVMWAITINGVOICEMESSAGESINDICATION_CB, this);
			dis.Register(IMS_DECODEAVMWAITINGVOICEMESSAGES_CB, this);

			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1,
					"RCS_SubscribeForWaitingVoiceMessagesIndication()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_SubscribeForWaitingVoiceMessagesIndication()",
					"Error");
		}
	}

	/**
	 * Sends only the subscription id. It does not touch the map, so the entry stored at
	 * subscription stays until CleanUp.
	 */
	public void RCS_UnSubscribeWaitingVoiceMessagesIndication(int SubsId)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3,
					"RCS_UnSubscribeWaitingVoiceMessagesIndication()",
					"Entered RCS_UnSubscribeWaitingVoiceMessagesIndication()");
			Encode Enc = new Encode(
					IMS_AVMUNSUBSCRIBEWAITINGVOICEMESSAGESINDICATION);
			Enc.Append("iAppId", iAppID);
			Enc.Append("SubsId", SubsId);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1,
					"RCS_UnSubscribeWaitingVoiceMessagesIndication()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_UnSubscribeWaitingVoiceMessagesIndication()",
					"Error");
		}
	}

	/**
	 * Uses the two-argument AddToVoipHashMap with 0 as the user value and registers no reply id.
	 * Decode has no change-codec branch, so this entry stays until CleanUp. The codec is sent as a
	 * single byte.
	 */
	public void RCS_VoIPChangeCodec(IVoipCB obj, int hService,
			int iAudioCodecType) throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPChangeCodec()",
					"Entered RCS_VoIPChangeCodec()");
			Encode Enc = new Encode(IMS_AVMVOIPCHANGECODEC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("userdata", this.AddToVoipHashMap(obj, 0));
			Enc.Append("hService", hService);
			Enc.Append("iAudioCodecType", (byte) iAudioCodecType);

			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPChangeCodec()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPChangeCodec()", "Error");
		}
	}

	/**
	 * One-shot entry: the active-codec branch of Decode removes it and passes the stored pUserData
	 * back with the codec id.
	 */
	public void RCS_VoIPGetActiveCodec(IVoipCB obj, int hService,
			boolean fnVoIPGetActiveCodecCB, int pUserData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPGetActiveCodec()",
					"Entered RCS_VoIPGetActiveCodec()");
			Encode Enc = new Encode(IMS_AVMVOIPGETACTIVECODEC);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("hService", hService);
			Enc.Append("fnVoIPGetActiveCodecCB",
					(fnVoIPGetActiveCodecCB) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_AVMVOIPGETACTIVECODEC_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPGetActiveCodec()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPGetActiveCodec()", "Error");
		}
	}

	/**
	 * Reduce and increase take only the service handle, store no key and register nothing.
	 */
	public void RCS_VoIPReduceBitRate(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPReduceBitRate()",
					"Entered RCS_VoIPReduceBitRate()");
			Encode Enc = new Encode(IMS_AVMVOIPREDUCEBITRATE);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPReduceBitRate()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPReduceBitRate()", "Error");
		}
	}

	public void RCS_VoIPIncreaseBitRate(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPIncreaseBitRate()",
					"Entered RCS_VoIPIncreaseBitRate()");
			Encode Enc = new Encode(IMS_AVMVOIPINCREASEBITRATE);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hThis", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPIncreaseBitRate()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPIncreaseBitRate()", "Error");
		}
	}

	/**
	 * One-shot entry: Decode removes it and passes back only the downlink figures together with
	 * the stored pUserData.
	 */
	public void RCS_VoIPGetMediaStatistics(IVoipCB obj, int hService,
			boolean fnVoIPGetMediaStatisticsCB, int pUserData)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPGetMediaStatistics()",
					"Entered RCS_VoIPGetMediaStatistics()");
			Encode Enc = new Encode(IMS_AVMVOIPGETMEDIASTATISTICS);
			Enc.Append("iAppId", iAppID);
			VoipCb VoipReg = new VoipCb();
			VoipReg.oServiceCompletedCb = obj;
			VoipReg.iUserData = pUserData;
			Enc.Append("hService", hService);
			Enc.Append("fnVoIPGetMediaStatisticsCB",
					(fnVoIPGetMediaStatisticsCB) ? 1 : 0);
			Enc.Append("userdata",
					this.AddToVoipHashMap(VoipReg));
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_AVMVOIPGETMEDIASTATISTICS_CB, this);

			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPGetMediaStatistics()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPGetMediaStatistics()", "Error");
		}

	}

	/**
	 * Mute and unmute send only the handle and register no reply.
	 */
	public void RCS_VoIPCallMuteMIC(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallMuteMIC()",
					"Entered RCS_VoIPCallMuteMIC()");
			Encode Enc = new Encode(IMS_AVMVOIPCALLMUTEMIC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallMuteMIC()", "inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallMuteMIC()", "Error");
		}
	}

	public void RCS_VoIPCallUnMuteMIC(int hService)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPCallUnMuteMIC()",
					"Entered RCS_VoIPCallUnMuteMIC()");
			Encode Enc = new Encode(IMS_AVMVOIPCALLUNMUTEMIC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPCallUnMuteMIC()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPCallUnMuteMIC()", "Error");
		}
	}

	/**
	 * iBitRate goes out as a full int, unlike the codec id in RCS_VoIPChangeCodec, which is cut to
	 * a byte.
	 */
	public void RCS_VoIPSetBitRateForActiveCodec(int hService, int iBitRate)
			throws CInvalidParameterException,
			CMethodExecutionFailedException {
		try {
			Log.Log(3, "RCS_VoIPSetBitRateForActiveCodec()",
					"Entered RCS_VoIPSetBitRateForActiveCodec()");
			Encode Enc = new Encode(IMS_AVMVOIPSETBITRATEFORACTIVECODEC);
			Enc.Append("iAppId", iAppID);
			Enc.Append("hService", hService);
			Enc.Append("iBitRate", iBitRate);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_VoIPSetBitRateForActiveCodec()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_VoIPSetBitRateForActiveCodec()", "Error");
		}
	}

	// Returns the singleton instance, creating it if needed
	public static CVoip getInstance() {
		// The new object is not assigned here; its constructor stores itself in myinst. After
		// CleanUp has set myinst to null, the next call builds a fresh instance.
		if (myinst == null)
			new CVoip();
		return myinst;
	}

	/**
	 * After this, the next key is 1 again. Replies still carrying old keys find no entry unless a
	 * new key has since reused the number, and the following getInstance creates a new instance.
	 */
	public void CleanUp() {
		Log.Log(3, " CVoip.java ",
				" Inside VOIP CleanUp");
		VoipStandardCBHashMap.clear();
		locuserdata = 0;
		myinst = null;
	}

	/**
	 * Only logs; it does not clear the map or reset the counter.
	 */
	@Override
	public void finalize() {
		Log.Log(3, " CVoip.java  ",
				" Inside VOIP finalize");
	}

	/**
	 * Wraps the callback in a VoipCb with the given user value and returns the new key that goes
	 * on the wire as "userdata".
	 */
	private synchronized int AddToVoipHashMap(Object obj, int iUserData) {
		// Increment the key value
		int iStoredIndex = ++locuserdata;
		// Keys are pre-incremented from the static counter, so the first key after start or
		// CleanUp is 1 and 0 is never handed out. Past Integer.MAX_VALUE the counter wraps to
		// negative values.
		VoipCb VoipReg = new VoipCb();
		VoipReg.iUserData = iUserData;
		VoipReg.oServiceCompletedCb = obj;
		// put replaces any entry already stored under the same key.
		VoipStandardCBHashMap.put(iStoredIndex, VoipReg);
		return iStoredIndex;
	}

	/**
	 * Uses the same key scheme as the overload above but stores the caller's VoipCb as given. The
	 * request methods use this overload, and RCS_VoIPChangeCodec uses the other.
	 */
	private synchronized int AddToVoipHashMap(VoipCb obj) {
		int iStoredIndex = ++locuserdata;
		VoipStandardCBHashMap.put(iStoredIndex, obj);
		return iStoredIndex;
	}

}
