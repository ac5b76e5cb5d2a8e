/*
 * GenericPoolMgrException subtype declared by every XEPoolMgrRemoteService method, alongside
 * RemoteException.
 */
package com.platform.vmo.common.xe.poolMgr;

public class XEPoolMgrException extends GenericPoolMgrException {
    public XEPoolMgrException(String msg) {
        super(msg);
    }

    public XEPoolMgrException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
