package com.seldano.mas.gui;

public interface IConfigurationCB {
	/**
	 * The first argument is the int id of the parameter.
	 */
	public void T_Ims_ConfigurationGetParamCB(int eName, String sData);
	public void T_Ims_ConfigurationSetParamCB(int eName, int eErrorCode);
	public void T_Ims_ConfigurationMarkAsDefaultSettingCB(int eErrorCode);
	public void T_Ims_ConfigurationRestoreAsDefaultSettingCB(int eErrorCode);
	public void T_Ims_ConfigurationRestoreFactoreSettingCB(int eErrorCode);

}
