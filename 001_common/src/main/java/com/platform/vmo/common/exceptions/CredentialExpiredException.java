package com.platform.vmo.common.exceptions;

/**
 * Thrown when a credential has expired.
 */
@SuppressWarnings("serial")
public class CredentialExpiredException extends Exception {

    /**
     * Only the message is set; no cause can be supplied at construction.
     */
    public CredentialExpiredException(String msg) {
        super(msg);
    }
}
