/*
 * Declares the asynchronous XDM list API. AL calls read a list by local PUID and list type, and
 * add, remove or revoke members by an int list handle. CL calls fetch, add and remove lists, edit
 * members and the display name, query the contact limit and subscribe to change events. Every
 * method takes an IXDMCB first and declares CInvalidParameterException and
 * CMethodExecutionFailedException.
 */
package com.seldano.mas.gui;

/**
 * List types (0 to 7) and CL provider operations (0 to 3) overlap numerically. An operation must
 * not be passed where a list type is expected, or the reverse.
 */
public interface IXDM
{

  /**
   * eListType in RCS_ALProviderGetListInfoAsync is an int, and T_Ims_ALListCallbackCB returns
   * ListType as an int too, so the types check these values in neither direction.
   */
  public static final int IMS_UNKNOWNLIST = 0;
  public static final int IMS_ACCEPTLIST = 1;
  public static final int IMS_REJECTLIST = 2;
  public static final int IMS_PASSLIST = 3;
  public static final int IMS_WHITELIST = 4;
  public static final int IMS_BLACKLIST = 5;
  public static final int IMS_PENDINGLIST = 6;
  public static final int IMS_POLITEBLOCKLIST = 7;
  /**
   * IXDMCB's T_Ims_CLProviderChangedEventCB reports clOperation as an int, next to a clEntry int.
   */
  public static final int IMS_CLPROVIDERADD = 0;
  public static final int IMS_CLPROVIDERMODIFY = 1;
  public static final int IMS_CLPROVIDERREMOVE = 2;
  public static final int IMS_CLPROVIDERDOWNLOAD = 3;


  public void RCS_ALProviderGetListInfoAsync(IXDMCB objXDMCB,String phLocalPuidInfo,int eListType,boolean fnListCallback)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * The three AL entry calls share one signature and differ only in the operation. hListAL is an
   * int, like the uiALEntryHandle that IXDMCB's AL callbacks carry.
   */
  public void RCS_ALEntryAddMemberAsync(IXDMCB objXDMCB,int userdata,int hListAL,boolean fnFinished,String pUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_ALEntryRemoveMemberAsync(IXDMCB objXDMCB,int userdata,int hListAL,boolean fnFinished,String pUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_ALEntryRevokeMemberAsync(IXDMCB objXDMCB,int userdata,int hListAL,boolean fnFinished,String pUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLProviderGetListInfoAsync(IXDMCB objXDMCB,String hLocalPuid,boolean fnListInfo)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * Adding a list takes its handle and attributes directly. Removing a list needs the CL
   * handle.
   */
  public void RCS_CLProviderAddListAsync(IXDMCB objXDMCB,int userdata,boolean fnFinished,int uiCLEntryHandle,String hListDisplayName,String hCLListUri,int uiCLEntryContactCnt,String ppClEntryContacts,String hLocalPuid)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLProviderRemoveListAsync(IXDMCB objXDMCB,int userdata,int hListCL,boolean fnFinished)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLEntryAddMemberAsync(IXDMCB objXDMCB,int userdata,int hListCL,boolean fnFinished,String pUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLEntryRemoveMemberAsync(IXDMCB objXDMCB,int userdata,int hListCL,boolean fnFinished,String pUri)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLEntrySetDisplayNameAsync(IXDMCB objXDMCB,int userdata,int hListCL,boolean fnFinished,String pName)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLEntryGetMaxNoContactsAsync(IXDMCB objXDMCB,boolean fnFinished)throws CInvalidParameterException, CMethodExecutionFailedException;
  /**
   * T_Ims_CLProviderSubscribeEventsCB delivers a uiSubsId int, and the unsubscribe call takes an
   * int of the same name.
   */
  public void RCS_CLProviderSubscribeEvents(IXDMCB objXDMCB,boolean bNotificationSupport)throws CInvalidParameterException, CMethodExecutionFailedException;
  public void RCS_CLProviderUnsubscribeEvents(IXDMCB objXDMCB,int uiSubsId)throws CInvalidParameterException, CMethodExecutionFailedException;


}
