package com.platform.vmo.common.dataCenterMgr;

import com.platform.security.common.data.PermissionId;
import com.platform.vmo.common.VMOConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This is the "factory" class used to generate consistent permissions for actions on data center resources.
 */
public class DataCenterPermissionsTable {
    /**
     * Permission IDs are built from name(), so renaming a constant changes the ID; toString only
     * supplies a display label.
     */
    public enum DataCenterPermission {
        viewDataCenter{
            public String toString() {
                return "view DataCenter";
            }
        }
    }

    /**
     * Table slots are indexed by action ordinal, so reordering or adding DataCenterAction
     * constants needs a matching entry below.
     */
    private static int CMD_VIEWDATACENTER_ACTION = VMOConstants.DataCenterAction.viewDataCenter.ordinal();

    /**
     * One slot per DataCenterAction, filled in the static block.
     */
    private static final String[] permissionForAction = new String[VMOConstants.DataCenterAction.values().length];

    static {
        permissionForAction[CMD_VIEWDATACENTER_ACTION] = DataCenterPermission.viewDataCenter.name();

        // sanity check: fails at class load if any data center action has no permission
        for (String p : permissionForAction) {
            p.length();
        }
    }

    public static PermissionId getPermissionForAction(VMOConstants.DataCenterAction action) {
        // A null action throws NullPointerException from ordinal().
        return new PermissionId(permissionForAction[action.ordinal()]);
    }

    public static PermissionId getPermission(DataCenterPermission p) {
        return new PermissionId(p.name());
    }

    /**
     * Returns a list of all PermissionId's that pertain to the data center
     * resource.
     */
    public static List<PermissionId> getSupportedPermissions() {
        // One ID per constant, in declaration order.
        List<PermissionId> result = new Vector<PermissionId>(DataCenterPermission.values().length);
        for (DataCenterPermission p : DataCenterPermission.values()) {
            result.add(new PermissionId(p.name()));
        }
        return result;
    }

    /**
     * @param pid
     *            a permission object
     * @return a list of all DataCenterActions that are controlled by the given
     *         permission
     */
    public static List<VMOConstants.DataCenterAction> getActionsForPermission(PermissionId pid) {
        List<VMOConstants.DataCenterAction> result = new ArrayList<VMOConstants.DataCenterAction>();
        // Scans every action and returns an empty list when none maps to pid; matching uses
        // PermissionId.equals.
        for (VMOConstants.DataCenterAction a : VMOConstants.DataCenterAction.values()) {
            PermissionId p = getPermissionForAction(a);
            if (p.equals(pid)) {
                result.add(a);
            }
        }
        return result;
    }
    
}
