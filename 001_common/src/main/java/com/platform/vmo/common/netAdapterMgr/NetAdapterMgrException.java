/*
 * Checked exception for network adapter manager errors, carrying a message and, through the second
 * constructor, an optional cause.
 */
package com.platform.vmo.common.netAdapterMgr;

public class NetAdapterMgrException extends Exception {
    private static final long serialVersionUID = 1L;
    public NetAdapterMgrException(String message) {
        super(message);
    }
    public NetAdapterMgrException(String message, Throwable cause) {
        super(message, cause);
    }
}
