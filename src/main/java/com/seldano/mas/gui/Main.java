/*
 * Entry point that starts and stops the link. mas_gui_init builds one SendRecieve, hands it the
 * registration callback, creates a Dispatcher and runs the SendRecieve on its own thread, then
 * blocks on its sem. mas_gui_cleanup calls CleanUp on each feature singleton, and mas_gui_destroy
 * adds SendRecieve and Dispatcher teardown. All state is static, so every Main shares it.
 */
package com.seldano.mas.gui;

import java.io.IOException;

public class Main
{
  private static SendRecieve OSendRecieve=null;
  private static Dispatcher ODispatcher=null;
  private static Thread th=null;
  private static Main m_this=null;

  public static Main getInstance( )
  {
    if(m_this==null)
        m_this=new Main();
    return m_this;
  }

  /**
   * Returns null until the first mas_gui_init, and null again after mas_gui_destroy.
   */
  public static Dispatcher getDispatcher()
  {
    return ODispatcher;
  }

  /**
   * Does nothing once OSendRecieve is set, so a second call with another host, port or callback is
   * ignored until mas_gui_destroy clears it.
   */
  public void mas_gui_init( String strHostname, int iPort, IRegisterCreateAsyncCB objCallback )throws IOException
  {
    if( OSendRecieve==null )
    {
      OSendRecieve=new SendRecieve(strHostname,iPort);
      OSendRecieve.SetHandler(objCallback);
      createThread();
    }
  }

  public void mas_gui_init( IRegisterCreateAsyncCB objCallback) throws IOException
  {
    if( OSendRecieve==null )
    {
      OSendRecieve=new SendRecieve();
      OSendRecieve.SetHandler(objCallback);
      createThread();
    }
  }

  // Starts the receiver thread and waits until it signals readiness
  private static void createThread() throws IOException
  {
      ODispatcher=new Dispatcher();
      th=new Thread(OSendRecieve);
      th.start();
      try
      {
        // If the wait is interrupted, the trace is printed and init returns without having
        // acquired the permit.
        OSendRecieve.sem.acquire();
      }
      catch (InterruptedException e1)
      {
         e1.printStackTrace();
      }
  }

  public void mas_gui_cleanup(  )
  {
    System.out.println("inside mas_gui_cleanup");
    CConfiguration Oconfig = CConfiguration.getInstance();
    CRegister  Oreg= CRegister.getInstance();
    CPresence  Opre= CPresence.getInstance();
    CChat Ochat=CChat.getInstance();
    CImageShare Oimageshare=CImageShare.getInstance();
    CFileTransfer Ofiletransfer=CFileTransfer.getInstance();
    CVideoShare Ovideoshare=CVideoShare.getInstance();
    CXDM Oxdm= CXDM.getInstance();
    CVoip Ovoip = CVoip.getInstance();
    CFileTransfer ocft=CFileTransfer.getInstance();
      if(Oreg!=null)
      {
        Oreg.CleanUp();
        Oreg=null;
      }
      if(Ochat!=null)
      {
        Ochat.CleanUp();
        Ochat=null;
      }
      if(Opre!=null)
      {
        Opre.CleanUp();
        Opre=null;
      }
      if(Ofiletransfer!=null)
      {
        Ofiletransfer.CleanUp();
        Ofiletransfer=null;
      }
      if(Oxdm!=null)
      {
        Oxdm.CleanUp();
        Oxdm=null;

      }
      if(Ovideoshare!=null)
      {
        Ovideoshare.CleanUp();
        Ovideoshare=null;
      }


      if(Oimageshare!=null)
      {
          Oimageshare.CleanUp();
          Oimageshare=null;
      }
      if(Oconfig!=null)
      {
        Oconfig.CleanUp();
        Oconfig=null;
      }
      if(Ovoip!=null)
      {
        Ovoip.CleanUp();
        Ovoip=null;
      }
      if(ocft!=null)
      {
        ocft.CleanUp();
        ocft=null;
      }


 }


  public void mas_gui_destroy( ) throws java.lang.Throwable
  {
    System.out.println("inside mas_gui_destroy");
    mas_gui_cleanup( );

    // Fetches the instances through SendRecieve.GetInstance and Dispatcher.getinstance rather than
    // using the fields, then nulls the fields so a later mas_gui_init builds a fresh SendRecieve.
    OSendRecieve=SendRecieve.GetInstance();
    ODispatcher=Dispatcher.getinstance();
    if( OSendRecieve!=null)
    {
      System.out.println("setting shutdown");
      SendRecieve.bShutDown=true;
      OSendRecieve.CleanUp();
      OSendRecieve=null;
    }
    if(ODispatcher!=null)
    {
        ODispatcher.CleanUp();
        ODispatcher=null;
    }
 }

}
