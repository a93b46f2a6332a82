package com.seldano.mas.gui;

/**
 * Method table for all callbacks related to IRegister methods
 */
class RegisterCb
{
	 /**
	  * Plain holder with public fields; no logic or type checks here.
	  */
	 public Object oRegisterCb;
	 public Object oStateChangeCb;
	 public Object oServiceStateChangeCb;
	 public Object oUniversalErrorCb;
	 public int iUserData;
}
