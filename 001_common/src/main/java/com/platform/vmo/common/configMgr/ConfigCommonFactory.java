/*
 * Keeps one process-wide ConfigCommon, which init must set before getVMOMgrConfig is called; until
 * then getVMOMgrConfig throws ConfigException. Both methods are synchronized on the class.
 */
package com.platform.vmo.common.configMgr;

import com.platform.cf.cfutils.configMgr.ConfigException;

public class ConfigCommonFactory
{
    private static ConfigCommon cfg = null;
    
    public static synchronized void init(ConfigCommon config)
    {
        cfg = config;
    }

    public static synchronized ConfigCommon getVMOMgrConfig() throws ConfigException
    {
        if (cfg != null)
        {
            return cfg;
        }
        
        throw new ConfigException("Not initialized yet!");
    }

}
