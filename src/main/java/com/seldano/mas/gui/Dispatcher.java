/*
 * Routes each received message to a handler. Dispatch wraps the bytes in a Decode, reads the
 * method id from the first byte, and passes the Decode to the callback registered for that id. A
 * message whose id has no callback is dropped. The id-to-callback map is static, so its
 * registrations are shared by every instance.
 */
package com.seldano.mas.gui;

import java.util.HashMap;

public class Dispatcher {
	static HashMap< Integer, Object> CallbackArray = new HashMap<Integer, Object>();

	private static  Dispatcher myinst = null;
	public static Dispatcher getinstance() {
		if(myinst == null) {
			myinst = new Dispatcher();	
		}
		return myinst;
	}

	public void Dispatch(byte[] arrbyte) {
		Decode dec = new Decode(arrbyte);
		int methodid = 0;

		methodid = dec.getMethodId();
		
		if(CallbackArray.containsKey(methodid)) 
		{
			
			ICallback cb = (ICallback) CallbackArray.get(methodid);
			if(cb != null) 
			{
				cb.Decode(dec);
			}
		}
	}

	// an already registered id keeps its first callback
	public void Register(int iID, ICallback callback) {	
		Object object = CallbackArray.get(iID);
		if(object == null) 
		{  
			CallbackArray.put(iID, callback);
		}

	}

	public void UnRegister(int iID) {	       
		CallbackArray.remove(iID);
	}
	
	public void finalize()
	{
		
	}
	
	public void CleanUp()
	{
		CallbackArray.clear();
		// Empties the map before dropping the singleton, so the next getinstance starts with no
		// registrations.
		myinst = null;
	}
}
