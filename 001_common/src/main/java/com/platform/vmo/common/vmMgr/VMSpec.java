package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.data.VMConfigData;

import java.io.Serializable;

/**
 * Base class for VM specs. It holds two kinds of configuration:
 * VMConfig - size, mem and other low-level config attributes
 * VMConfigData - business VM config data
 *
 *
 */

public class VMSpec implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Either part may be null, in which case toString prints "null" for it.
     */
    private VMConfig vmCfg;
    private VMConfigData vmCfgData;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append(": ").append("vmCfg=").append(vmCfg);
        sb.append(": ").append("vmCfgData=").append(vmCfgData);
        return sb.toString();
    }

    public VMConfig getVmCfg() {
        return vmCfg;
    }

    /**
     * Stores the caller's object, so later changes to it show in this spec. Pass vmCfg.clone()
     * when you need an independent copy.
     */
    public void setVmCfg(VMConfig vmCfg) {
        this.vmCfg = vmCfg;
    }

    public VMConfigData getVmCfgData() {
        return vmCfgData;
    }

    public void setVmCfgData(VMConfigData vmCfgData) {
        this.vmCfgData = vmCfgData;
    }
}
