/*
 * GenericPoolNotFoundException subtype with only a message constructor; no cause chaining.
 */
package com.platform.vmo.common.xe.poolMgr;

public class XEPoolNotFoundException extends GenericPoolNotFoundException {
    private static final long serialVersionUID = 1L;

    public XEPoolNotFoundException(String msg) {
        super(msg);
    }
}
