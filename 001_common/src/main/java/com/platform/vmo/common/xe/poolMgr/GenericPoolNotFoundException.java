/*
 * Checked not-found exception; XEPoolNotFoundException and VirtualCenterNotFoundException extend
 * it, so catching it covers both.
 */
package com.platform.vmo.common.xe.poolMgr;

public class GenericPoolNotFoundException extends Exception {
    public GenericPoolNotFoundException() {
        super();
    }

    public GenericPoolNotFoundException(String msg) {
        super(msg);
    }

    public GenericPoolNotFoundException(String msg, Throwable e) {
        super(msg, e);
    }

}
