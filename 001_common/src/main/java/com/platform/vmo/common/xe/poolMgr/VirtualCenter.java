package com.platform.vmo.common.xe.poolMgr;

/**
 * 
 * VirtualCenter represents a VMware's VirtualCenter.
 * 
 */
public class VirtualCenter extends GenericPool {

    /**
     * Adds no fields; identity and naming all come from GenericPool.
     */
    private static final long serialVersionUID = 1L;

}
