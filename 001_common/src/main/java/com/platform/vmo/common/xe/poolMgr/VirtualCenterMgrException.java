/*
 * GenericPoolMgrException subtype that every ESX3_DatacenterMgrRemoteService method declares, so
 * callers may catch either type.
 */
package com.platform.vmo.common.xe.poolMgr;

public class VirtualCenterMgrException extends GenericPoolMgrException {
    public VirtualCenterMgrException(String msg) {
        super(msg);
    }

    public VirtualCenterMgrException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
