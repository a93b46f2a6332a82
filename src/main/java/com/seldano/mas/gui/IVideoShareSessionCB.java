/*
 * Callback contract through which video-share results come back. Most methods take only an int
 * result, while the window getters add width and height, x and y offsets or a boolean toggle after
 * it. Statistics arrive as one CVideoStatics object, and the codec count as a bare int.
 */
package com.seldano.mas.gui;

public interface IVideoShareSessionCB
{
  /**
   * Unlike the rest, this method is keyed by a session handle, carrying a state value and a reason
   * code for that session.
   */
  public void T_Ims_VideoShareServiceStateCB(int hSessionHandle, int ServiceState, int eReason);
  public void T_Ims_VideoShareStatisticsApiCB(CVideoStatics objStatics);
  public void T_Ims_VideoShareGetCodecListApiCB(int iResult);
  public void T_Ims_VideoShareGetCodecCountApiCB(int iCount);
  public void T_Ims_videoShareAddSdpMediaAttributesCB(int iresult);
  public void T_Ims_videoShareAddSdpSessionAttributesCB(int iResult);
  public void T_Ims_videoShareAddSessionHeadersCB(int iResult);
  public void T_Ims_videoShareSetWindowSizeCB(int eResult);
  public void T_Ims_videoShareGetWindowSizeCB(int eResult,int wid,int hit);
  public void T_Ims_videoShareGetWindowPositionCB(int eResult,int offx,int offy);
  public void T_Ims_videoShareSetWindowPositionCB(int eResult);
  public void T_Ims_videoShareGetWindowStateCB(int eResult,boolean toggle);
  public void T_Ims_videoShareSetWindowStateCB(int eResult);
  public void T_Ims_videoShareSetPreferredCodecCB(int eResult);
  public void T_Ims_videoShareSetVideoParametersCB(int eResult);
  public void T_Ims_videoShareTerminateServiceCB(int eResult);
  public void T_Ims_videoShareOnHoldCB(int eResult);
  public void T_Ims_videoShareResumeCB(int eResult);

}
