/*
 * Checked exception signalling a failed authentication, with an optional message.
 */
package com.platform.vmo.common.exceptions;

/***
 * Thrown when authentication fails.
 */
public class AuthenticationFailedException extends Exception
{
    /**
     * Fixed serialization version for this exception class.
     */
    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException()
    {
    }
    
    public AuthenticationFailedException(
        String msg)
    {
        super(msg);
    }
}
