/*
 * Signals an adapter manager error caused by an invalid argument; handlers that catch
 * AdapterMgrException also catch it.
 */
package com.platform.vmo.common.adapterMgr;

public class AdapterMgrArgumentException extends AdapterMgrException {
	static final long serialVersionUID = 0x0001L;
	
	public AdapterMgrArgumentException(String msg) {
		super(msg);
	}
	
	public AdapterMgrArgumentException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
}
