package com.seldano.mas.gui;

/**
 * UserData arrives as a String in these callbacks, not as an int.
 */
public interface IXDMCB
{
  public void T_Ims_ALListCallbackCB (int iResult,int ListType,int iMembers,int iMemberCount,String[] sUris,String UserData);
  public void T_Ims_ALStandardCallbackCB (int iResult,int iResponseCode,String sResponseCode,String UserData,int iRefNr);
  public void T_Ims_CLProviderListInfoCallbackCB (int iResult,CCLListInfo objCLIfno,String UserData);
  public void T_Ims_CLProviderStandardCallbackCB (int iResult,int iRefNr,String pResponse,String UserData,int iContactsAdded,String pContactsRemoved);
  public void T_Ims_CLProviderMaxContactsCallbackCB (int iResult,int iMaxContacts);
  public void T_Ims_CLProviderSubscribeEventsCB (int iResult);
  public void T_Ims_CLProviderChangedEventCB (int iResult,int eListType);
}
