/*
 * Bridges a GUI-side file transfer API to a stack on the far side of an encoded message channel,
 * and routes the stack's replies and events back to listener objects. Each RCS_ request builds an
 * Encode message tagged with a request ID. It then stores or points at the listener that should
 * get the answer, registers this object with the Dispatcher singleton for the matching reply or
 * event IDs, and sends last. Decode is the return path: it reads fields in wire order and finds
 * the listener in one of three places, namely the static objfTCb or objFTCB field, the shared map
 * under a registration index or service handle, or the same map under the reply ID. CleanUp
 * empties the map, restarts the index counter and drops the singleton.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Each request method passes this object to Dispatcher.Register for the reply IDs it expects, so
 * one instance handles every message branched on in Decode.
 */
public class CFileTransfer extends CServices implements ICallback, IFileTransfer {

    /**
     * Receives register-events, create-service, set-user-data, accept and reject replies. It is
     * overwritten by each call to one of those five requests.
     */
    public static IFileTransferCB objfTCb = null;
    /**
     * Session-level listener used only for set-events replies. RCS_SetEventsForFileTransferSession
     * overwrites it on each call, so that reply goes to whichever caller set it most recently.
     */
    public static IFTSessionCB objFTCB = null;
    /**
     * RCS_FileTransferRejectIncomingServiceRequest accepts only this value and the next two as
     * reject codes. Any other value throws before anything is encoded or sent.
     */
    public final int SERVICE_REJECT_CODE_DECLINE = 603;
    public final int SERVICE_REJECT_CODE_BUSY = 486;
    public final int SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE = 480;
    public final int IMS_FILETRANSFERSERVICEIDLE = 0;
    public final int IMS_FILETRANSFERSERVICECONNECTED = 1;
    public final int IMS_FILETRANSFERSERVICESUSPENDED = 2;
    public final int IMS_FILETRANSFERSERVICETERMINATED = 3;
    /**
     * Level 1 is logged from catch blocks, level 2 from Decode branches and missing listeners, and
     * level 3 on entry to each request method.
     */
    RCSLogger Log = new RCSLogger();
    // Callbacks keyed either by registration user data or by service handle
    static Map<Integer, Object> FileTransferCBHashMap =
            Collections.synchronizedMap(new HashMap<Integer, Object>());

    /**
     * Last registration index handed out. It is pre-incremented, so the first index is 1. Because
     * it is static, it is shared by all instances, and CleanUp sets it back to 0.
     */
    static int locuserdata = 0;
    /**
     * Set by the constructor, so the most recently constructed instance is the one getInstance
     * returns, even if it was built with new directly.
     */
    private static CFileTransfer myinst = null;

    public CFileTransfer() {
        myinst = this;
    }

    /**
     * Fields are read one after another from Dec, so each branch has to read them in the same
     * order and with the same widths the stack wrote them. A skipped or reordered read shifts
     * every later field. When no listener is found, each branch logs at level 2 and drops the
     * event.
     */
    public void Decode(Decode Dec) {

        // The method ID alone picks the branch; an ID with no matching branch is ignored without a
        // log.
        int imethodID = Dec.iMethodId;

        if (imethodID == IMS_RCS_IM_FILETRANSFERREGISTEREVENTS_CB) {
            Integer eErrorCode = Dec.getint();
            // Read with the same width argument, 16, that RCS_FileTransferRegisterEvents passes
            // when it appends puiSubsID.
            Integer m_uiSubsID = Dec.getint(16);

            IFileTransferCB ftob;
            // Reading the static field once into a local means the null check and the call both
            // use the same listener, even if objfTCb is reassigned in between.
            ftob = objfTCb;
            if (ftob != null) {
                ftob.T_Ims_FileTransferRegisterEventsCB(eErrorCode, m_uiSubsID);

            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferRegisterEventsCB()", "object is null");
            }

        } else if (imethodID == IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTEVENT_CB) {

            Log.Log(2, "INCOMING FILE INVITATION", "FROM GUI");

            Integer hService = Dec.getint();
            String m_pFilePath = Dec.getstring(IMS_MAX_BYTES);
            Integer m_uiFileSize = Dec.getint();
            String m_FileType = Dec.getstring(IMS_MAX_BYTES);
            String m_Disposition = Dec.getstring(IMS_MAX_BYTES);
            String pFrom = Dec.getstring(IMS_MAX_BYTES);
            // userdata is the index issued by AddToFileTransferHashMap(FileTransferRegister)
            // during RCS_FileTransferRegisterEvents. If no such index is stored, the event is
            // logged and dropped.
            Integer userdata = Dec.getint();

            FileTransferRegister ftRegister = null;
            IFileTransferCB obj = null;
            ftRegister = (FileTransferRegister) FileTransferCBHashMap.get(userdata);
            if (ftRegister != null) {
                // RCS_FileTransferRegisterEvents puts the same listener in every slot of the
                // registration, so this is the listener passed to that call.
                obj = (IFileTransferCB) ftRegister.oIncomingFileTransferRequestEventcb;
            }
            if (obj != null) {
                obj.T_Ims_IncomingFileTransferServiceRequestEventCB(hService, m_pFilePath, m_uiFileSize, m_FileType,
                        m_Disposition, pFrom);

            } else {
                Log.Log(2, "Decode function for T_Ims_IncomingFileTransferServiceRequestEvent() ",
                        "object is null");
            }

        } else if (imethodID == IMS_RCS_IM_FILETRANSFERSTATUSEVENT_CB) {
            Integer hService = Dec.getint();
            // Passed to the listener unchanged; no range check is applied here.
            Integer iPercentageComplete = Dec.getint();

            Log.Log(2, "Callback for PercentageEvent() in GUI MAS", "PercentageComplted:" +
                    iPercentageComplete);
            CStdCB StandardCB = null;
            IFTSessionCB obj = null;

            // Per-session events are routed by service handle. They reach a callback only if
            // SetEvents first stored one under that handle.
            // Otherwise the event is logged and dropped.
            StandardCB = (CStdCB) FileTransferCBHashMap.get(hService);
            if (StandardCB != null) {
                // stdcb holds the IFTSessionCB given to RCS_SetEventsForFileTransferSession for
                // this handle, wrapped by the two-argument AddToFileTransferHashMap.
                obj = (IFTSessionCB) StandardCB.stdcb;
            }
            if (obj != null) {
                obj.T_Ims_FileTransferStatusEventCB(hService, iPercentageComplete);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferStatusEventCB", "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERERROREVENT_CB) {
            Integer hService = Dec.getint();
            Integer eError = Dec.getint();

            Dispatcher dis = Dispatcher.getinstance();
            CStdCB StandardCB = null;
            IFTSessionCB obj = null;
            // After this, a later error event reaches this class only if
            // RCS_FileTransferRegisterEvents or RCS_SetEventsForFileTransferSession registers the
            // ID again with the error flag set. That holds for every session, not just this
            // handle.
            dis.UnRegister(IMS_RCS_IM_FILETRANSFERERROREVENT_CB);

            StandardCB = (CStdCB) FileTransferCBHashMap.get(hService);
            if (StandardCB != null) {
                obj = (IFTSessionCB) StandardCB.stdcb;
            }
            if (obj != null) {
                obj.T_Ims_FileTransferErrorEventCB(hService, eError);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferErrorEventCB() ", "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERCOMPLETEEVENT_CB) {
            Integer hService = Dec.getint();
            Log.Log(2, "Callback for CompletedEvent() in GUI MAS", "IN GUI MAS service handle:" +
                    hService);
            CStdCB StandardCB = null;
            IFTSessionCB obj = null;
            Dispatcher dis = Dispatcher.getinstance();
            // As with error events, completion events for all sessions stop reaching this class
            // until a register or set-events call with the complete flag registers the ID again.
            dis.UnRegister(IMS_RCS_IM_FILETRANSFERCOMPLETEEVENT_CB);

            StandardCB = (CStdCB) FileTransferCBHashMap.get(hService);
            if (StandardCB != null) {
                obj = (IFTSessionCB) StandardCB.stdcb;
            }
            if (obj != null) {
                obj.T_Ims_FileTransferCompleteEventCB(hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferCompleteEventCB", "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERSTATECHANGEDEVENT_CB) {
            // The first int of this event is read only to step past it; the service handle comes
            // after it.
            Dec.getint();
            Integer hService = Dec.getint();
            Integer eSessionState = Dec.getint();
            Integer eSessTerminateReason = Dec.getint();
            // Read with IMS_MAX_BYTES, then passed to the listener together with the numeric state
            // and terminate reason, without interpretation.
            String pTerminateReason = Dec.getstring(IMS_MAX_BYTES);

            Log.Log(2, "Callback for StateChanged() in GUI MAS", "IN GUI MAS service handle:" +
                    hService);
            CStdCB StandardCB = null;
            IFTSessionCB obj = null;

            StandardCB = (CStdCB) FileTransferCBHashMap.get(hService);
            if (StandardCB != null) {
                obj = (IFTSessionCB) StandardCB.stdcb;
            }
            if (obj != null) {
                obj.T_Ims_FileTransferStateChangedEventCB(hService, eSessionState, eSessTerminateReason,
                        pTerminateReason);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferStateChangedEventCB()",
                        "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            IFileTransferCB obj = null;

            // This reply goes to whatever objfTCb holds now. That is the listener of the latest
            // register, set-user-data, accept, reject or create call, which may not be the one
            // that sent this request.
            obj = objfTCb;
            if (obj != null) {
                obj.T_Ims_FileTransferSetUserDataForServiceCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferSetUserDataForServiceCB", "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            IFileTransferCB obj = null;

            // If a reject or create call has replaced objfTCb since the accept was sent, the
            // accept reply goes to that newer listener.
            obj = objfTCb;
            if (obj != null) {
                obj.T_Ims_FileTransferAcceptIncomingServiceRequestCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferAcceptIncomingServiceRequestCB",
                        "object is null");
            }

        } else if (imethodID == IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            IFileTransferCB obj = null;

            // Same sharing of objfTCb as the accept reply; only the method invoked on the listener
            // differs.
            obj = objfTCb;
            if (obj != null) {
                obj.T_Ims_FileTransferRejectIncomingServiceRequestCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferRejectIncomingServiceRequestCB()",
                        "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERCREATESERVICE_CB) {
            // The reply carries an error code and the new service handle. That handle is the key a
            // later RCS_SetEventsForFileTransferSession call needs to receive session events.
            Log.Log(2, "Callback for CreateService() in GUI MAS", "IN GUI MAS");
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            IFileTransferCB ftob;
            ftob = objfTCb;
            if (ftob != null) {
                ftob.T_Ims_FileTransferCreateServiceCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferCreateServiceCB()", "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            Dispatcher dis = Dispatcher.getinstance();
            // The barring, save location and error replies are treated as one-shot. Each of their
            // IDs is unregistered before the listener is called.
            dis.UnRegister(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB);
            IFileTransferCB ftob;
            // The key is the reply ID itself, stored by
            // RCS_FileTransferSetIncomingSessionBarringSetting. A second set request made before
            // this reply arrives replaces the stored listener, so both replies go to the second
            // one.
            ftob = (IFileTransferCB) FileTransferCBHashMap.get(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB);
            if (ftob != null) {
                ftob.T_Ims_FileTransferSetIncomingSessionBarringSettingCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferSetIncomingSessionBarringSettingCB() ",
                        "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            Dispatcher dis = Dispatcher.getinstance();
            dis.UnRegister(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB);
            IFileTransferCB ftob;
            // Keyed by the get reply ID, so a get and a set request in flight at the same time
            // keep separate listeners.
            ftob = (IFileTransferCB) FileTransferCBHashMap.get(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB);
            if (ftob != null) {
                ftob.T_Ims_FileTransferGetIncomingSessionBarringSettingCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferGetIncomingSessionBarringSettingCB()",
                        "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB) {
            Integer eErrorCode = Dec.getint();
            // The returned location is read with the IMS_MAX_PATH_LEN width.
            String m_pSaveLocation = Dec.getstring(IMS_MAX_PATH_LEN);

            Dispatcher dis = Dispatcher.getinstance();
            dis.UnRegister(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB);
            IFTSessionCB ftsessionobj;
            // The listener stored under this reply ID is an IFTSessionCB, unlike the barring
            // replies, which use IFileTransferCB.
            ftsessionobj = (IFTSessionCB) FileTransferCBHashMap.get(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB);
            if (ftsessionobj != null) {
                ftsessionobj.T_Ims_FileTransferGetFileSaveLocationCB(eErrorCode, m_pSaveLocation);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferGetFileSaveLocationCB() ",
                        "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB) {
            Integer eErrorCode = Dec.getint();
            String m_pSaveLocation = Dec.getstring(IMS_MAX_PATH_LEN);

            Dispatcher dis = Dispatcher.getinstance();
            dis.UnRegister(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB);
            IFTSessionCB ftsessionobj;
            // Stored by RCS_FileTransferSetFileSaveLocation under this reply ID; the entry stays
            // in the map after the reply until it is replaced or CleanUp clears the map.
            ftsessionobj = (IFTSessionCB) FileTransferCBHashMap.get(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB);
            if (ftsessionobj != null) {
                ftsessionobj.T_Ims_FileTransferSetFileSaveLocationCB(eErrorCode, m_pSaveLocation);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferSetFileSaveLocationCB()",
                        "object is null");
            }
        } else if (imethodID == IMS_RCS_IM_FILETRANSFERTERMINATESERVICE_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            CStdCB StandardCB = null;
            IFTSessionCB obj = null;

            // The listener passed to RCS_FileTransferTerminateService is not stored anywhere. The
            // reply goes to the session listener kept under this handle by set-events, and if
            // there is none it is logged and dropped.
            StandardCB = (CStdCB) FileTransferCBHashMap.get(m_hService);
            if (StandardCB != null) {
                obj = (IFTSessionCB) StandardCB.stdcb;
            }
            if (obj != null) {
                obj.T_Ims_FileTransferTerminateServiceCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_FileTransferTerminateServiceCB()",
                        "object is null");
            }

        } else if (imethodID == IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTCANCELLEDEVENT_CB) {
            Log.Log(2, "T_Ims_IncomingFileTransferServiceRequestCancelledEventCB", "GUI MAS got cancel callback");

            Integer hService = Dec.getint();
            String m_pFilePath = Dec.getstring(IMS_MAX_BYTES);
            Integer m_uiFileSize = Dec.getint();
            String m_FileType = Dec.getstring(IMS_MAX_BYTES);
            String m_Disposition = Dec.getstring(IMS_MAX_BYTES);
            String pFrom = Dec.getstring(IMS_MAX_BYTES);
            // The fields up to and including userdata are laid out exactly like the incoming
            // request event, so the same registration index finds the registration here.
            Integer userdata = Dec.getint();

            FileTransferRegister ftRegister = null;
            IFileTransferCB obj = null;
            ftRegister = (FileTransferRegister) FileTransferCBHashMap.get(userdata);
            if (ftRegister != null) {
                // The cancel slot, which the register call fills with the same listener as the
                // incoming request slot.
                obj = (IFileTransferCB) ftRegister.oIncomingrequestCancelledEventcb;
            }
            if (obj != null) {
                obj.T_Ims_IncomingFileTransferServiceRequestCancelledEventCB(hService, m_pFilePath, m_uiFileSize,
                        m_FileType, m_Disposition, pFrom);
            } else {
                Log.Log(2, "Decode function for T_Ims_IncomingFileTransferServiceRequestEvent()",
                        "object is null");
            }

        } else if (imethodID == IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION_CB) {
            Integer eErrorCode = Dec.getint();
            Integer m_hService = Dec.getint();

            Log.Log(2, "Callback for SetEvents() in GUI MAS", "IN GUI MAS");
            IFTSessionCB ftsessionobj;
            // Taken from the static field rather than the map, so the reply reaches the latest
            // set-events caller, not the listener stored under m_hService.
            ftsessionobj = objFTCB;
            if (ftsessionobj != null) {
                ftsessionobj.T_Ims_SetEventsForFileTransferSessionCB(eErrorCode, m_hService);
            } else {
                Log.Log(2, "Decode function for T_Ims_SetEventsForFileTransferSessionCB()",
                        "object is null");
            }
        }

    }

    /**
     * Sends the app ID, the subscription ID, six event flags, the session headers and a fresh
     * registration index, in that order. The same flags decide which event IDs this object
     * registers for locally. The registration stays in the map until CleanUp, so repeated calls
     * add one entry each.
     */
    public void RCS_FileTransferRegisterEvents(IFileTransferCB obj, int puiSubsID,
            boolean m_bIncomingFileTransferServiceRequest, boolean m_bIncomingRequestCancelledEvent,
            boolean m_bFileTransferComplete, boolean m_bFileTransferError, boolean m_bFileTransferStatus,
            boolean m_bFileTransferStateChanged, String m_pSessionHeaders, int pUserData)
            throws CInvalidParameterException, CMethodExecutionFailedException {
        try {

            Log.Log(3, "RCS_FileTransferRegisterEvents()", "Entered RCS_FileTransferRegisterEvents()");

            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERREGISTEREVENTS);
            Enc.Append("iAppID", iAppID);
            Enc.Append("puiSubsID", puiSubsID, 16);
            Enc.Append("m_bIncomingFileTransferServiceRequest", m_bIncomingFileTransferServiceRequest);
            Enc.Append("m_bIncomingRequestCancelledEvent", m_bIncomingRequestCancelledEvent);
            Enc.Append("m_bFileTransferComplete", m_bFileTransferComplete);
            Enc.Append("m_bFileTransferError", m_bFileTransferError);
            Enc.Append("m_bFileTransferStatus", m_bFileTransferStatus);
            Enc.Append("m_bFileTransferStateChanged", m_bFileTransferStateChanged);
            Enc.Append("m_pSessionHeaders", m_pSessionHeaders, IMS_MAX_BYTES);
            // Holds the listener for events that arrive before any service handle exists; Decode
            // later finds it through the echoed index.
            FileTransferRegister hmFileTransfer = new FileTransferRegister();

            // Every slot gets the same listener, so register-level events of all kinds reach obj.
            hmFileTransfer.oFileTransferRegistereventscb = obj;
            hmFileTransfer.oIncomingFileTransferRequestEventcb = obj;
            hmFileTransfer.oIncomingrequestCancelledEventcb = obj;
            hmFileTransfer.oFileTransferCompleteEventcb = obj;
            hmFileTransfer.oFileTransferErrorEventcb = obj;
            hmFileTransfer.oFileTransferCompleteEventcb = obj;
            // The index returned here is sent as user data, and the stack echoes it back in
            // incoming request and cancel events. Decode reads it as userdata and uses it to find
            // this FileTransferRegister.
            Enc.Append("userdata", AddToFileTransferHashMap(hmFileTransfer));

            // The register reply itself is routed through this static field, not through the map
            // entry just added.
            objfTCb = obj;
            Dispatcher dis = Dispatcher.getinstance();
            // The reply ID is always registered, but each event ID is registered only when its
            // flag is true. A false flag does not unregister an ID that an earlier call
            // registered.
            dis.Register(IMS_RCS_IM_FILETRANSFERREGISTEREVENTS_CB, this);
            if (m_bIncomingFileTransferServiceRequest == true) {
                dis.Register(IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTEVENT_CB, this);
            }
            if (m_bIncomingRequestCancelledEvent == true) {
                dis.Register(IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTCANCELLEDEVENT_CB, this);
            }
            if (m_bFileTransferComplete == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERCOMPLETEEVENT_CB, this);
            }
            if (m_bFileTransferError == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERERROREVENT_CB, this);
            }
            if (m_bFileTransferStatus == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERSTATUSEVENT_CB, this);
            }
            if (m_bFileTransferStateChanged == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERSTATECHANGEDEVENT_CB, this);
            }
            // Sending comes last, so the map entry and all Dispatcher registrations exist before
            // any reply can be decoded.
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferRegisterEvents()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferRegisterEvents", "Error");
        }
    }

    /**
     * The reply to this request reaches obj only through objfTCb, so a later request that sets
     * objfTCb redirects it.
     */
    public void RCS_FileTransferSetUserDataForService(IFileTransferCB obj, int hService, int pUserData)
            throws CInvalidParameterException, CMethodExecutionFailedException {
        try {

            Log.Log(3, "RCS_FileTransferSetUserDataForService()",
                    "Entered RCS_FileTransferSetUserDataForService()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE);
            Enc.Append("m_iAppId", iAppID);
            FileTransferRegister FTReg = new FileTransferRegister();
            FTReg.oServiceCompletedCb = obj;
            FTReg.ihSessionHandle = hService;
            // The handle is appended twice, once as hService and once as the user data value.
            Enc.Append("hService", hService);
            // The user data sent for a service is the service handle itself.
            Enc.Append("userdata", hService);
            objfTCb = obj;

            Dispatcher dis = Dispatcher.getinstance();

            // Only the reply ID is registered; this call does not enable any event IDs.
            dis.Register(IMS_RCS_IM_FILETRANSFERSETUSERDATAFORSERVICE_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferSetUserDataForService()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferSetUserDataForService", "Error");
        }
    }

    /**
     * Must be called with the handle returned in a create-service reply, or the handle of an
     * accepted incoming request, for Decode to route status, error, complete, state and terminate
     * messages for that session to obj.
     */
    public void RCS_SetEventsForFileTransferSession(IFTSessionCB obj, int m_hService,
            boolean m_bIncomingFileTransferServiceRequest, boolean m_bIncomingRequestCancelledEvent,
            boolean m_bFileTransferComplete, boolean m_bFileTransferError, boolean m_bFileTransferStatus,
            boolean m_bFileTransferStateChanged, String m_pSessionHeaders) throws CInvalidParameterException,
            CMethodExecutionFailedException {
        try {

            Log.Log(3, "RCS_SetEventsForFileTransferSession()",
                    "Entered RCS_SetEventsForFileTransferSession()");
            Encode Enc = new Encode(IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION);
            Enc.Append("m_iAppId", iAppID);
            Enc.Append("m_hService", m_hService);
            Enc.Append("m_bIncomingFileTransferServiceRequest", m_bIncomingFileTransferServiceRequest);
            Enc.Append("m_bIncomingRequestCancelledEvent", m_bIncomingRequestCancelledEvent);

            Enc.Append("m_bFileTransferComplete", m_bFileTransferComplete);
            Enc.Append("m_bFileTransferError", m_bFileTransferError);
            Enc.Append("m_bFileTransferStatus", m_bFileTransferStatus);
            Enc.Append("m_bFileTransferStateChanged", m_bFileTransferStateChanged);
            Enc.Append("m_pSessionHeaders", m_pSessionHeaders, IMS_MAX_BYTES);

            // Replaces any listener stored earlier under the same handle, so the last set-events
            // call for a session wins. The entry is stored before sending so that events arriving
            // right after the send can find it.
            AddToFileTransferHashMap(obj, m_hService);
            // The set-events reply is routed through this field, while later session events go
            // through the map entry stored above.
            objFTCB = obj;

            Dispatcher dis = Dispatcher.getinstance();
            // The reply ID is always registered; each event ID is registered only when its flag is
            // true, as in RCS_FileTransferRegisterEvents.
            dis.Register(IMS_RCS_IM_SETEVENTSFORFILETRANSFERSESSION_CB, this);
            if (m_bIncomingFileTransferServiceRequest == true) {
                dis.Register(IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTEVENT_CB, this);
            }
            if (m_bIncomingRequestCancelledEvent == true) {
                dis.Register(IMS_RCS_IM_INCOMINGFILETRANSFERSERVICEREQUESTCANCELLEDEVENT_CB, this);
            }
            if (m_bFileTransferComplete == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERCOMPLETEEVENT_CB, this);
            }
            if (m_bFileTransferError == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERERROREVENT_CB, this);
            }
            if (m_bFileTransferStatus == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERSTATUSEVENT_CB, this);
            }
            if (m_bFileTransferStateChanged == true) {
                dis.Register(IMS_RCS_IM_FILETRANSFERSTATECHANGEDEVENT_CB, this);
            }

            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_SetEventsForFileTransferSession()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_SetEventsForFileTransferSession", "Error");
        }
    }

    /**
     * Only the handle is sent. The accept reply reaches obj through objfTCb, and events for the
     * accepted session need a separate set-events call for this handle.
     */
    public void RCS_FileTransferAcceptIncomingServiceRequest(IFileTransferCB obj, int hService)
            throws CInvalidParameterException, CMethodExecutionFailedException {
        try {

            Log.Log(3, "RCS_FileTransferAcceptIncomingServiceRequest()",
                    "Entered RCS_FileTransferAcceptIncomingServiceRequest()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST);
            Enc.Append("m_iAppId", iAppID);
            Enc.Append("hService", hService);

            objfTCb = obj;

            Dispatcher dis = Dispatcher.getinstance();

            dis.Register(IMS_RCS_IM_FILETRANSFERACCEPTINCOMINGSERVICEREQUEST_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferAcceptIncomingServiceRequest()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferAcceptIncomingServiceRequest", "Error");
        }
    }

    public void RCS_FileTransferRejectIncomingServiceRequest(IFileTransferCB obj, int hService, int ServiceRejectCode,
            String pReason) throws CInvalidParameterException, CMethodExecutionFailedException {

        // Checked outside the try block, so CInvalidParameterException reaches the caller as is
        // rather than being wrapped. For example, 404 fails all three inequalities and throws,
        // while 486 matches the busy code and passes.
        if ((ServiceRejectCode != SERVICE_REJECT_CODE_DECLINE) && (ServiceRejectCode != SERVICE_REJECT_CODE_BUSY)
                && (ServiceRejectCode != SERVICE_REJECT_CODE_TEMPORORILY_UNAVIALABLE)) {
            throw new CInvalidParameterException("Invalid parameter", ServiceRejectCode);
        }

        try {

            Log.Log(3, "RCS_FileTransferRejectIncomingServiceRequest()",
                    "Entered RCS_FileTransferRejectIncomingServiceRequest()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("hService", hService);
            Enc.Append("ServiceRejectCode", ServiceRejectCode);
            // pReason is appended with the IMS_MAX_BYTES width, like the other strings in these
            // requests.
            Enc.Append("pReason", pReason, IMS_MAX_BYTES);
            objfTCb = obj;

            Dispatcher dis = Dispatcher.getinstance();

            dis.Register(IMS_RCS_IM_FILETRANSFERREJECTINCOMINGSERVICEREQUEST_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferRejectIncomingServiceRequest()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferRejectIncomingServiceRequest", "Error");
        }
    }

    public void RCS_FileTransferCreateService(IFileTransferCB obj, String pTo, String pFrom,
            boolean m_bIsPrivacyEnabled, String m_pFilePath, int m_uiFileSize, String m_FileType, String m_Disposition,
            String m_pSessionHeaders, int phService) throws CInvalidParameterException, CMethodExecutionFailedException {
        // Both null checks sit outside the try block, so they throw CInvalidParameterException
        // directly. pTo and the remaining strings are not checked here.
        if (pFrom == null) {
            throw new CInvalidParameterException("Invalid parameter", pFrom);
        }

        if (m_pFilePath == null) {
            throw new CInvalidParameterException("Invalid parameter", m_pFilePath);
        }

        try {

            Log.Log(3, "RCS_FileTransferCreateService()", "Entered RCS_FileTransferCreateService()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERCREATESERVICE);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("pTo", pTo, IMS_MAX_BYTES);
            Enc.Append("pFrom", pFrom, IMS_MAX_BYTES);
            Enc.Append("m_bIsPrivacyEnabled", m_bIsPrivacyEnabled);
            Enc.Append("m_pFilePath", m_pFilePath, IMS_MAX_BYTES);
            Enc.Append("m_uiFileSize", m_uiFileSize);
            Enc.Append("m_FileType", m_FileType, IMS_MAX_BYTES);
            Enc.Append("m_Disposition", m_Disposition, IMS_MAX_BYTES);
            Enc.Append("m_pSessionHeaders", m_pSessionHeaders, IMS_MAX_BYTES);
            // phService is sent as a plain int value; the created handle comes back in the create
            // reply, not through this parameter.
            Enc.Append("phService", phService);

            Dispatcher dis = Dispatcher.getinstance();

            dis.Register(IMS_RCS_IM_FILETRANSFERCREATESERVICE_CB, this);
            // objfTCb is set before SendData so the create reply cannot arrive while the callback
            // is still unset. Because objfTCb is a single static field, a later call that sets it
            // redirects this reply.
            objfTCb = obj;
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferCreateService()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferCreateService", "Error");
        }
    }

    public void RCS_FileTransferSetIncomingSessionBarringSetting(IFileTransferCB obj, boolean bSetting,
            String pLocalPUID) throws CInvalidParameterException, CMethodExecutionFailedException {
        // Checked before the try, like the other argument checks, so the caller sees
        // CInvalidParameterException unwrapped.
        if (pLocalPUID == null) {
            throw new CInvalidParameterException("Invalid parameter", pLocalPUID);
        }
        try {

            Log.Log(3, "RCS_FileTransferSetIncomingSessionBarringSetting()",
                    "Entered RCS_FileTransferSetIncomingSessionBarringSetting()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("m_bSetting", bSetting);
            Enc.Append("m_pLocalPUID", pLocalPUID, IMS_MAX_BYTES);

            Dispatcher dis = Dispatcher.getinstance();
            // Storing the listener under the reply ID keeps this reply independent of objfTCb. The
            // map entry is written before registering and sending, so Decode can find it as soon
            // as the reply arrives.
            FileTransferCBHashMap.put(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB, obj);
            dis.Register(IMS_RCS_IM_FILETRANSFERSETINCOMINGSESSIONBARRINGSETTING_CB, this);

            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferSetIncomingSessionBarringSetting()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferSetIncomingSessionBarringSetting",
                    "Error");
        }
    }

    /**
     * bSetting is sent even though this is a read request, and the answer arrives in the get reply
     * with only an error code and a handle.
     */
    public void RCS_FileTransferGetIncomingSessionBarringSetting(IFileTransferCB obj, boolean bSetting,
            String pLocalPUID) throws CInvalidParameterException, CMethodExecutionFailedException {
        if (pLocalPUID == null) {
            throw new CInvalidParameterException("Invalid parameter", pLocalPUID);
        }

        try {

            Log.Log(3, "RCS_FileTransferGetIncomingSessionBarringSetting()",
                    "Entered RCS_FileTransferGetIncomingSessionBarringSetting()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("bSetting", bSetting);
            Enc.Append("pLocalPUID", pLocalPUID, IMS_MAX_BYTES);

            Dispatcher dis = Dispatcher.getinstance();
            // Keyed by the get reply ID, separate from the set request's key, so the two requests
            // do not replace each other's listener.
            FileTransferCBHashMap.put(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB, obj);
            dis.Register(IMS_RCS_IM_FILETRANSFERGETINCOMINGSESSIONBARRINGSETTING_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferGetIncomingSessionBarringSetting()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferGetIncomingSessionBarringSetting",
                    "Error");
        }
    }

    public void RCS_FileTransferGetFileSaveLocation(IFTSessionCB obj, String pSaveLocation)
            throws CInvalidParameterException, CMethodExecutionFailedException {
        // A non-null pSaveLocation is required even for this get request, and it is sent with the
        // IMS_MAX_BYTES width.
        if (pSaveLocation == null) {
            throw new CInvalidParameterException("Invalid parameter", pSaveLocation);
        }

        try {

            Log.Log(3, "RCS_FileTransferGetFileSaveLocation()",
                    "Entered RCS_FileTransferGetFileSaveLocation()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("pSaveLocation", pSaveLocation, IMS_MAX_BYTES);

            Dispatcher dis = Dispatcher.getinstance();
            // The listener is stored under the reply ID before sending, so the reply is routed
            // even if objFTCB changes in the meantime.
            FileTransferCBHashMap.put(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB, obj);
            dis.Register(IMS_RCS_IM_FILETRANSFERGETFILESAVELOCATION_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferGetFileSaveLocation()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferGetFileSaveLocation", "Error");
        }
    }

    public void RCS_FileTransferSetFileSaveLocation(IFTSessionCB obj, String pSaveLocation)
            throws CInvalidParameterException, CMethodExecutionFailedException {
        // Rejects null before any encoding, so nothing is stored or sent for a null location.
        if (pSaveLocation == null) {
            throw new CInvalidParameterException("Invalid parameter", pSaveLocation);
        }
        try {

            Log.Log(3, "RCS_FileTransferSetFileSaveLocation()",
                    "Entered RCS_FileTransferSetFileSaveLocation()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("pSaveLocation", pSaveLocation, IMS_MAX_BYTES);

            Dispatcher dis = Dispatcher.getinstance();
            // A second set request sent before the first reply arrives replaces this listener, and
            // both replies then go to the second one.
            FileTransferCBHashMap.put(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB, obj);
            dis.Register(IMS_RCS_IM_FILETRANSFERSETFILESAVELOCATION_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferSetFileSaveLocation()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferSetFileSaveLocation", "Error");
        }
    }

    /**
     * obj is not stored or used for routing. The terminate reply reaches whichever session
     * listener the map holds for hService.
     */
    public void RCS_FileTransferTerminateService(IFileTransferCB obj, int hService) throws CInvalidParameterException,
            CMethodExecutionFailedException {
        try {

            Log.Log(3, "RCS_FileTransferTerminateService()",
                    "Entered RCS_FileTransferTerminateService()");
            Encode Enc = new Encode(IMS_RCS_IM_FILETRANSFERTERMINATESERVICE);

            Enc.Append("m_iAppId", iAppID);
            Enc.Append("m_hService", hService);

            Dispatcher dis = Dispatcher.getinstance();
            // Only the terminate reply ID is registered; the map entry for hService is not removed
            // by this call or by its reply.
            dis.Register(IMS_RCS_IM_FILETRANSFERTERMINATESERVICE_CB, this);
            Enc.SendData();

        } catch (Exception ex) {
            Log.Log(1, "RCS_FileTransferTerminateService()", "inside catch block");
            throw new CMethodExecutionFailedException("Failed in RCS_FileTransferTerminateService", "Error");
        }
    }

    /**
     * The constructor assigns myinst itself, so the discarded result of new still leaves myinst
     * set. After CleanUp sets it to null, the next call builds a fresh instance.
     */
    public static CFileTransfer getInstance() {
        if (myinst == null) {
            new CFileTransfer();
        }

        return myinst;
    }

    @Override
    public void finalize() {
        // Only logs. It releases nothing, and map entries are removed only by CleanUp.
        Log.Log(3, " CFileTransfer.java ", " Inside CFileTransfer finalize");
    }

    public void CleanUp() {
        Log.Log(3, " CFileTransfer.java ", " Inside CFileTransfer CleanUp");
        // Removes registrations, session listeners and reply-ID listeners together. objfTCb,
        // objFTCB and the Dispatcher registrations are left as they are.
        FileTransferCBHashMap.clear();
        locuserdata = 0;
        myinst = null;
    }

    // Stores a registration under a new user data index and returns that index
    private synchronized int AddToFileTransferHashMap(FileTransferRegister obj) {
        // Pre-increment under the instance lock. For example, with locuserdata at 2 this stores
        // the registration under 3 and returns 3.
        int iStoredIndex = ++locuserdata;

        FileTransferCBHashMap.put(iStoredIndex, obj);

        return iStoredIndex;

    }

    // Stores a callback under its service handle
    private synchronized int AddToFileTransferHashMap(Object obj, int iSessionHandle) {

        // The wrapper keeps the handle as its user data next to the listener, and Decode reads
        // only stdcb from it.
        CStdCB FTStdCb = new CStdCB();
        FTStdCb.userdata = iSessionHandle;
        FTStdCb.stdcb = obj;
        // put replaces any earlier entry under the same handle, so only the newest listener for a
        // session is kept.
        FileTransferCBHashMap.put(iSessionHandle, FTStdCb);

        return iSessionHandle;

    }

}
