/*
 * Filters a machine list down to physical machines and casts each one to PM; a null list and null
 * entries are skipped, giving an empty list.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.pmMgr.PM;

import java.util.ArrayList;
import java.util.List;

public class MachineConversionUtils {
	public static List<PM> convertMachineListToPMList(List<Machine> machines) {
		List<PM> toReturn = new ArrayList<PM>();
		if(machines != null) {
			for(Machine machine: machines) {
				if(machine != null) {
					if(VMOConstants.MachineType.PHYSICAL.equals(machine.getId().getMachineType())) {
						toReturn.add((PM)machine);
					}
				}
			}
		}
		return toReturn;
	}
}
