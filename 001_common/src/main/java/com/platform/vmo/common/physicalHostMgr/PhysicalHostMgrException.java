/*
 * Checked exception for physical host manager failures, taking a message and an optional cause.
 */
package com.platform.vmo.common.physicalHostMgr;

public class PhysicalHostMgrException extends Exception {
    public PhysicalHostMgrException(String msg) {
        super(msg);
    }
    public PhysicalHostMgrException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
