package com.platform.vmo.common.eventMgr;

import com.platform.cf.cfutils.eventMgr.EventServiceException;

/**
 * An exception which is thrown if an error occurs in the event manager.
 * 
 */
public class EventMgrException extends EventServiceException {

    /**
     * Both constructors pass straight to EventServiceException; the second passes the cause along
     * as well.
     */
    public EventMgrException(String msg) {
        super(msg);
    }

    public EventMgrException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
