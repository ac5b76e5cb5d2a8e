/*
 * Maps each VM, machine and alarm action to the name of the permission needed to run it, and wraps
 * those names in PermissionId values. A static initializer fills three String arrays, one per
 * action enum, indexed by the action's ordinal. Each array is sized by its enum's values().length,
 * so every constant has exactly one slot. After each array is filled, the initializer touches
 * every entry, so a slot left null stops class loading. The public lookups only read these arrays
 * and build a new PermissionId on each call, and the reverse lookup scans all VM actions through
 * the forward lookup.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.security.common.SecurityConstants.InternalPermission;
import com.platform.security.common.data.PermissionId;
import com.platform.vmo.common.VMOConstants.AlarmAction;
import com.platform.vmo.common.VMOConstants.MachineAction;
import com.platform.vmo.common.VMOConstants.VMAction;

import java.util.ArrayList;
import java.util.List;

/**
 * This tables defines the permissions needed to run for each machine actions. 
 * 
 * 
 */

public class MachinePermissionsTable {
    
    //pre-define permissions. All machine permissions will be presented in the following list.
    public enum MachinePermission {
        // viewMachine is the basic permission for a machine object. It will be
        // used to contorl the visiblity of a machine object.
        viewMachine {
            // Display label only: the tables and every PermissionId built here use name(), so the
            // stored value is "viewMachine", not "View Machine"; the same holds for the other
            // constants.
            public String toString() {
                return "View Machine";
            }
            
        },
        
        // permission for modify a machine's runtime configuration.
        modifyMachine {
            public String toString() {
                return "Modify Machine";
            }
            
        },
        
        // permission for running a machine
        controlMachine {
            public String toString() {
                return "Control Machine";
            }
            
        },
        
        // permission for delete a machine from the system.
        deleteMachine {
            public String toString() {
                return "Delete Machine";
            }
            
        },
        
        // permission to manage alarms
        manageAlarm {
            public String toString() {
                return "Manage Alarm";
            }
            
        };
        
    }
    
    /**
     * Ordinals of each action constant, read once at class load and used as array indexes below;
     * because they are computed rather than hard-coded, the table stays aligned with whatever
     * order the action enums declare.
     */
    private static final int VM_CMD_POWER_ON = VMAction.PowerOn.ordinal();
    private static final int VM_CMD_SUSPEND = VMAction.Suspend.ordinal();
    private static final int VM_CMD_RESUME = VMAction.Resume.ordinal();
    private static final int VM_CMD_SHUTDOWN = VMAction.Shutdown.ordinal();
    private static final int VM_CMD_REBOOT = VMAction.Reboot.ordinal();
    private static final int VM_CMD_FORCE_SHUTDOWN = VMAction.ForceShutdown.ordinal();
    private static final int VM_CMD_FORCE_REBOOT = VMAction.ForceReboot.ordinal();
    private static final int VM_CMD_UPDATE_VM = VMAction.UpdateVM.ordinal();
    private static final int VM_CMD_CLONE_VM = VMAction.CloneVM.ordinal();
    private static final int VM_CMD_UNINSTALL_VM = VMAction.UninstallVM.ordinal();
    private static final int VM_CMD_EXPORT_VM = VMAction.ExportVM.ordinal();
    private static final int VM_CMD_LIVE_MIGRATE_VM = VMAction.LiveMigrateVM.ordinal();
    private static final int VM_CMD_CONVERT_TO_TEMPLATE = VMAction.ConvertToTemplate.ordinal();
    private static final int VM_CMD_CONVERT_TO_VM = VMAction.ConvertToVM.ordinal();
    private static final int VM_CMD_CHANGEMEDIA_CD = VMAction.ChangeCDMedia.ordinal();
    private static final int VM_CMD_ASSIGN_TO_CONSUMER = VMAction.AssignConsumer.ordinal();
    private static final int VM_CMD_REASSIGN_CONSUMER = VMAction.ReassignConsumer.ordinal();
    private static final int VM_CMD_UNASSIGN_FROM_CONSUMER = VMAction.UnassignConsumer.ordinal();
    private static final int VM_CMD_MOVE = VMAction.Move.ordinal();
    private static final int VM_CMD_CANCEL_INSTALLING = VMAction.CancelInstalling.ordinal();
    private static final int VM_CMD_TAKE_VM_SNAPSHOT = VMAction.TakeVMSnapshot.ordinal();
    private static final int VM_CMD_DELETE_VM_SNAPSHOT = VMAction.DeleteVMSnapshot.ordinal();
    private static final int VM_CMD_REVERT_VM_SNAPSHOT = VMAction.RevertVMSnapshot.ordinal();
    private static final int VM_CMD_EXECUTE_REMOTE_CMD = VMAction.ExecuteRemoteCmd.ordinal();

    /**
     * MachineAction.None also needs an entry, because the completeness check below covers every
     * constant of the enum, including this one.
     */
    private static final int MACHINE_CMD_NONE = MachineAction.None.ordinal();
    private static final int MACHINE_CMD_POWER_ON = MachineAction.PowerOn.ordinal();
    private static final int MACHINE_CMD_SHUTDOWN = MachineAction.Shutdown.ordinal();
    private static final int MACHINE_CMD_REBOOT = MachineAction.Reboot.ordinal();
    private static final int MACHINE_CMD_FORCE_SHUTDOWN = MachineAction.ForceShutdown.ordinal();
    private static final int MACHINE_CMD_FORCE_REBOOT = MachineAction.ForceReboot.ordinal();
    private static final int MACHINE_CMD_PROVISION = MachineAction.Provision.ordinal();
    private static final int MACHINE_CMD_RETURN_TO_INVENTORY = MachineAction.Unprovision.ordinal();
    private static final int MACHINE_CMD_CANCEL_PROVISION = MachineAction.CancelProvision.ordinal();
    private static final int MACHINE_CMD_SUSPEND = MachineAction.Suspend.ordinal();
    private static final int MACHINE_CMD_RESUME = MachineAction.Resume.ordinal();
    private static final int MACHINE_CMD_DELETE = MachineAction.Delete.ordinal();
    private static final int MACHINE_CMD_FORCE_DELETE = MachineAction.ForceDelete.ordinal();
    
    /**
     * Alarm action ordinals index the alarm table in the same way as the VM and machine ordinals
     * above.
     */
    private static int CMD_ACKNOWLEDGE_ALARM = AlarmAction.acKnowledgeAlarm.ordinal();
    private static int CMD_CLEAN_ALARM = AlarmAction.cleanAlarm.ordinal();

    /**
     * Holds one permission name per VMAction constant, at the index given by that constant's
     * ordinal.
     */
    private static final String[] permissionForVMAction = new String[VMAction.values().length];

    private static final String[] permissionForMachineAction = new String[MachineAction
            .values().length];
    private static final String[] permissionForAlarmAction = new String[AlarmAction.values().length];

    static {
        // Power, install-cancel, snapshot and remote-command operations need controlMachine,
        // configuration and CD media changes need modifyMachine, and uninstall needs
        // deleteMachine; clone, export, live migration, template conversion, consumer assignment
        // and move are limited to the internal cloudAdminOnlyOp permission.
        permissionForVMAction[VM_CMD_POWER_ON] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_SUSPEND] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_RESUME] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_SHUTDOWN] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_REBOOT] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_FORCE_SHUTDOWN] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_FORCE_REBOOT] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_UPDATE_VM] = MachinePermission.modifyMachine.name();
        permissionForVMAction[VM_CMD_CLONE_VM] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_UNINSTALL_VM] = MachinePermission.deleteMachine.name();
        permissionForVMAction[VM_CMD_EXPORT_VM] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_LIVE_MIGRATE_VM] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_CONVERT_TO_TEMPLATE] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_CONVERT_TO_VM] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_CHANGEMEDIA_CD] = MachinePermission.modifyMachine.name();
        permissionForVMAction[VM_CMD_ASSIGN_TO_CONSUMER] = 
        	InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_REASSIGN_CONSUMER] = 
        	InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_UNASSIGN_FROM_CONSUMER] = 
        	InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_MOVE] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForVMAction[VM_CMD_CANCEL_INSTALLING] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_TAKE_VM_SNAPSHOT] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_DELETE_VM_SNAPSHOT] = MachinePermission.controlMachine.name() ;
        permissionForVMAction[VM_CMD_REVERT_VM_SNAPSHOT] = MachinePermission.controlMachine.name();
        permissionForVMAction[VM_CMD_EXECUTE_REMOTE_CMD] = MachinePermission.controlMachine.name();
        
        // fails class initialization if any action has no permission assigned
        for (String p : permissionForVMAction) {
            p.length();
        }
        // None through ForceReboot, CancelProvision, Suspend and Resume require controlMachine;
        // Provision is limited to cloudAdminOnlyOp; Unprovision, Delete and ForceDelete require
        // deleteMachine.
        permissionForMachineAction[MACHINE_CMD_NONE] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_POWER_ON] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_SHUTDOWN] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_REBOOT] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_FORCE_SHUTDOWN] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_FORCE_REBOOT] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_PROVISION] = InternalPermission.cloudAdminOnlyOp.name();
        permissionForMachineAction[MACHINE_CMD_RETURN_TO_INVENTORY] = MachinePermission.deleteMachine.name();
        permissionForMachineAction[MACHINE_CMD_CANCEL_PROVISION] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_SUSPEND] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_RESUME] = MachinePermission.controlMachine.name();
        permissionForMachineAction[MACHINE_CMD_DELETE] = MachinePermission.deleteMachine.name();
        permissionForMachineAction[MACHINE_CMD_FORCE_DELETE] = MachinePermission.deleteMachine.name();
        
        // Same completeness check for machine actions: an unmapped MachineAction leaves a null
        // slot, and calling length() on it throws during class initialization.
        for (String p : permissionForMachineAction) {
            p.length();
        }
        
        // Both alarm actions share the single manageAlarm permission.
        permissionForAlarmAction[CMD_ACKNOWLEDGE_ALARM] = MachinePermission.manageAlarm.name();
        permissionForAlarmAction[CMD_CLEAN_ALARM] = MachinePermission.manageAlarm.name();
        
        // Runs last, so both alarm slots, and any further AlarmAction constant, must be mapped
        // before the class can be used.
        for (String p : permissionForAlarmAction) {
            p.length();
        }
    }
    
    /**
     * Looks up the name by ordinal and wraps it; for example CloneVM yields a PermissionId built
     * from "cloudAdminOnlyOp". A null action throws NullPointerException at action.ordinal().
     */
    public static PermissionId getPermissionForAction(VMAction action) {
        return new PermissionId(permissionForVMAction[action.ordinal()]);
    }
    
    /**
     * Same ordinal lookup for machine actions; for example ForceDelete yields a PermissionId built
     * from "deleteMachine".
     */
    public static PermissionId getPermissionForAction(MachineAction action) {
        return new PermissionId(permissionForMachineAction[action.ordinal()]);
    }

    /**
     * Same ordinal lookup for alarm actions; both constants yield a PermissionId built from
     * "manageAlarm".
     */
    public static PermissionId getPermissionForAction(AlarmAction action) {
        return new PermissionId(permissionForAlarmAction[action.ordinal()]);
    }

    /**
     * Reverse lookup: runs every VMAction through getPermissionForAction and keeps those whose
     * PermissionId equals pid, in VMAction declaration order. When PermissionId equality compares
     * the wrapped names, passing the controlMachine permission selects the 12 VM actions mapped to
     * it above. A permission that no VM action uses, such as viewMachine or manageAlarm, gives an
     * empty list, never null.
     */
    public static List<VMAction> getVMActionsForPermission(PermissionId pid) {
        List<VMAction> result = new ArrayList<VMAction>();
        for (VMAction a: VMAction.values()) {
            PermissionId p = getPermissionForAction(a);
            if (p.equals(pid)) {
                result.add(a);
            }
        }
        return result;
    }

    /**
     * Builds the id from the constant's name, which matches the names stored in the action tables.
     */
    public static PermissionId getPermission(MachinePermission p) {
        return new PermissionId(p.name());
    }
    
    /**
     * Returns one PermissionId per MachinePermission constant in declaration order, five in all,
     * with the list sized up front. viewMachine is included even though no action table maps to
     * it, while cloudAdminOnlyOp is left out because it is an InternalPermission.
     */
    public static List<PermissionId> getSupportedPermissions() {
        List<PermissionId> result = new ArrayList<PermissionId>(
                MachinePermission.values().length);
        for (MachinePermission p : MachinePermission.values()) {
            result.add(new PermissionId(p.name()));
        }
        return result;
    }
}
