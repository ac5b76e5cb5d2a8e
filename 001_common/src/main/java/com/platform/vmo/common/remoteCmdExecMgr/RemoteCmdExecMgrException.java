package com.platform.vmo.common.remoteCmdExecMgr;

/**
 * Application (checked) Exception class for exceptions related to remote
 * command execution.
 */
public class RemoteCmdExecMgrException extends Exception {

    /**
     * The fixed serial version keeps serialized instances compatible when they cross the RMI
     * boundary.
     */
    private static final long serialVersionUID = 1;

    public RemoteCmdExecMgrException(String message) {
        super(message);
    }

    public RemoteCmdExecMgrException(Throwable cause) {
        super(cause);
    }

}
