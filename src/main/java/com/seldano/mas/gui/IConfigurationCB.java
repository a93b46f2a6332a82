package com.seldano.mas.gui;

public interface IConfigurationCB {
	/**
	 * The first argument is an int despite the name bValue.
	 */
	public void T_Ims_ConfigurationGetParamCB(int bValue, String sData);
	public void T_Ims_ConfigurationSetParamCB(int bValue, int iintdata);
	public void T_Ims_ConfigurationMarkAsDefaultSettingCB(int iintdata);
	public void T_Ims_ConfigurationRestoreAsDefaultSettingCB(int iintdata);
	public void T_Ims_ConfigurationRestoreFactoreSettingCB(int iintdata);

}
