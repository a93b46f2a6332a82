package com.seldano.mas.gui;

/**
 * Method table for all callbacks related to Voip methods
 */

class VoipCb
{
	/**
	 * Plain holder with public fields; this class has no logic.
	 */
	public Object oServiceCompletedCb;
	public int iUserData;
}
