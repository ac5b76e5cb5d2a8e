package com.platform.vmo.common.postProvisionScriptMgr;

import java.util.Map;

/**
 * Exception raised when removing post provision scripts fails.
 */
public class PostProvisionScriptRemoveException extends PostProvisionScriptMgrException {
    /**
     * Serial Version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * detail.
     */
    private Map<String, String> errDetail = null;

    /**
     * Parameterized constructor.
     * @param message message
     */
    public PostProvisionScriptRemoveException(String message) {
        super(message);
    }

    /**
     * Parameterized constructor.
     * @param th throwable instance.
     */
    public PostProvisionScriptRemoveException(Throwable th) {
        super(th);
    }

    /**
     * @param error error detail information.
     */
    public void setErrorDetail(Map<String, String> error) {
        // Stored by reference. The detail is null until this is called.
        this.errDetail = error;
    }

    /**
     * @return error information.
     */
    public Map<String, String> getErrorDetail() {
        // Callers must allow for null, since the detail is optional and is not set by either
        // constructor.
        return this.errDetail;
    }
}
