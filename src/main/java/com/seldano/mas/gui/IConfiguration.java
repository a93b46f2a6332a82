package com.seldano.mas.gui;

public interface IConfiguration {
	
	/**
	 * The parameter can be named by string, int or boolean argument; the value comes back through
	 * T_Ims_ConfigurationGetParamCB.
	 */
	public void RCS_ConfigurationGetParam(IConfigurationCB object,
			String sStringParamName, int iIntParamName,
			boolean bBoolParamName) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Takes both a string and a boolean value alongside the string or int name.
	 */
	public void RCS_ConfigurationSetParam(IConfigurationCB object,
			String sStringParamName, int iIntParamName,
			String sStringParamValue, boolean bBoolParamValue) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ConfigurationMarkAsDefaultSettings(IConfigurationCB object) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ConfigurationRestoreDefaultSettings(IConfigurationCB object) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ConfigurationRestoreFactorySettings(IConfigurationCB object) throws CInvalidParameterException, CMethodExecutionFailedException;



}
