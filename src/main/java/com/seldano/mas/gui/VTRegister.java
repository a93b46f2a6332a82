package com.seldano.mas.gui;

/**
 * Method table for all callbacks related to IVideoTag methods
 */

class VTRegister
{
	/**
	 * Plain holder with public fields; this class has no logic.
	 */
	public Object oServiceCompletedCb;
	public int  iUserData;
}
