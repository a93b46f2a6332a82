package com.seldano.mas.gui;

/**
 * Method table for all callbacks related to IPresenceRegister service
 */

class PresenceRegister
{
	/**
	 * Plain holder: fields are untyped Objects and nothing here checks them.
	 */
	public Object oRequestCompleteCb;
	 public Object oWatcherAuthorizationCb;
	 public Object oUserStatusCb;
	 public Object oSubscriptionContactFinishedCb;
	 public Object oRequestCompleteForSetOwnPresenceCb;
	 public int iUserData;
}
