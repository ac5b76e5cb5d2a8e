/*
 * Checked exception built only from a message string, with no cause.
 */
package com.platform.vmo.common.exceptions;

/**
 * Invalid Auth Exception
 */
@SuppressWarnings("serial")
public class InvalidAuthException extends Exception
{
    public InvalidAuthException(String msg)
    {
        super(msg);
    }
}
