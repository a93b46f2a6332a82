/*
 * Sends asynchronous allow-list and contact-list requests as encoded messages and routes the
 * decoded replies back to the caller's IXDMCB callback. Each request method stores the callback in
 * the shared static map under a fresh integer from AddToXdmHashMap. It sends that integer in the
 * message and registers this object with the Dispatcher for the reply's method id. When a reply
 * arrives, Decode reads the integer first, looks up the stored CStdCB and calls the matching
 * callback method. Standard and max-contacts replies remove their map entry after the callback,
 * while list, subscribe and changed-event replies keep it; getInstance and CleanUp manage the
 * single instance.
 */
package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

//This class will be used by customer applications to access XDM services.
@SuppressWarnings({"boxing","unchecked"})
public class CXDM extends CServices implements ICallback, IXDM
{
    // Allow-list types numbered 0 to 7; RCS_ALProviderGetListInfoAsync rejects any eListType
    // outside IMS_UNKNOWNLIST to IMS_POLITEBLOCKLIST, so 8 or -1 throws
    // CInvalidParameterException.
    public static final int IMS_UNKNOWNLIST 		 =0;
    public static final int IMS_ACCEPTLIST 	 =	1;
    public static final int IMS_REJECTLIST 	 =	2;
    public static final int IMS_PASSLIST 	 =	3;
    public static final int IMS_WHITELIST 	 =	4;
    public static final int IMS_BLACKLIST 	 =	5;
    public static final int IMS_PENDINGLIST 	 =6;
    public static final int IMS_POLITEBLOCKLIST	 =7;

    // Contact-list provider operation codes numbered 0 to 3, a separate set from the list types
    // above that also starts at 0.
    public static final int IMS_CLPROVIDERADD = 0;
    public static final int IMS_CLPROVIDERMODIFY=1;
    public static final int IMS_CLPROVIDERREMOVE=2;
    public static final int IMS_CLPROVIDERDOWNLOAD=3;
    // Hashtable to store the mapping between the userdata and std cb
    static Map<Integer,Object> xdmstdcb = Collections.synchronizedMap(new HashMap<Integer,Object>());
    // userdata
    static int locuserdata = 0;

    // Per-instance logger used by every method here, including CleanUp and finalize.
    RCSLogger Log = new RCSLogger();

    // Maximum contact list members allowed in contact list entry
    public final int MAX_CL_LIST_MEMBERS = 50;
    // Maximum contact list members allowed in allow list entry
    public final int MAX_AL_LIST_MEMBERS = 50;

    // Runs for each reply whose method id this object registered with the Dispatcher. Each branch
    // reads fields from Dec in the exact order and widths the sender wrote them, so reading one
    // field out of turn shifts every later field. The first int in every branch is the key that
    // AddToXdmHashMap returned, and it finds the callback. A method id that matches no branch is
    // ignored.
    public  void Decode( Decode Dec)  {
        int imethodID=Dec.getMethodId(); //method ID
        if(imethodID==IMS_AL_LIST_CB) //Got the response for RCS_ALProviderGetListInfoAsync
        {
            // Key issued by AddToXdmHashMap when the request was sent, not the caller's own
            // userdata.
            Integer userdata=Dec.getint(); //4bytes
            Integer eError=Dec.getint(); //4bytes
            Integer eListType=Dec.getint(); //4bytes
            String hLocalPuidInfo=Dec.getstring(IMS_MAX_BYTES);
            Integer uiALEntryHandle=Dec.getint(); //4bytes
            Integer uiALEntryContactCnt=Dec.getint(); //4bytes
            // Checked before the array is allocated, so a count such as -1 or 51 is logged and the
            // reply is dropped without a callback, and the map entry stays. A count of 0 gives an
            // empty array and the callback still runs.
            if(uiALEntryContactCnt<0 || uiALEntryContactCnt>MAX_AL_LIST_MEMBERS)
            {
                Log.Log(2,"Decode function for T_Ims_ALListCallback invalid contact count = ",uiALEntryContactCnt.toString());
                return;
            }
            String[] pPuid=new String[uiALEntryContactCnt]; //256 bytes
            for(int i=0;i<uiALEntryContactCnt;i++)
            {
                // Each member is read as a fixed 256-byte string, so the count decides how many
                // bytes remain to read.
                pPuid[i]=Dec.getstring(256); //256 bytes
            }
            IXDMCB obj=null;
            Log.Log(2,"Decode function for T_Ims_ALProviderListInfoCallback userdata = ",(new Integer(userdata)).toString());
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(userdata);
            // A missing key, for example after CleanUp has cleared the map, leaves obj null and
            // the reply is only logged.
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            if(obj!=null)
            {
                // Calling the call back Function
                obj.T_Ims_ALListCallbackCB(eError,eListType,uiALEntryHandle,uiALEntryContactCnt,pPuid,hLocalPuidInfo);
                // The entry is not removed here, so later list replies with the same key still
                // reach the same callback.
                Log.Log(2,"Decode function for T_Ims_ALProviderListInfoCallback hashtable count = ",(new Integer(xdmstdcb.size())).toString());
                Log.Log(2,"Decode function for T_Ims_ALProviderListInfoCallback hashtable count = ",(new Integer(xdmstdcb.size())).toString());
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_ALListCallback method id=IMS_AL_LIST_CB","object is null");
            }
        }
        else if(imethodID==IMS_AL_STANDARD_CB) //Got the response for RCS_ALEntryAddMemberAsync,RCS_ALEntryRemoveMemberAsync,RCS_ALEntryRevokeMemberAsync
        {
            // One reply layout is shared by the add, remove and revoke allow-list member requests.
            Integer Locuserdata=Dec.getint(); //4bytes
            Integer eError=Dec.getint(); //4bytes
            Integer uiNetworkError=Dec.getint(); //4bytes
            String hErrorPhrase=Dec.getstring(IMS_MAX_BYTES);
            String hLocalPuidInfo=Dec.getstring(IMS_MAX_BYTES);
            Integer uiALEntryHandle=Dec.getint(); //4bytes
            IXDMCB obj=null;
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(Locuserdata);
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            if(obj!=null)
            {
                // Calling the call back method with the parameters filled
                obj.T_Ims_ALStandardCallbackCB(eError,uiNetworkError,hErrorPhrase,hLocalPuidInfo,uiALEntryHandle);
                // Removed after the callback returns, so each standard reply is delivered once; a
                // second reply with the same key finds nothing and is only logged.
                xdmstdcb.remove(Locuserdata);
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_ALStandardCallback & method id=IMS_AL_STANDARD_CB ","object is null");
            }
        }
        else if(imethodID==IMS_CL_LIST_CB) //Got the response for RCS_CLProviderGetListInfoAsync
        {
            // Filled field by field as the reply is read, then handed to the callback whole with
            // the contact array attached.
            CCLListInfo cllistinfo = new CCLListInfo();
            Integer userdata=Dec.getint(); //4bytes
            Integer eError=Dec.getint(); //4bytes
            String hLocalPuid=Dec.getstring(IMS_MAX_BYTES);
            cllistinfo.uiCLEntryHandle=Dec.getint(); //4bytes
            cllistinfo.hListDisplayName=Dec.getstring(256); //256 bytes
            cllistinfo.hCLListUri=Dec.getstring(256); //256 bytes
            cllistinfo.uiCLEntryContactCnt=Dec.getint(); //4bytes
            // Same 0 to 50 bound as the allow-list branch, here from MAX_CL_LIST_MEMBERS; an
            // out-of-range count ends Decode before any contact string is read.
            if(cllistinfo.uiCLEntryContactCnt<0 || cllistinfo.uiCLEntryContactCnt>MAX_CL_LIST_MEMBERS)
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderListInfoCallback invalid contact count = ",String.valueOf(cllistinfo.uiCLEntryContactCnt));
                return;
            }
            String[] pPuid=new String[cllistinfo.uiCLEntryContactCnt]; //256 bytes
            for(int i=0;i<cllistinfo.uiCLEntryContactCnt;i++)
            {
                pPuid[i]=Dec.getstring(256); //256 bytes
            }
            cllistinfo.ppClEntryContacts=pPuid;
            IXDMCB obj=null;
            Log.Log(2,"Decode function for T_Ims_CLProviderListInfoCallback userdata = ",(new Integer(userdata)).toString());
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(userdata);
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            // As in the allow-list list branch, the entry is kept after the callback.
            if(obj!=null)
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderListInfoCallback hashtable count = ",(new Integer(xdmstdcb.size())).toString());
                // Calling the call back method with the parameters filled
                obj.T_Ims_CLProviderListInfoCallbackCB(eError,cllistinfo,hLocalPuid);

                Log.Log(2,"Decode function for T_Ims_CLProviderListInfoCallback hashtable count = ",(new Integer(xdmstdcb.size())).toString());
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderListInfoCallback mthod id=IMS_CL_LIST_CB","object is null");
            }
        }
        else if(imethodID==IMS_CL_STANDARD_CB) //Got the response for RCS_CLProviderAddListAsync,RCS_CLProviderRemoveListAsync,RCS_CLEntryAddMemberAsync,RCS_CLEntryRemoveMemberAsync,RCS_CLEntrySetDisplayNameAsync
        {
            // Same layout as the allow-list standard reply, plus a 256-byte list URI read last.
            Integer Locuserdata=Dec.getint(); //4bytes
            Integer eError=Dec.getint();// 4bytes
            Integer uiNetworkError=Dec.getint(); //4bytes
            String hErrorPhrase=Dec.getstring(IMS_MAX_BYTES);
            String hLocalPuidInfo=Dec.getstring(IMS_MAX_BYTES);
            Integer uiCLEntryHandle=Dec.getint(); //4bytes
            String hCLListUri=Dec.getstring(256);
            IXDMCB obj=null;
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(Locuserdata);
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            if(obj!=null)
            {
                // Calling the call back method with the parameteres filled
                obj.T_Ims_CLProviderStandardCallbackCB(eError, uiNetworkError, hErrorPhrase,hLocalPuidInfo,uiCLEntryHandle,hCLListUri);
                // One-shot: the key is dropped once the standard result is delivered.
                xdmstdcb.remove(Locuserdata);
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderStandardCallback and method id=IMS_CL_STANDARD_CB","object is null");
            }
        }
        else if(imethodID==IMS_RCS_CL_MAXCONTACTS_CB) //Got the response for RCS_CLEntryGetMaxNoContactsAsync
        {
            // Three ints only: the key, the error and the maximum contact count.
            Integer userdata=Dec.getint();// 4bytes
            Integer eError=Dec.getint(); //4bytes
            Integer uiContactCnt=Dec.getint();// 4bytes
            IXDMCB obj=null;
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(userdata);
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            if(obj!=null)
            {
                // Calling the call back method with the parameteres filled
                obj.T_Ims_CLProviderMaxContactsCallbackCB(eError,uiContactCnt);
                // The entry is removed once the count has been delivered.
                xdmstdcb.remove(userdata);
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderMaxContactsCallback method id=IMS_RCS_CL_MAXCONTACTS_CB","object is null");
            }
        }
        else if(imethodID==IMS_CL_SUBSCRIBEEVENTS_CB) //Got the repsonse for RCS_CLProviderSubscribeEvents
        {
            Integer userdata=Dec.getint();// 4bytes
            Integer uiSubsId=Dec.getint(); //4bytes
            IXDMCB obj=null;
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(userdata);
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            // Not removed, because change events are later matched by the same key.
            if(obj!=null)
            {
                //Calling the call back method with the parameters filled
                obj.T_Ims_CLProviderSubscribeEventsCB(uiSubsId);
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderSubscribeEventsCb meyhod id=IMS_CL_SUBSCRIBEEVENTS_CB","object is null");
            }
        }
        else if(imethodID==IMS_CL_CHANGEDEVENT_CB) //Got the changed event
        {
            // Arrives after a subscription with the key that RCS_CLProviderSubscribeEvents stored,
            // so it reaches the same callback object.
            Integer userdata=Dec.getint();// 4bytes
            Integer clOperation = Dec.getint(); //4bytes
            Integer clEntry= Dec.getint(); //4bytes
            IXDMCB obj=null;
            CStdCB xdstdcb = (CStdCB)xdmstdcb.get(userdata);
            if(xdstdcb!=null)
                obj = (IXDMCB)xdstdcb.stdcb;
            if(obj!=null)
            {
                // the call back method with the parameters filled
                obj.T_Ims_CLProviderChangedEventCB(clOperation,clEntry);
            }
            else
            {
                Log.Log(2,"Decode function for T_Ims_CLProviderSubscribeEventsCb meyhod id=IMS_CL_SUBSCRIBEEVENTS_CB","object is null");
            }
        }
    }

    // Validation runs before anything is stored, so a rejected call leaves no map entry. The
    // method takes no userdata, so 0 is stored with the callback.
    public  void RCS_ALProviderGetListInfoAsync(IXDMCB obj,String phLocalPuidInfo,int eListType,boolean fnListCallback)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(phLocalPuidInfo==null)
        {
            throw new CInvalidParameterException("Invalid parameter",phLocalPuidInfo);
        }
        if(eListType<IMS_UNKNOWNLIST || eListType>IMS_POLITEBLOCKLIST)
        {
            throw new CInvalidParameterException("Invalid parameter",eListType);
        }
        Log.Log(3,"RCS_ALProviderGetListInfoAsync()","Entered RCS_ALProviderGetListInfoAsync()");
        Encode Enc=new Encode(IMS_AL_GETLISTINFOASYNC);
        Enc.Append("iAppId", iAppID);
        // A fixed-width field of 256 bytes; the allow-list member requests use 260 for the remote
        // PUID.
        Enc.Append("phLocalPuidInfo",phLocalPuidInfo,256);
        Enc.Append("eListType",eListType);
        Enc.Append("userdata",AddToXdmHashMap(obj,0));
        // Booleans are sent as ints, 1 for true and 0 for false.
        Enc.Append("fnListCallback",fnListCallback?1:0);
        Dispatcher dis = Dispatcher.getinstance();
        // Registering before SendData means the reply's method id already routes to this object's
        // Decode when it arrives.
        dis.Register(IMS_AL_LIST_CB, this);
        Enc.SendData();
    }

    // The caller's userdata is kept in the stored CStdCB, and only the generated key is sent. Two
    // calls with the same userdata therefore still get distinct keys, for example 4 and 5.
    public  void RCS_ALEntryAddMemberAsync(IXDMCB obj,int userdata,int uiALEntryHandle,boolean fnFinished,String phRemotePuidInfo)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(phRemotePuidInfo==null)
        {
            throw new CInvalidParameterException("Invalid parameter",phRemotePuidInfo);
        }
        Log.Log(3,"RCS_ALEntryAddMemberAsync()","Entered RCS_ALEntryAddMemberAsync()");
        Encode Enc=new Encode(IMS_AL_ENTRYADDMEMBERASYNC);
        Enc.Append("iAppId", iAppID);
        Enc.Append("uiALEntryHandle", uiALEntryHandle);
        Enc.Append("fnFinished", fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        //userdata in class and methods is stored seperately, then only we will have the stdcb
        Enc.Append("phRemotePuidInfo", phRemotePuidInfo, 260);
        Dispatcher dis = Dispatcher.getinstance();
        // All three allow-list member methods register for IMS_AL_STANDARD_CB, and Decode tells
        // their replies apart only by key.
        dis.Register(IMS_AL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Encoded like RCS_ALEntryAddMemberAsync, with only the request id changed.
    public  void RCS_ALEntryRemoveMemberAsync(IXDMCB obj,int userdata,int uiALEntryHandle,boolean fnFinished,String phRemotePuidInfo)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(phRemotePuidInfo==null)
        {
            throw new CInvalidParameterException("Invalid parameter",phRemotePuidInfo);
        }
        Log.Log(3,"RCS_ALEntryRemoveMemberAsync()","Entered RCS_ALEntryRemoveMemberAsync()");
        Encode Enc=new Encode(IMS_AL_ENTRYREMOVEMEMBERASYNC);
        Enc.Append("iAppId", iAppID);
        Enc.Append("uiALEntryHandle", uiALEntryHandle);
        Enc.Append("fnFinished", fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata)); //passing userdata here
        Enc.Append("phRemotePuidInfo", phRemotePuidInfo, 260);
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_AL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Encoded like the add and remove member requests, with only the request id changed.
    public  void RCS_ALEntryRevokeMemberAsync(IXDMCB obj, int userdata,int uiALEntryHandle,boolean fnFinished,String phRemotePuidInfo)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(phRemotePuidInfo==null)
        {
            throw new CInvalidParameterException("Invalid parameter",phRemotePuidInfo);
        }
        Log.Log(3,"RCS_ALEntryRevokeMemberAsync()","Entered RCS_ALEntryRevokeMemberAsync()");
        Encode Enc=new Encode(IMS_RCS_AL_ENTRYREVOKEMEMBERASYNC);
        Enc.Append("iAppId", iAppID);
        Enc.Append("uiALEntryHandle", uiALEntryHandle);
        Enc.Append("fnFinished", fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        Enc.Append("phRemotePuidInfo", phRemotePuidInfo, 260);
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_AL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Stores the callback with userdata 0; the list reply keeps this entry rather than removing
    // it.
    public  void RCS_CLProviderGetListInfoAsync(IXDMCB obj,String hLocalPuid,boolean fnListInfo)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(hLocalPuid==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hLocalPuid);
        }
        Log.Log(3,"RCS_CLProviderGetListInfoAsync()","Entered RCS_CLProviderGetListInfoAsync()");
        Encode Enc=new Encode(IMS_CL_GETLISTINFOASYNC);
        Enc.Append("iAppId", iAppID);
        Enc.Append("hLocalPuid",hLocalPuid,256);
        Enc.Append("fnListInfo",fnListInfo?1:0);
        Enc.Append("userdata", AddToXdmHashMap(obj,0));
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_CL_LIST_CB, this);
        Enc.SendData();
    }

    // Rejects a null in any of the four strings before storing the callback. uiCLEntryContactCnt
    // is sent exactly as given.
    public void RCS_CLProviderAddListAsync(IXDMCB obj,int userdata,boolean fnFinished,int uiCLEntryHandle, String hListDisplayName, String hCLListUri,int uiCLEntryContactCnt,String ppClEntryContacts,String hLocalPuid)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(hListDisplayName==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hListDisplayName);
        }
        if(hCLListUri==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hCLListUri);
        }
        if(ppClEntryContacts==null)
        {
            throw new CInvalidParameterException("Invalid parameter",ppClEntryContacts);
        }
        if(hLocalPuid==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hLocalPuid);
        }
        Log.Log(3,"RCS_CLProviderAddListAsync()","Entered RCS_CLProviderAddListAsync()");
        Encode Enc=new Encode(IMS_CL_ADDLISTASYNC);
        Enc.Append("iAppId",iAppID);
        Enc.Append("fnFinished",fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        Enc.Append("uiCLEntryHandle",uiCLEntryHandle);
        Enc.Append("hListDisplayName",hListDisplayName,256);
        Enc.Append("hCLListUri",hCLListUri,256);
        Enc.Append("uiCLEntryContactCnt",uiCLEntryContactCnt);
        Enc.Append("hLocalPuid",hLocalPuid,256);
        // Appended with no width argument, unlike the other strings, and placed after hLocalPuid
        // in the message order.
        Enc.Append("ppClEntryContacts",ppClEntryContacts);
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_CL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Takes no string argument, so there are no null checks, and every call stores a map entry.
    public  void RCS_CLProviderRemoveListAsync(IXDMCB obj, int userdata,int uiCLEntryHandle,boolean fnFinished)throws CInvalidParameterException,CMethodExecutionFailedException{
        Log.Log(3,"RCS_CLProviderRemoveListAsync()","Entered RCS_CLProviderRemoveListAsync()");
        Encode Enc=new Encode(IMS_CL_REMOVELISTASYNC);
        Enc.Append("iAppId",iAppID);
        Enc.Append("uiCLEntryHandle",uiCLEntryHandle);
        Enc.Append("fnFinished",fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_CL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Encodes the remote PUID at 256 bytes, where the allow-list member requests use 260.
    public  void RCS_CLEntryAddMemberAsync(IXDMCB obj,int userdata,int uiCLEntryHandle,boolean fnFinished,String hRemotePuidInfo)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(hRemotePuidInfo==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hRemotePuidInfo);
        }
        Log.Log(3,"RCS_CLEntryAddMemberAsync()","Entered RCS_CLEntryAddMemberAsync()");
        Encode Enc=new Encode(IMS_CL_ENTRYADDMEMBERASYNC);
        Enc.Append("iAppId",iAppID);
        Enc.Append("uiCLEntryHandle",uiCLEntryHandle);
        Enc.Append("fnFinished",fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        Enc.Append("hRemotePuidInfo", hRemotePuidInfo, 256);
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_CL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Encoded like RCS_CLEntryAddMemberAsync, with only the request id changed.
    public  void RCS_CLEntryRemoveMemberAsync(IXDMCB obj, int userdata, int uiCLEntryHandle, boolean fnFinished, String hRemotePuidInfo)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(hRemotePuidInfo==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hRemotePuidInfo);
        }
        Log.Log(3,"RCS_CLEntryRemoveMemberAsync()","Entered RCS_CLEntryRemoveMemberAsync()");
        Encode Enc=new Encode(IMS_CL_ENTRYREMOVEMEMBERASYNC);
        Enc.Append("iAppId",iAppID);
        Enc.Append("uiCLEntryHandle",uiCLEntryHandle);
        Enc.Append("fnFinished",fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        Enc.Append("hRemotePuidInfo", hRemotePuidInfo, 256);
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_CL_STANDARD_CB, this);
        Enc.SendData();
    }

    // A null display name is the only input rejected.
    public  void RCS_CLEntrySetDisplayNameAsync(IXDMCB obj,int userdata,int uiCLEntryHandle,boolean fnFinished,String hListDisplayName)throws CInvalidParameterException,CMethodExecutionFailedException{
        if(hListDisplayName==null)
        {
            throw new CInvalidParameterException("Invalid parameter",hListDisplayName);
        }
        Log.Log(3,"RCS_CLEntrySetDisplayNameAsync()","Entered RCS_CLEntrySetDisplayNameAsync()");
        Encode Enc=new Encode(IMS_CL_ENTRYSETDISPLAYNAMEASYNC);
        Enc.Append("iAppId",iAppID);
        Enc.Append("uiCLEntryHandle",uiCLEntryHandle);
        Enc.Append("fnFinished",fnFinished?1:0);
        Enc.Append("locuserdata", AddToXdmHashMap(obj,userdata));
        Enc.Append("hListDisplayName", hListDisplayName, 256);
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_CL_STANDARD_CB, this);
        Enc.SendData();
    }

    // Stores the callback with userdata 0; the reply removes the entry after delivering the count.
    public  void RCS_CLEntryGetMaxNoContactsAsync(IXDMCB obj,boolean fnFinished)throws CInvalidParameterException,CMethodExecutionFailedException{
        Log.Log(3,"RCS_CLEntryGetMaxNoContactsAsync()","Entered RCS_CLEntryGetMaxNoContactsAsync()");
        Encode Enc=new Encode(IMS_RCS_CL_ENTRYGETMAXNOCONTACTS);
        Enc.Append("iAppId",iAppID);
        Enc.Append("fnFinished",fnFinished?1:0);
        Enc.Append("userdata",AddToXdmHashMap(obj,0));
        Dispatcher dis = Dispatcher.getinstance();
        dis.Register(IMS_RCS_CL_MAXCONTACTS_CB, this);
        Enc.SendData();
    }

    public  void RCS_CLProviderSubscribeEvents(IXDMCB obj,boolean fnCallback)throws CInvalidParameterException,CMethodExecutionFailedException{
        Log.Log(3,"RCS_CLProviderSubscribeEvents()","Entered RCS_CLProviderSubscribeEvents()");
        Encode Enc=new Encode(IMS_CL_SUBSCRIBEEVENTS);
        Enc.Append("iAppId",iAppID);
        // hEvents is always sent as 1.
        Enc.Append("hEvents",1);
        Enc.Append("userdata",AddToXdmHashMap(obj,0));
        Enc.Append("fnCallback",fnCallback?1:0);
        Dispatcher dis = Dispatcher.getinstance();
        // Both ids are registered because the subscription reply and the later change events
        // arrive under different method ids but carry this call's key.
        dis.Register(IMS_CL_SUBSCRIBEEVENTS_CB, this);
        dis.Register(IMS_CL_CHANGEDEVENT_CB, this);
        Enc.SendData();
    }

    // Sends only the app id and the subscription id. No map entry is made and no reply id is
    // registered, so the subscribe key stays in the map until CleanUp.
    public  void RCS_CLProviderUnsubscribeEvents(IXDMCB obj,int uiSubsId)throws CInvalidParameterException,CMethodExecutionFailedException{
        Log.Log(3,"RCS_CLProviderUnsubscribeEvents()","Entered RCS_CLProviderUnsubscribeEvents()");
        Encode Enc=new Encode(IMS_CL_UNSUBSCRIBEEVENTS);
        Enc.Append("iAppId",iAppID);
        Enc.Append("uiSubsId",uiSubsId);
        Enc.SendData();
    }

    // Creates the instance on first use; the constructor, not this method, assigns myinst.
    public static CXDM getInstance() {
        if(myinst==null) new CXDM();
        return myinst;
    }
    // Clears every stored callback and resets the key counter, so keys restart at 1, and replies
    // still in flight then find no entry and are only logged. Clearing myinst makes the next
    // getInstance build a new object.
    public void CleanUp() {
        Log.Log(3, " CXDM.java ", " Inside XDM CleanUp");
        xdmstdcb.clear();
        locuserdata = 0;
        myinst = null;
    }
    // Only logs; nothing is released here.
    public void finalize() {
        Log.Log(3, " CXDM.java ", " Inside XDM finalize");

    }
    // Pre-increments the shared static counter, so the first key after startup or CleanUp is 1,
    // then stores the callback and the caller's userdata under that key. The lock is on this
    // instance, while the counter and the map are static.
    private synchronized int AddToXdmHashMap(Object obj,int iUserData)
    {
        int iStoredIndex= ++locuserdata;
        CStdCB xdstdcb= new CStdCB();
        xdstdcb.userdata = iUserData;
        xdstdcb.stdcb = obj;
        Log.Log(3,"AddToXdmHashMap()" ,"iStoredIndex =" + iStoredIndex );
        xdmstdcb.put(iStoredIndex,xdstdcb);
        return iStoredIndex;
    }
    public CXDM()
    {
        // Every construction replaces the singleton, so getInstance returns the most recently
        // built object.
        myinst = this;
    }
    // Set only by the constructor and cleared by CleanUp.
    private static CXDM myinst=null;

}
