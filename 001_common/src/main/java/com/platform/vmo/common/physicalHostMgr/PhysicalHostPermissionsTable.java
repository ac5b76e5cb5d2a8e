/*
 * Maps each host and alarm action to the name of the permission a user needs for it, and wraps
 * those names in PermissionId objects. Two static arrays indexed by enum ordinal are filled once
 * during class initialization. Admin-only host actions map to an internal permission name; the
 * rest map to constants of the nested permission enum. Lookups index by action ordinal, and the
 * reverse lookup scans every host action and keeps those whose permission matches.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.security.common.SecurityConstants.InternalPermission;
import com.platform.security.common.data.PermissionId;
import com.platform.vmo.common.VMOConstants.AlarmAction;
import com.platform.vmo.common.VMOConstants.HostAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PhysicalHostPermissionsTable {

	///////////////////////////////////////////////////
	// Permission are defined here. The methods getPermission()/
	// getPermissionForAction() depend *only* on the permission
	// names (note the "name()" invocations in the static
	// initializers).
	///////////////////////////////////////////////////

	public enum PhysicalHostPermission {
		/**
		 * Each toString override gives a display label only; the tables and PermissionId objects
		 * use name(), so renaming a constant changes the stored permission id while changing a
		 * label does not.
		 */
		viewHost {
			public String toString() {
				return "View Host";
			}
		},
		controlHost {
			public String toString() {
				return "Control Host";
			}
		},
		createVM {
			public String toString() {
				return "Create Virtual Machine";
			}
		},
		showHostConsole {
			public String toString() {
				return "Show Host Console";
			}
		},
		manageAlarm {
			public String toString() {
				return "Manage Alarm";
			}
		};
	}
	;

	// table to map a HostAction -> permission
	// unless internal (like adding/removing a host), all actions
	// are translated to a permission the user must have for the
	// given action

	private static int CMD_REBOOT = HostAction.Reboot.ordinal();
	/**
	 * The static blocks below read these ordinals, and static initializers run in textual order,
	 * so these fields must stay declared above the blocks or they would still be 0 when the tables
	 * are filled.
	 */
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
	private static int CMD_EXEC_REMOTE_CMD = HostAction.ExecuteRemoteCmd
			.ordinal();

	/**
	 * Alarm ordinals index the separate alarm table, so they may equal host action ordinals
	 * without conflict.
	 */
	private static int CMD_ACKNOWLEDGE_ALARM = AlarmAction.acKnowledgeAlarm
			.ordinal();

	private static int CMD_CLEAN_ALARM = AlarmAction.cleanAlarm.ordinal();

	/**
	 * One slot per HostAction, indexed by ordinal; the loop at the end of the static block calls
	 * length() on every slot, so a HostAction left unmapped throws NullPointerException during
	 * class initialization and the class fails to load.
	 */
	private static final String[] permissionForHostAction = new String[HostAction
			.values().length];
	static {
		permissionForHostAction[CMD_REBOOT] = PhysicalHostPermission.controlHost
				.name();
		permissionForHostAction[CMD_SHUTDOWN] = PhysicalHostPermission.controlHost
				.name();
		permissionForHostAction[CMD_INSTALL_VM] = PhysicalHostPermission.createVM
				.name();
		permissionForHostAction[CMD_IMPORT_VM] = PhysicalHostPermission.createVM
				.name();

		// Actions reserved for the cloud admin map to the internal permission name, which
		// getSupportedPermissions does not list.
		permissionForHostAction[CMD_SET_LICENSE] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_ADD_VIRTUAL_BRIDGE] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_REMOVE_VIRTUAL_BRIDGE] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_SET_DEFAULT_VIRTUAL_BRIDGE] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_SET_PASSWORD] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_GET_LICENSE] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_GET_VM_TEMPLATES] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_ENABLE_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_DISABLE_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_DESTROY_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_ATTACH_SR] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_DETTACH_SR] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_CONNECT_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();
		permissionForHostAction[CMD_DISCONNECT_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_REMOVE_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_MAINTENANCE] = PhysicalHostPermission.controlHost
				.name();

		permissionForHostAction[CMD_CANCEL_MAINTENANCE] = PhysicalHostPermission.controlHost
				.name();

		permissionForHostAction[CMD_ADD_HOST] = InternalPermission.cloudAdminOnlyOp
				.name();

		permissionForHostAction[CMD_EXEC_REMOTE_CMD] = PhysicalHostPermission.controlHost
				.name();

		// all slots must be filled
		for (String p : permissionForHostAction)
			p.length(); // "p" should never be null!
	}

	/**
	 * Same scheme for AlarmAction, with the same null check at the end; both alarm actions need
	 * manageAlarm.
	 */
	private static final String[] permissionForAlarmAction = new String[AlarmAction
			.values().length];
	static {
		permissionForAlarmAction[CMD_ACKNOWLEDGE_ALARM] = PhysicalHostPermission.manageAlarm
				.name();
		permissionForAlarmAction[CMD_CLEAN_ALARM] = PhysicalHostPermission.manageAlarm
				.name();

		// all slots must be filled
		for (String p : permissionForAlarmAction)
			p.length(); // "p" should never be null!
	}

	/**
	 * The array is sized to HostAction.values().length, so the ordinal is always in range; a null
	 * action throws NullPointerException. Example: Reboot reads the slot filled with controlHost
	 * and returns a PermissionId built from "controlHost".
	 */
	public static PermissionId getPermissionForAction(HostAction action) {
		return new PermissionId(permissionForHostAction[action.ordinal()]);
	}

	public static PermissionId getPermissionForAction(AlarmAction action) {
		return new PermissionId(permissionForAlarmAction[action.ordinal()]);
	}

	/**
	 * Builds the id from name(), matching the strings stored in the tables, so
	 * getPermission(controlHost) names the same permission that getPermissionForAction gives for
	 * Shutdown.
	 */
	public static PermissionId getPermission(PhysicalHostPermission p) {
		return new PermissionId(p.name());
	}

	/**
	 * Returns one id per enum constant in declaration order; the internal admin-only permission is
	 * not among them.
	 */
	public static List<PermissionId> getSupportedPermissions() {
		List<PermissionId> result = new Vector<PermissionId>(
				PhysicalHostPermission.values().length);
		for (PhysicalHostPermission p : PhysicalHostPermission.values()) {
			result.add(new PermissionId(p.name()));
		}
		return result;
	}

	/**
	 * Scans host actions only, never alarm actions, comparing with PermissionId.equals; an id that
	 * no host action requires yields an empty list. Example: if ids with the same name are equal,
	 * the id for controlHost yields Reboot, Shutdown, Maintenance, CancelMaintenance and
	 * ExecuteRemoteCmd in HostAction declaration order.
	 */
	public static List<HostAction> getActionsForPermission(PermissionId pid) {
		List<HostAction> result = new ArrayList<HostAction>();
		for (HostAction a : HostAction.values()) {
			PermissionId p = getPermissionForAction(a);
			if (p.equals(pid))
				result.add(a);
		}
		return result;
	}
}
