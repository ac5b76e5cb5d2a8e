/*
 * Checked exception whose single constructor takes just a message string.
 */
package com.platform.vmo.common.exceptions;

/**
 * Operation Denied Exception
 */
@SuppressWarnings("serial")
public class OperationDeniedException extends Exception
{
    public OperationDeniedException(String msg)
    {
        super(msg);
    }
}
