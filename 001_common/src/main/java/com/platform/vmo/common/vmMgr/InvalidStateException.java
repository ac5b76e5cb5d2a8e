/*
 * A VMMgrException subtype that carries only a message string.
 */
package com.platform.vmo.common.vmMgr;

@SuppressWarnings("serial")
public class InvalidStateException
        extends VMMgrException
{
    public InvalidStateException(String msg)
    {
        super(msg);
    }
}
