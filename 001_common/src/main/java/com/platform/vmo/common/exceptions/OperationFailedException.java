package com.platform.vmo.common.exceptions;

public class OperationFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from Throwable's own cause; getCause returns only this field.
     */
    private Exception m_cause;
    
    /**
     * Instances built here report a null cause.
     */
    public OperationFailedException(String msg)
    {
        super(msg);
    }
    
    public OperationFailedException(Exception cause)
    {
        // The cause's localized message becomes this message; a null cause throws
        // NullPointerException here.
        super(cause.getLocalizedMessage());
        m_cause = cause;
    }
    
    /**
     * Returns the underlying Exception that prompted this exception to be thrown, if any.
     */
    public Exception getCause()
    {
        return m_cause;
    }
}
