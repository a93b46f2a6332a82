/*
 * Plain holder for image-share registration: public Object fields named after events and
 * callbacks, plus a user-data int and a session-handle int. It has no methods and assigns nothing
 * itself, so callers set and read every field directly.
 */
package com.seldano.mas.gui;

/**
 * Package-private, so only code in com.seldano.mas.gui can use it.
 */
class ImageShareRegister
{
  public Object oImageShareRegisterEvent;
  public Object oIncomingImageShareServiceRequest;
  public Object oIncomingRequestCancelledEvent;
  public Object oImageShareServiceStateChanged ;
  public Object oImageShareGetFileSaveLocationCB;
  public Object oImageShareSetFileSaveLocationCB;
  public Object oImageShareServiceAvailabilityNotification ;
  public Object oSetEventsForImageShareSessionCB;
  public Object oImageShareSetUserDataForServiceCB;
  public Object oImageShareCreateServiceCB;
  public Object oImageShareAcceptIncomingServiceRequestCB;
  public Object oImageShareRejectIncomingServiceRequestCB;
  public Object oImageShareTerminateServiceCB;
  public Object oImageShareError;
  public Object oImageShareSetIncomingSessionBarringSettingCB;
  public Object oImageShareGetIncomingSessionBarringSettingCB;
public Object oImageShareRegisterForServiceAvailabilityNotificationOnCsCallCB;
  public Object oImageShareStatus;
public Object oImageShareComplete;

public int iUserData;
public int ihSessionHandle;


}//End Class
