package com.seldano.mas.gui;

/**
 * The local PUID arrives as a String in these callbacks; the caller's userdata is not passed back.
 */
public interface IXDMCB
{
  public void T_Ims_ALListCallbackCB (int iResult,int ListType,int uiALEntryHandle,int iMemberCount,String[] sUris,String hLocalPuidInfo);
  public void T_Ims_ALStandardCallbackCB (int iResult,int iResponseCode,String hErrorPhrase,String hLocalPuidInfo,int uiALEntryHandle);
  public void T_Ims_CLProviderListInfoCallbackCB (int iResult,CCLListInfo objCLInfo,String hLocalPuid);
  public void T_Ims_CLProviderStandardCallbackCB (int iResult,int uiNetworkError,String pResponse,String hLocalPuidInfo,int uiCLEntryHandle,String hCLListUri);
  public void T_Ims_CLProviderMaxContactsCallbackCB (int iResult,int iMaxContacts);
  public void T_Ims_CLProviderSubscribeEventsCB (int uiSubsId);
  public void T_Ims_CLProviderChangedEventCB (int clOperation,int clEntry);
}
