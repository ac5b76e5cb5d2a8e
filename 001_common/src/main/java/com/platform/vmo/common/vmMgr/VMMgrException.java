/*
 * Checked exception for VM manager failures, offering a message, a cause, or both.
 */
package com.platform.vmo.common.vmMgr;

/**
 * VM Mgr level exception
 *
 */
public class VMMgrException extends Exception {

    private static final long serialVersionUID = 1L;

    public VMMgrException(String msg) {
        super(msg);
    }

    public VMMgrException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public VMMgrException(Throwable cause) {
        super(cause);
    }

}
