package com.platform.vmo.common.postProvisionScriptMgr;

/**
 * Exception raised by the post provision script manager.
 */
public class PostProvisionScriptMgrException extends Exception {
    /**
     * Serial Version ID.
     */
    private static final long serialVersionUID = 451704949602404242L;

    /**
     * Parameterized constructor.
     * @param message message
     */
    public PostProvisionScriptMgrException(String message) {
        super(message);
    }

    /**
     * Parameterized constructor.
     * @param th throwable instance.
     */
    public PostProvisionScriptMgrException(Throwable th) {
        // Through the Throwable(Throwable) constructor, the message becomes the cause's
        // toString(), or null when the cause is null.
        super(th);
    }
}
