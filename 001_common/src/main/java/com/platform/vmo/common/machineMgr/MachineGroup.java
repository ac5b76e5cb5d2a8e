package com.platform.vmo.common.machineMgr;

import java.io.Serializable;

/**
 * A group of machines.
 */
public class MachineGroup implements Serializable {
	private static final long serialVersionUID = 1L;
}
