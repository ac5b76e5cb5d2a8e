/*
 * Checked exception for hypervisor manager failures, thrown alongside RemoteException by the
 * hypervisor remote service; it can carry a message, a cause, or both.
 */
package com.platform.vmo.common.commonHypervisorMgr;

public class CommonHypervisorMgrException extends Exception
{
    private static final long serialVersionUID     = 1L;

    public CommonHypervisorMgrException(String message)
    {
        super(message);
    }

    public CommonHypervisorMgrException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

    public CommonHypervisorMgrException(Throwable throwable)
    {
        super(throwable);
    }
}
