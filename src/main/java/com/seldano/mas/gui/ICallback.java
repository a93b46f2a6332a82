/*
 * Lets Dispatcher hand a Decode, already past its method id, to the handler registered for that
 * id.
 */
package com.seldano.mas.gui;

public interface ICallback {
	public void Decode(Decode dec); 
}
