/*
 * Exposes an IPMI command as its command line plus argument strings.
 */
package com.platform.vmo.common.ipmiMgr;

import java.util.List;

public interface IPMICommand {
    public String getCommandLine();
    public List<String> getArgs();
}
