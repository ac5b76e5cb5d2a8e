package com.platform.vmo.common.exceptions;

/**
 * Exception indicating that a resource ID of the wrong type was passed to a
 * method.
 */
@SuppressWarnings("serial")
public class InvalidResourceTypeException extends Exception {

    /**
     * Constructor takes in a message
     * 
     * @param msg
     */
    public InvalidResourceTypeException(String msg) {
        // Only a message is carried. No serial version is declared, so the runtime computes one.
        super(msg);
    }

}
