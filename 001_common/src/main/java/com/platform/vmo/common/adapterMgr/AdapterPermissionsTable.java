/*
 * Maps each adapter action to the permission name required to perform it, using a static array
 * indexed by action ordinal that is filled and checked once at class initialization. Lookups wrap
 * the stored name in a new PermissionId. The reverse lookup scans every action and collects those
 * whose permission equals the one given. getSupportedPermissions lists the four custom
 * permissions, while adapter lifecycle actions instead require an internal cloud-admin permission.
 */
package com.platform.vmo.common.adapterMgr;

import com.platform.security.common.SecurityConstants;
import com.platform.security.common.data.PermissionId;
import com.platform.vmo.common.VMOConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A class to map adapter permissions and actions.
 *
 */
public class AdapterPermissionsTable {

	/**
	 * Enumerate the custom adapter permissions.
	 */
	public static enum AdapterPermission {
		/**
		 * name() is the permission id that is stored and compared; toString only gives a readable
		 * label.
		 */
		registerAdapter {
			@Override
			public String toString() {
				return "Register Adapter";
			}
		},
		deployOS {
			@Override
			public String toString() {
				return "Deploy OS";
			}
		},
		addHost {
			@Override
			public String toString() {
				return "Add Host";
			}
		},
		controlAdapter {
			@Override
			public String toString() {
				return "Control Adapter";
			}
		},
	};
	
	
	/**
	 * Ordinals are read at class initialization, so the table follows the current declaration
	 * order of AdapterAction.
	 */
	private static int CMD_NONE_ACTION = VMOConstants.AdapterAction.None.ordinal();
    private static int CMD_ADD_HOST = VMOConstants.AdapterAction.AddHost.ordinal();
    private static int CMD_ADDHOST_LISTENING = VMOConstants.AdapterAction.AddHostByListening.ordinal();
    private static int CMD_STOPADDHOST_LISTENING = VMOConstants.AdapterAction.StopAddHostByListening.ordinal();
    private static int CMD_DELETE_HOST = VMOConstants.AdapterAction.DeleteHost.ordinal();
    private static int CMD_HOST_POWERON = VMOConstants.AdapterAction.HostPowerOp.ordinal();
    private static int CMD_DEPLOY_OS = VMOConstants.AdapterAction.ProvisionHost.ordinal();
    private static int CMD_REGISTER_ADAPTER = VMOConstants.AdapterAction.Register.ordinal();
    private static int CMD_ADD_ADAPTER = VMOConstants.AdapterAction.AddAdapter.ordinal();
    private static int CMD_DISABLE_ADAPTER = VMOConstants.AdapterAction.DisableAdapter.ordinal();
    private static int CMD_ENABLE_ADAPTER = VMOConstants.AdapterAction.EnableAdapter.ordinal();
    private static int CMD_REMOVE_ADAPTER = VMOConstants.AdapterAction.RemoveAdapter.ordinal();
    private static int CMD_UPDATE_ADAPTER = VMOConstants.AdapterAction.UpdateAdapter.ordinal();
	
	
	/**
	 * Sized to the number of actions; any action not assigned below keeps a null entry.
	 */
	private static final String[] permissionForAction = 
		new String[VMOConstants.AdapterAction.values().length];
	static {
		permissionForAction[CMD_NONE_ACTION] = AdapterPermission.controlAdapter.name();
		
		permissionForAction[CMD_ADD_HOST] = AdapterPermission.addHost.name();
		permissionForAction[CMD_ADDHOST_LISTENING] = AdapterPermission.controlAdapter.name();
		permissionForAction[CMD_STOPADDHOST_LISTENING] = AdapterPermission.controlAdapter.name();
		permissionForAction[CMD_DELETE_HOST] = AdapterPermission.controlAdapter.name();
		
		permissionForAction[CMD_HOST_POWERON] = AdapterPermission.controlAdapter.name();
		permissionForAction[CMD_DEPLOY_OS] = AdapterPermission.deployOS.name();

		permissionForAction[CMD_REGISTER_ADAPTER] = AdapterPermission.registerAdapter.name();
		
		// Adding, enabling, disabling, removing and updating adapters need cloudAdminOnlyOp, which
		// getSupportedPermissions does not return.
		permissionForAction[CMD_ADD_ADAPTER] = SecurityConstants.InternalPermission.cloudAdminOnlyOp.name();
		permissionForAction[CMD_DISABLE_ADAPTER] = SecurityConstants.InternalPermission.cloudAdminOnlyOp.name();
		permissionForAction[CMD_ENABLE_ADAPTER] = SecurityConstants.InternalPermission.cloudAdminOnlyOp.name();
		permissionForAction[CMD_REMOVE_ADAPTER] = SecurityConstants.InternalPermission.cloudAdminOnlyOp.name();
		permissionForAction[CMD_UPDATE_ADAPTER] = SecurityConstants.InternalPermission.cloudAdminOnlyOp.name();
		
		// Validate the table at startup: fails on any action without a permission
		for (String p : permissionForAction) {
			// Calling length() on a null entry throws, so class initialization fails and the class
			// cannot be used.
			p.length();
		}
	}

	
	public static PermissionId getPermissionForAction(VMOConstants.AdapterAction a) {
		// Once initialization has succeeded, indexing by ordinal always hits a filled slot.
		return new PermissionId(AdapterPermissionsTable.permissionForAction[a.ordinal()]);
	}
    
    public static PermissionId getPermission(AdapterPermission p) {
    	// Builds the id from the enum name, the same string the action table stores, so results
    	// compare equal with those of getPermissionForAction.
    	return new PermissionId(p.name());
    }
    
    /**
     * Get a list of all of the different adapter permissions.
     */
    public static List<PermissionId> getSupportedPermissions() {
    	// Permissions come out in AdapterPermission declaration order.
    	List<PermissionId> result = new Vector<PermissionId>(AdapterPermission.values().length);
    	
    	for (AdapterPermission p : AdapterPermission.values()) {
    		result.add(new PermissionId(p.name()));
    	}
    	
    	return result;
    }
    
    public static List<VMOConstants.AdapterAction> getActionsForPermission(PermissionId pid) {
    	List<VMOConstants.AdapterAction> result = new ArrayList<VMOConstants.AdapterAction>();
    	
    	// Example: controlAdapter yields None, AddHostByListening, StopAddHostByListening,
    	// DeleteHost and HostPowerOp, in AdapterAction declaration order. A permission that no
    	// action uses gives an empty list.
    	for (VMOConstants.AdapterAction a : VMOConstants.AdapterAction.values()) {
    		PermissionId p = getPermissionForAction(a);
    		if (p.equals(pid)) {
    			result.add(a);
    		}
    	}
    	
    	return result;
    }
    
}
