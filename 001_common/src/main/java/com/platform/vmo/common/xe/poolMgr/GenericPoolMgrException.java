/*
 * Checked base exception for pool manager failures, carrying a message and optional cause.
 */
package com.platform.vmo.common.xe.poolMgr;

public class GenericPoolMgrException extends Exception {
    public GenericPoolMgrException(String msg) {
        super(msg);
    }

    public GenericPoolMgrException(String msg, Throwable e) {
        super(msg, e);
    }
}
