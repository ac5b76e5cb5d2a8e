/*
 * Checked exception for maintenance manager failures, built from a message and optionally the
 * underlying cause.
 */
package com.platform.vmo.common.maintenanceMgr;

public class MaintenanceMgrException extends Exception {

    private static final long serialVersionUID = 1L;

    public MaintenanceMgrException (String msg) {
        super(msg);
    }
    public MaintenanceMgrException (String msg, Throwable cause) {
        super(msg, cause);
    }
}
