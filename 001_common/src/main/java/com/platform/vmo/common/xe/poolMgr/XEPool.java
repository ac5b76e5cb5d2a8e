package com.platform.vmo.common.xe.poolMgr;

/**
 * A Citrix XE pool.
 */
public class XEPool extends GenericPool {
    private static final long serialVersionUID = 1L;
}
