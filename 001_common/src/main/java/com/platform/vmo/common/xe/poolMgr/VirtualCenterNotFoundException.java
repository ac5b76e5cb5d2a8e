/*
 * GenericPoolNotFoundException subtype offering only a message constructor, so no cause can be
 * chained.
 */
package com.platform.vmo.common.xe.poolMgr;

public class VirtualCenterNotFoundException extends GenericPoolNotFoundException {
    private static final long serialVersionUID = 1L;

    public VirtualCenterNotFoundException(String msg) {
        super(msg);
    }
}
