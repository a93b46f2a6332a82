/*
 * Callback contract for video telephony results. Most methods hand back a single int result, and
 * the window getters add a visibility flag, an x and y position or a width and height. The create,
 * state and media callbacks are keyed by an int service handle.
 */
package com.seldano.mas.gui;

public interface IVideoTelephonyCB
{

  public void  Ims_VTGetWindowStateCB(int eResult,boolean visiblestate);
  public void  Ims_VTGetWindowPositionCB(int eResult, int iXPosition,int iYPosition);
  public void   Ims_VTGetWindowSizeCB(int eResult,int uiWidth,int uiHeight);
  public void  Ims_VTSetWindowStateCB(int eResult);
  public void  Ims_VTRegisterIncomingServiceCB(int eResult);
  public void  Ims_VTSetWindowPositionCB(int eResult);
  public void  Ims_VTSetWindowSizeCB(int eResult);
  public void  Ims_VTConnectServiceCB(int eResult);
  public void  Ims_VTTerminateServiceCB(int eResult);
  public void  Ims_VTAcceptServiceCB(int eResult);
  public void  Ims_VTRejectServiceCB(int eResult);
  public void  Ims_VTRegisterCallBackCompletedCB(int eResult);
  public void  Ims_VTCreateServiceCB(int hServiceHandle,int eResult);
  public void  Ims_VTOnGetServiceSateCB(int hServiceHandle,int state);
  /**
   * The incoming-service notice carries UserData first, then the handle, both PUIDs, the SIP
   * session header and the SDP session and media attributes, all as Strings.
   */
  public void  Ims_VTNotifyReceivedCB(int UserData,int hServiceHandle,String pLocalPuid,String pRemotePuid,String SIPSessionHdr,String SDPSessionAttribute,String SDPMediaAttribute);
  public void  Ims_VTMediaOpResultCB(int hServiceHandle,int MediaOp);
  public void  Ims_VTServiceStateChangedCB(int hServiceHandle,int eState,int stateInfo);
  public void  Ims_VTOnSetWindowPropertiesCB(int eResult);
  public void  Ims_VTOnGetWindowPropertiesCB(int eResult,int property);
}
