package com.seldano.mas.gui;

public interface IConfiguration {
	
	/**
	 * The parameter is named by its int id eName, for the PUID hPuid; the value comes back through
	 * T_Ims_ConfigurationGetParamCB.
	 */
	public void RCS_ConfigurationGetParam(IConfigurationCB object,
			String hPuid, int eName,
			boolean fnGetConfigurationParam) throws CInvalidParameterException, CMethodExecutionFailedException;

	/**
	 * Takes the value as a string, alongside the PUID and the int id of the parameter.
	 */
	public void RCS_ConfigurationSetParam(IConfigurationCB object,
			String hPuid, int eName,
			String hValue, boolean fnSetConfigurationParam) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ConfigurationMarkAsDefaultSettings(IConfigurationCB object) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ConfigurationRestoreDefaultSettings(IConfigurationCB object) throws CInvalidParameterException, CMethodExecutionFailedException;

	public void RCS_ConfigurationRestoreFactorySettings(IConfigurationCB object) throws CInvalidParameterException, CMethodExecutionFailedException;



}
