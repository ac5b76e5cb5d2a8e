/*
 * Holds a fixed table, indexed by host-status ordinal and then host-action ordinal, saying which
 * actions may run on a physical host in each of the Connected, Connecting, Disconnected and
 * MaintenanceInProgress states. The static initializer fills the table once when the class loads,
 * then reads every cell so that a missed pair stops class loading. Callers pass status names as
 * strings, and each lookup parses them with HostStatus.valueOf. An unknown name is treated as a
 * state allowing nothing, otherwise the lookup reads one cell or scans one row. A separate helper
 * swaps the maintenance status name for a readable label.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.vmo.common.VMOConstants.HostAction;
import com.platform.vmo.common.VMOConstants.HostStatus;

import java.util.ArrayList;
import java.util.List;

/*
 * This class represents the state table of the physical host
 * 
 * This class will tell for a particular state what  all actions can be performed upon the host
 * 
 * This class will tell for a particular state what  all actions can not be performed upon the host
 */
public class PhysicalHostStateTable {

	/**
	 * Action indexes come from enum ordinals when the class loads, so reordering HostAction shifts
	 * these values and the table together. They must stay declared above the static block, since
	 * static initializers run in text order and an index read earlier would still be 0.
	 */
	private static int CMD_REBOOT = HostAction.Reboot.ordinal();
	private static int CMD_SHUTDOWN = HostAction.Shutdown.ordinal();
	private static int CMD_INSTALL_VM = HostAction.InstallVM.ordinal();
	private static int CMD_IMPORT_VM = HostAction.ImportVM.ordinal();
	private static int CMD_SET_LICENSE = HostAction.SetLicense.ordinal();
	private static int CMD_ADD_VIRTUAL_BRIDGE = HostAction.AddVirtualBridge
			.ordinal();
	private static int CMD_REMOVE_VIRTUAL_BRIDGE = HostAction.RemoveVirtualBridge
			.ordinal();
	private static int CMD_SET_DEFAULT_VIRTUAL_BRIDGE = HostAction.SetDefaultVirtualBridge
			.ordinal();
	private static int CMD_SET_PASSWORD = HostAction.SetPassword.ordinal();
	private static int CMD_GET_LICENSE = HostAction.GetLicense.ordinal();
	private static int CMD_GET_VM_TEMPLATES = HostAction.GetVMTemplates
			.ordinal();
	private static int CMD_ENABLE_HOST = HostAction.Enable.ordinal();
	private static int CMD_DISABLE_HOST = HostAction.Disable.ordinal();
	private static int CMD_DESTROY_HOST = HostAction.Destroy.ordinal();
	private static int CMD_ATTACH_SR = HostAction.AttachSR.ordinal();
	private static int CMD_DETTACH_SR = HostAction.DettachSR.ordinal();
	private static int CMD_CONNECT_HOST = HostAction.Connect.ordinal();
	private static int CMD_DISCONNECT_HOST = HostAction.Disconnect.ordinal();
	private static int CMD_REMOVE_HOST = HostAction.Remove.ordinal();
	private static int CMD_MAINTENANCE = HostAction.Maintenance.ordinal();
	private static int CMD_CANCEL_MAINTENANCE = HostAction.CancelMaintenance.ordinal();
	private static int CMD_ADD_HOST = HostAction.Add.ordinal();
	private static int CMD_EXEC_REMOTE_CMD = HostAction.ExecuteRemoteCmd.ordinal();

	/**
	 * Only these four rows are filled below; a HostStatus value without a filled row would keep
	 * null cells and make the check loop throw when the class loads.
	 */
	private static int STATE_CONNECTED = HostStatus.Connected.ordinal();
	private static int STATE_DISCONNECTED = HostStatus.Disconnected.ordinal();
	private static int STATE_CONNECTING = HostStatus.Connecting.ordinal();
	private static int STATE_MAINTENANCE = HostStatus.MaintenanceInProgress.ordinal();
	
	/**
	 * Label that getHostStatusDisplayString returns in place of the MaintenanceInProgress name.
	 */
	private static final String stringForMaintenanceMode = "In Maintenance Mode";
	
	

	/**
	 * Uses boxed Boolean so each cell starts as null rather than false, which lets the check loop
	 * below catch any pair the static block did not set. The table is sized from the enum lengths,
	 * so adding an enum value grows it automatically but needs a new assignment in every row.
	 */
	private static final Boolean[][] validCommandForState = new Boolean[HostStatus
			.values().length][HostAction.values().length];

	static {
		// For Connected state
		validCommandForState[STATE_CONNECTED][CMD_REBOOT] = true;
		// Connected permits every action except Connect, Remove, CancelMaintenance, Destroy and
		// Add.
		validCommandForState[STATE_CONNECTED][CMD_SHUTDOWN] = true;
		validCommandForState[STATE_CONNECTED][CMD_INSTALL_VM] = true;
		validCommandForState[STATE_CONNECTED][CMD_IMPORT_VM] = true;
		validCommandForState[STATE_CONNECTED][CMD_SET_LICENSE] = true;
		validCommandForState[STATE_CONNECTED][CMD_ADD_VIRTUAL_BRIDGE] = true;
		validCommandForState[STATE_CONNECTED][CMD_REMOVE_VIRTUAL_BRIDGE] = true;
		validCommandForState[STATE_CONNECTED][CMD_SET_DEFAULT_VIRTUAL_BRIDGE] = true;
		validCommandForState[STATE_CONNECTED][CMD_SET_PASSWORD] = true;
		validCommandForState[STATE_CONNECTED][CMD_GET_LICENSE] = true;
		validCommandForState[STATE_CONNECTED][CMD_GET_VM_TEMPLATES] = true;
		validCommandForState[STATE_CONNECTED][CMD_ENABLE_HOST] = true;
		validCommandForState[STATE_CONNECTED][CMD_DISABLE_HOST] = true;
		validCommandForState[STATE_CONNECTED][CMD_ATTACH_SR] = true;
		validCommandForState[STATE_CONNECTED][CMD_DETTACH_SR] = true;
		validCommandForState[STATE_CONNECTED][CMD_CONNECT_HOST] = false;
		validCommandForState[STATE_CONNECTED][CMD_DISCONNECT_HOST] = true;
		validCommandForState[STATE_CONNECTED][CMD_REMOVE_HOST] = false;
		validCommandForState[STATE_CONNECTED][CMD_MAINTENANCE] = true;
		validCommandForState[STATE_CONNECTED][CMD_CANCEL_MAINTENANCE] = false;
		validCommandForState[STATE_CONNECTED][CMD_DESTROY_HOST] = false;
		validCommandForState[STATE_CONNECTED][CMD_ADD_HOST] = false;
		validCommandForState[STATE_CONNECTED][CMD_EXEC_REMOTE_CMD] = true;
		
		//For Connecting state
		validCommandForState[STATE_CONNECTING][CMD_REBOOT] = false;
		// Connecting permits only Disconnect and Destroy; every other action is false.
		validCommandForState[STATE_CONNECTING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_CONNECTING][CMD_INSTALL_VM] = false;
		validCommandForState[STATE_CONNECTING][CMD_IMPORT_VM] = false;
		validCommandForState[STATE_CONNECTING][CMD_SET_LICENSE] = false;
		validCommandForState[STATE_CONNECTING][CMD_ADD_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_CONNECTING][CMD_REMOVE_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_CONNECTING][CMD_SET_DEFAULT_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_CONNECTING][CMD_SET_PASSWORD] = false;
		validCommandForState[STATE_CONNECTING][CMD_GET_LICENSE] = false;
		validCommandForState[STATE_CONNECTING][CMD_GET_VM_TEMPLATES] = false;
		validCommandForState[STATE_CONNECTING][CMD_ENABLE_HOST] = false;
		validCommandForState[STATE_CONNECTING][CMD_DISABLE_HOST] = false;
		validCommandForState[STATE_CONNECTING][CMD_MAINTENANCE] = false;
		validCommandForState[STATE_CONNECTING][CMD_ATTACH_SR] = false;
		validCommandForState[STATE_CONNECTING][CMD_DETTACH_SR] = false;
		validCommandForState[STATE_CONNECTING][CMD_CONNECT_HOST] = false;
		validCommandForState[STATE_CONNECTING][CMD_DISCONNECT_HOST] = true;
		validCommandForState[STATE_CONNECTING][CMD_REMOVE_HOST] = false;
		validCommandForState[STATE_CONNECTING][CMD_CANCEL_MAINTENANCE] = false;
		validCommandForState[STATE_CONNECTING][CMD_DESTROY_HOST] = true;
		validCommandForState[STATE_CONNECTING][CMD_ADD_HOST] = false;
		validCommandForState[STATE_CONNECTING][CMD_EXEC_REMOTE_CMD] = false;
		
		//For Disconnected state
		validCommandForState[STATE_DISCONNECTED][CMD_REBOOT] = false;
		// Disconnected permits only Connect, Remove and Destroy.
		validCommandForState[STATE_DISCONNECTED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_INSTALL_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_IMPORT_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_SET_LICENSE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_ADD_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_REMOVE_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_SET_DEFAULT_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_SET_PASSWORD] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_GET_LICENSE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_GET_VM_TEMPLATES] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_ENABLE_HOST] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_DISABLE_HOST] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_ATTACH_SR] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_DETTACH_SR] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CONNECT_HOST] = true;
		validCommandForState[STATE_DISCONNECTED][CMD_DISCONNECT_HOST] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_REMOVE_HOST] = true;
		validCommandForState[STATE_DISCONNECTED][CMD_MAINTENANCE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CANCEL_MAINTENANCE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_DESTROY_HOST] = true;
		validCommandForState[STATE_DISCONNECTED][CMD_ADD_HOST] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_EXEC_REMOTE_CMD] = false;
		
		// For Maintenance Mode
		validCommandForState[STATE_MAINTENANCE][CMD_REBOOT] = false;
		// MaintenanceInProgress permits only CancelMaintenance, so Disconnect and Destroy are
		// refused as well while a host is in this state.
		validCommandForState[STATE_MAINTENANCE][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_INSTALL_VM] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_IMPORT_VM] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_SET_LICENSE] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_ADD_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_REMOVE_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_SET_DEFAULT_VIRTUAL_BRIDGE] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_SET_PASSWORD] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_GET_LICENSE] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_GET_VM_TEMPLATES] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_ENABLE_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_DISABLE_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_ATTACH_SR] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_DETTACH_SR] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_CONNECT_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_DISCONNECT_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_REMOVE_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_MAINTENANCE] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_CANCEL_MAINTENANCE] = true; 
		validCommandForState[STATE_MAINTENANCE][CMD_DESTROY_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_ADD_HOST] = false;
		validCommandForState[STATE_MAINTENANCE][CMD_EXEC_REMOTE_CMD] = false;

		// Unboxing each entry fails fast if any state/action pair was left unset
		for (Boolean[] booleans : validCommandForState) {
			// The assignment changes only the loop variable and leaves the array as it is; the
			// check is the unboxing itself, where a null cell throws NullPointerException, which
			// surfaces as ExceptionInInitializerError on first use of the class.
			for (boolean bool : booleans) {
				bool = false;
			}
		}
	}

	/**
	 * Parses hostState as an exact, case-sensitive HostStatus constant name and reads the cell for
	 * that state and action. For example "Disconnected" with Connect yields true, while
	 * "disconnected" or any unknown name yields false. A null hostState or null action is not
	 * caught and throws NullPointerException.
	 */
	public static boolean isValidCommandForState(String hostState,
			HostAction action) {

		int stateIndex = -1;
		try {
			// Enum.valueOf throws IllegalArgumentException for a name that matches no constant,
			// and this method maps that to false instead of passing it on.
			stateIndex = HostStatus.valueOf(hostState).ordinal();
		} catch (IllegalArgumentException exception) {
			return false;
		}

		// The Boolean is unboxed here; every cell is non-null once the static block has passed its
		// check.
		return validCommandForState[stateIndex][action.ordinal()];
	}

	/**
	 * Collects each action whose cell is true in the state's row, in HostAction declaration order.
	 * For "Connecting" the list holds exactly Disconnect and Destroy, and for
	 * "MaintenanceInProgress" only CancelMaintenance. A new list is built on each call, so callers
	 * may change it.
	 */
	public static List<HostAction> getValidActionsForState(String state) {
		HostAction[] actions = HostAction.values();
		List<HostAction> listOfActions = new ArrayList<HostAction>(
				actions.length);
		int stateIndex = -1;
		try {
			stateIndex = HostStatus.valueOf(state).ordinal();
		} catch (IllegalArgumentException exception) {
			// An unknown state name yields the empty list instead of an error; a null name still
			// throws NullPointerException from valueOf.
			return listOfActions;
		}

		// Row length equals HostAction.values().length, so index i maps straight back to
		// actions[i].
		for (int i = 0; i < validCommandForState[stateIndex].length; i++) {
			if (validCommandForState[stateIndex][i])
				listOfActions.add(actions[i]);
		}
		return listOfActions;
	}
	
	/**
	 * Maps "MaintenanceInProgress" to "In Maintenance Mode" and returns any other string
	 * unchanged, whether it names a status or not; for example "Connected" comes back as
	 * "Connected".
	 */
	public static String getHostStatusDisplayString(String hostStatus){
		try
		{
			if(HostStatus.valueOf(hostStatus)== HostStatus.MaintenanceInProgress)
				return stringForMaintenanceMode;
			
			else
				return hostStatus;
		
		}
		catch(IllegalArgumentException exception)
		{
			// Unrecognised names are returned as given rather than rejected. A null name is not
			// handled here, since valueOf throws NullPointerException for null rather than
			// IllegalArgumentException.
			return hostStatus;
		}
		
		
	}
}
