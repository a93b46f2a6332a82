/*
 * Forwards each log call to the one ILogger stored by RegisteMASLogginCB; until a logger is
 * registered, Log does nothing.
 */
package com.seldano.mas.gui;

public class RCSLogger {
	private static ILogger ilogger=null;
	private static RCSLogger myinst=null;
	
	public void  RegisteMASLogginCB(ILogger interfaceLogger)	
	{
		ilogger=interfaceLogger;
	}
	
	
	public void Log(int Logger_Type, String Logger_Method, String Logger_Info)
	{
		if(ilogger!=null){
			ilogger.Log(Logger_Type, Logger_Method, Logger_Info);
			
		}
	}
	
	
	public static RCSLogger getInstance(){
		if(myinst==null){
			myinst=new RCSLogger();
		}
		return myinst;
	}

}
