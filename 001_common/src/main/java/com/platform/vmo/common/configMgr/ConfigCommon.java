/*
 * Contract for reading and writing manager configuration, both as generic data addressed by URL
 * and as typed manager and advanced settings, plus helpers that encrypt and decrypt strings.
 */
package com.platform.vmo.common.configMgr;

import com.platform.cf.cfutils.configMgr.ConfigException;
import com.platform.cf.cfutils.data.GenericConfigData;
import com.platform.vmo.common.data.AdvanceVMOConfigData;
import com.platform.vmo.common.data.VMOManagerConfigData;
import com.platform.vmo.common.exceptions.AuthenticationFailedException;
import com.platform.vmo.common.security.Auth;

public interface ConfigCommon
{
    public abstract GenericConfigData getConfigData(String pUrl)
            throws ConfigException;

    public abstract void setConfigData(final String pUrl, final GenericConfigData pConfigData)
            throws ConfigException;
    VMOManagerConfigData getConfigData() throws ConfigException;

    AdvanceVMOConfigData getAdvanceConfigData() throws ConfigException;

    /**
     * Unlike the URL-based setter, this one takes an Auth value and may reject the update with
     * AuthenticationFailedException.
     */
    void setConfigData(Auth auth, VMOManagerConfigData configData)
        throws ConfigException, AuthenticationFailedException;

    public String encryptString(String aStr)  throws ConfigException;

    public String decryptString(String aStr) throws ConfigException;
}
