/*
 * Decides, from lookup tables built once when the class loads, whether an action may run on a
 * virtual machine in a given status, and maps the name of an operation in progress to the
 * transitional status it implies. The main table is a two-dimensional Boolean array indexed by
 * VMStatus ordinal and then VMAction ordinal. Static initializers fill every cell and then verify
 * that none was left null, so a class-load failure means an enum constant was added without a
 * table entry. A second array maps each VMOperation to a VMStatus and is checked the same way. A
 * nested class applies separate rules for templates by template type, and two small lists classify
 * actions as non-power operations or as needing an enabled host. All state is static and is
 * written only during class initialization.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.VMOConstants.VMAction;
import com.platform.vmo.common.VMOConstants.VMStatus;
import com.platform.vmo.common.VMOConstants.VMTemplateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The state table determines the validity of a command on a given vm state
 * before the command is run.
 *
 */
public class VMStateTable {

	/**
	 * Private so that no instance is ever created; every lookup is a static method.
	 */
	private VMStateTable() {
	}

	/**
	 * The table is defined like this: Each row in the table represents a vm
	 * state. Each Column represents a command on a vm.
	 *
	 * Table indexes are the enum ordinals. These indexes are
	 * only used locally in this class for easy lookups.
	 */
	private static final int CMD_POWER_ON = VMOConstants.VMAction.PowerOn.ordinal();
	/**
	 * Column indexes come from VMAction ordinals, so they follow the enum's declaration order at
	 * run time with no renumbering here. These constants are read only by the static block that
	 * fills the table and are never exposed.
	 */
	private static final int CMD_SUSPEND = VMOConstants.VMAction.Suspend.ordinal();
	private static final int CMD_RESUME = VMOConstants.VMAction.Resume.ordinal();
	private static final int CMD_SHUTDOWN = VMOConstants.VMAction.Shutdown.ordinal();
	private static final int CMD_REBOOT = VMOConstants.VMAction.Reboot.ordinal();
	private static final int CMD_FORCE_SHUTDOWN = VMOConstants.VMAction.ForceShutdown.ordinal();
	private static final int CMD_FORCE_REBOOT = VMOConstants.VMAction.ForceReboot.ordinal();
	private static final int CMD_UPDATE_VM = VMOConstants.VMAction.UpdateVM.ordinal();
	private static final int CMD_CLONE_VM = VMOConstants.VMAction.CloneVM.ordinal();
	private static final int CMD_UNINSTALL_VM = VMOConstants.VMAction.UninstallVM.ordinal();
	private static final int CMD_EXPORT_VM = VMOConstants.VMAction.ExportVM.ordinal();
	private static final int CMD_LIVE_MIGRATE_VM = VMOConstants.VMAction.LiveMigrateVM.ordinal();
	private static final int CMD_CONVERT_TO_TEMPLATE = VMOConstants.VMAction.ConvertToTemplate.ordinal();
	private static final int CMD_CONVERT_TO_VM = VMOConstants.VMAction.ConvertToVM.ordinal();
	private static final int CMD_CHANGEMEDIA_CD = VMOConstants.VMAction.ChangeCDMedia.ordinal();
	private static final int CMD_ASSIGN_TO_CONSUMER = VMOConstants.VMAction.AssignConsumer.ordinal();
	private static final int CMD_REASSIGN_CONSUMER = VMOConstants.VMAction.ReassignConsumer.ordinal();
	private static final int CMD_UNASSIGN_FROM_CONSUMER = VMOConstants.VMAction.UnassignConsumer.ordinal();
	private static final int CMD_MOVE = VMOConstants.VMAction.Move.ordinal();
	private static final int CMD_CANCEL_INSTALLING = VMOConstants.VMAction.CancelInstalling.ordinal();
	private static final int CMD_TAKE_VM_SNAPSHOT = VMOConstants.VMAction.TakeVMSnapshot.ordinal();
	private static final int CMD_DELETE_VM_SNAPSHOT = VMOConstants.VMAction.DeleteVMSnapshot.ordinal();
	private static final int CMD_REVERT_VM_SNAPSHOT = VMOConstants.VMAction.RevertVMSnapshot.ordinal();
	private static final int CMD_EXECUTE_REMOTE_CMD = VMOConstants.VMAction.ExecuteRemoteCmd.ordinal();

	/**
	 * Row indexes come from VMStatus ordinals in the same way. Each of these twenty statuses gets
	 * a complete row in the static block below.
	 */
	private static final int STATE_ON = VMOConstants.VMStatus.On.ordinal();
	private static final int STATE_OFF = VMOConstants.VMStatus.Off.ordinal();
	private static final int STATE_SUSPENDING = VMOConstants.VMStatus.Suspending.ordinal();
	private static final int STATE_SUSPENDED = VMOConstants.VMStatus.Suspended.ordinal();
	private static final int STATE_STARTING = VMOConstants.VMStatus.Starting.ordinal();
	private static final int STATE_PAUSED = VMOConstants.VMStatus.Paused.ordinal();
	private static final int STATE_SHUTTINGDOWN = VMOConstants.VMStatus.ShuttingDown.ordinal();
	private static final int STATE_REBOOTING = VMOConstants.VMStatus.Rebooting.ordinal();
	private static final int STATE_INSTALLING = VMOConstants.VMStatus.Installing.ordinal();
	private static final int STATE_CLONING = VMOConstants.VMStatus.Cloning.ordinal();
	private static final int STATE_UNINSTALLING = VMOConstants.VMStatus.Uninstalling.ordinal();
	private static final int STATE_EXPORTING = VMOConstants.VMStatus.Exporting.ordinal();
	private static final int STATE_IMPORTING = VMOConstants.VMStatus.Importing.ordinal();
	private static final int STATE_UNINSTALLED = VMOConstants.VMStatus.Uninstalled.ordinal();
	private static final int STATE_LIVE_MIGRATING = VMOConstants.VMStatus.Migrating.ordinal();
	private static final int STATE_UNKNOWN = VMOConstants.VMStatus.Unknown.ordinal();
	private static final int STATE_CONVERTING_TO_TEMPLATE = VMOConstants.VMStatus.ConvertingToTemplate.ordinal();
	private static final int STATE_MOVING = VMOConstants.VMStatus.Moving.ordinal();
	private static final int STATE_UPDATING = VMOConstants.VMStatus.Updating.ordinal();
	private static final int STATE_DISCONNECTED = VMOConstants.VMStatus.Disconnected.ordinal();


	/**
	 * Table filling here!
	 *
	 * Every state/action pair is set explicitly. Transitional states such as
	 * 'ShuttingDown' block most actions.
	 */
	private static final Boolean[][] validCommandForState = new Boolean[VMOConstants.VMStatus.values().length][VMOConstants.VMAction.values().length];

	static {
		// Cells are Boolean objects rather than primitives, so a pair nobody set stays null
		// instead of silently reading as false; the check at the end of this block relies on that.
		// Running VM row: Suspend, Shutdown, Reboot, both forced variants, LiveMigrateVM,
		// ChangeCDMedia, the three snapshot actions and ExecuteRemoteCmd are allowed. PowerOn,
		// Resume and every configuration, clone, export, consumer and move action are refused.
		validCommandForState[STATE_ON][CMD_POWER_ON] = false;
		validCommandForState[STATE_ON][CMD_SUSPEND] = true;
		validCommandForState[STATE_ON][CMD_RESUME] = false;
		validCommandForState[STATE_ON][CMD_SHUTDOWN] = true;
		validCommandForState[STATE_ON][CMD_REBOOT] = true;
		validCommandForState[STATE_ON][CMD_FORCE_SHUTDOWN] = true;
		validCommandForState[STATE_ON][CMD_FORCE_REBOOT] = true;
		validCommandForState[STATE_ON][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_ON][CMD_CLONE_VM] = false;
		validCommandForState[STATE_ON][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_ON][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_ON][CMD_LIVE_MIGRATE_VM] = true;
		validCommandForState[STATE_ON][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_ON][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_ON][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_ON][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_ON][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_ON][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_ON][CMD_MOVE] = false;
		validCommandForState[STATE_ON][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_ON][CMD_TAKE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_ON][CMD_DELETE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_ON][CMD_REVERT_VM_SNAPSHOT] = true;
		validCommandForState[STATE_ON][CMD_EXECUTE_REMOTE_CMD] = true;


		// Suspended row: Resume, ForceShutdown, ChangeCDMedia and the three snapshot actions are
		// the only actions allowed. A plain Shutdown or Reboot, ForceReboot and ExecuteRemoteCmd
		// are refused, so of the power actions only Resume and ForceShutdown are accepted here.
		validCommandForState[STATE_SUSPENDED][CMD_POWER_ON] = false;
		validCommandForState[STATE_SUSPENDED][CMD_SUSPEND] = false;
		validCommandForState[STATE_SUSPENDED][CMD_RESUME] = true;
		validCommandForState[STATE_SUSPENDED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_SUSPENDED][CMD_REBOOT] = false;
		validCommandForState[STATE_SUSPENDED][CMD_FORCE_SHUTDOWN] = true;
		validCommandForState[STATE_SUSPENDED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_SUSPENDED][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_SUSPENDED][CMD_CLONE_VM] = false;
		validCommandForState[STATE_SUSPENDED][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_SUSPENDED][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_SUSPENDED][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_SUSPENDED][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_SUSPENDED][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_SUSPENDED][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_SUSPENDED][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_SUSPENDED][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_SUSPENDED][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_SUSPENDED][CMD_MOVE] = false;
		validCommandForState[STATE_SUSPENDED][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_SUSPENDED][CMD_TAKE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_SUSPENDED][CMD_DELETE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_SUSPENDED][CMD_REVERT_VM_SNAPSHOT] = true;
		validCommandForState[STATE_SUSPENDED][CMD_EXECUTE_REMOTE_CMD] = false;


		// Stopped row, the widest in the table: PowerOn, UpdateVM, CloneVM, UninstallVM, ExportVM,
		// ConvertToTemplate, ChangeCDMedia and the three consumer actions are allowed. Every other
		// power action, LiveMigrateVM and ConvertToVM are refused.
		validCommandForState[STATE_OFF][CMD_POWER_ON] = true;
		validCommandForState[STATE_OFF][CMD_SUSPEND] = false;
		validCommandForState[STATE_OFF][CMD_RESUME] = false;
		validCommandForState[STATE_OFF][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_OFF][CMD_REBOOT] = false;
		validCommandForState[STATE_OFF][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_OFF][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_OFF][CMD_UPDATE_VM] = true;
		validCommandForState[STATE_OFF][CMD_CLONE_VM] = true;
		validCommandForState[STATE_OFF][CMD_UNINSTALL_VM] = true;
		validCommandForState[STATE_OFF][CMD_EXPORT_VM] = true;
		validCommandForState[STATE_OFF][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_OFF][CMD_CONVERT_TO_TEMPLATE] = true;
		validCommandForState[STATE_OFF][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_OFF][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_OFF][CMD_ASSIGN_TO_CONSUMER] = true;
		validCommandForState[STATE_OFF][CMD_REASSIGN_CONSUMER] = true;
		validCommandForState[STATE_OFF][CMD_UNASSIGN_FROM_CONSUMER] = true;


		// Remainder of the Off row: Move and the three snapshot actions are allowed;
		// CancelInstalling and ExecuteRemoteCmd are not.
		validCommandForState[STATE_OFF][CMD_MOVE] = true;
		validCommandForState[STATE_OFF][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_OFF][CMD_TAKE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_OFF][CMD_DELETE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_OFF][CMD_REVERT_VM_SNAPSHOT] = true;
		validCommandForState[STATE_OFF][CMD_EXECUTE_REMOTE_CMD] = false;


		// Unknown row: only the two forced power actions and the three snapshot actions pass.
		// getProgressStateForAction returns Unknown for an unrecognised operation name, so a VM
		// reported that way can still be force-stopped or force-rebooted.
		validCommandForState[STATE_UNKNOWN][CMD_POWER_ON] = false;
		validCommandForState[STATE_UNKNOWN][CMD_SUSPEND] = false;
		validCommandForState[STATE_UNKNOWN][CMD_RESUME] = false;
		validCommandForState[STATE_UNKNOWN][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_UNKNOWN][CMD_REBOOT] = false;
		validCommandForState[STATE_UNKNOWN][CMD_FORCE_SHUTDOWN] = true;
		validCommandForState[STATE_UNKNOWN][CMD_FORCE_REBOOT] = true;
		validCommandForState[STATE_UNKNOWN][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_UNKNOWN][CMD_CLONE_VM] = false;
		validCommandForState[STATE_UNKNOWN][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_UNKNOWN][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_UNKNOWN][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_UNKNOWN][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_UNKNOWN][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_UNKNOWN][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_UNKNOWN][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_UNKNOWN][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_UNKNOWN][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_UNKNOWN][CMD_MOVE] = false;
		validCommandForState[STATE_UNKNOWN][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_UNKNOWN][CMD_TAKE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_UNKNOWN][CMD_DELETE_VM_SNAPSHOT] = true;
		validCommandForState[STATE_UNKNOWN][CMD_REVERT_VM_SNAPSHOT] = true;
		validCommandForState[STATE_UNKNOWN][CMD_EXECUTE_REMOTE_CMD] = false;


		// Suspending row: like Starting, ShuttingDown and Rebooting below, this transitional state
		// accepts ChangeCDMedia and nothing else. The forced power actions and snapshots are
		// refused too.
		validCommandForState[STATE_SUSPENDING][CMD_POWER_ON] = false;
		validCommandForState[STATE_SUSPENDING][CMD_SUSPEND] = false;
		validCommandForState[STATE_SUSPENDING][CMD_RESUME] = false;
		validCommandForState[STATE_SUSPENDING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_SUSPENDING][CMD_REBOOT] = false;
		validCommandForState[STATE_SUSPENDING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_SUSPENDING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_SUSPENDING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_SUSPENDING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_SUSPENDING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_SUSPENDING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_SUSPENDING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_SUSPENDING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_SUSPENDING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_SUSPENDING][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_SUSPENDING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_SUSPENDING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_SUSPENDING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_SUSPENDING][CMD_MOVE] = false;
		validCommandForState[STATE_SUSPENDING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_SUSPENDING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_SUSPENDING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_SUSPENDING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_SUSPENDING][CMD_EXECUTE_REMOTE_CMD] = false;


		// Starting row: only ChangeCDMedia is allowed, as in the other in-progress power states.
		validCommandForState[STATE_STARTING][CMD_POWER_ON] = false;
		validCommandForState[STATE_STARTING][CMD_SUSPEND] = false;
		validCommandForState[STATE_STARTING][CMD_RESUME] = false;
		validCommandForState[STATE_STARTING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_STARTING][CMD_REBOOT] = false;
		validCommandForState[STATE_STARTING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_STARTING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_STARTING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_STARTING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_STARTING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_STARTING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_STARTING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_STARTING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_STARTING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_STARTING][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_STARTING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_STARTING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_STARTING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_STARTING][CMD_MOVE] = false;
		validCommandForState[STATE_STARTING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_STARTING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_STARTING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_STARTING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_STARTING][CMD_EXECUTE_REMOTE_CMD] = false;


		// ShuttingDown row: only ChangeCDMedia is allowed, so not even ForceShutdown can follow a
		// shutdown that is already under way.
		validCommandForState[STATE_SHUTTINGDOWN][CMD_POWER_ON] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_SUSPEND] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_RESUME] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_REBOOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_CLONE_VM] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_MOVE] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][CMD_EXECUTE_REMOTE_CMD] = false;


		// Rebooting row: only ChangeCDMedia is allowed, although isRunning still counts this
		// status as running.
		validCommandForState[STATE_REBOOTING][CMD_POWER_ON] = false;
		validCommandForState[STATE_REBOOTING][CMD_SUSPEND] = false;
		validCommandForState[STATE_REBOOTING][CMD_RESUME] = false;
		validCommandForState[STATE_REBOOTING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_REBOOTING][CMD_REBOOT] = false;
		validCommandForState[STATE_REBOOTING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_REBOOTING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_REBOOTING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_REBOOTING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_REBOOTING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_REBOOTING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_REBOOTING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_REBOOTING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_REBOOTING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_REBOOTING][CMD_CHANGEMEDIA_CD] = true;
		validCommandForState[STATE_REBOOTING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_REBOOTING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_REBOOTING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_REBOOTING][CMD_MOVE] = false;
		validCommandForState[STATE_REBOOTING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_REBOOTING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_REBOOTING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_REBOOTING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_REBOOTING][CMD_EXECUTE_REMOTE_CMD] = false;


		// Installing row: CancelInstalling is allowed here and in no other row of the table. Every
		// other action, including ChangeCDMedia, is refused.
		validCommandForState[STATE_INSTALLING][CMD_POWER_ON] = false;
		validCommandForState[STATE_INSTALLING][CMD_SUSPEND] = false;
		validCommandForState[STATE_INSTALLING][CMD_RESUME] = false;
		validCommandForState[STATE_INSTALLING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_INSTALLING][CMD_REBOOT] = false;
		validCommandForState[STATE_INSTALLING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_INSTALLING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_INSTALLING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_INSTALLING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_INSTALLING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_INSTALLING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_INSTALLING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_INSTALLING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_INSTALLING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_INSTALLING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_INSTALLING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_INSTALLING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_INSTALLING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_INSTALLING][CMD_MOVE] = false;
		validCommandForState[STATE_INSTALLING][CMD_CANCEL_INSTALLING] = true;
		validCommandForState[STATE_INSTALLING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_INSTALLING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_INSTALLING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_INSTALLING][CMD_EXECUTE_REMOTE_CMD] = false;


		// Cloning row: every action is refused. The same holds for the Uninstalling, Exporting,
		// Migrating, Importing, Uninstalled, ConvertingToTemplate, Moving, Updating and
		// Disconnected rows, so getValidActionsForState returns an empty list for any of them.
		validCommandForState[STATE_CLONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_CLONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_CLONING][CMD_RESUME] = false;
		validCommandForState[STATE_CLONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_CLONING][CMD_REBOOT] = false;
		validCommandForState[STATE_CLONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_CLONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_CLONING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_CLONING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_CLONING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_CLONING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_CLONING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_CLONING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_CLONING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_CLONING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_CLONING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_CLONING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_CLONING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_CLONING][CMD_MOVE] = false;
		validCommandForState[STATE_CLONING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_CLONING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_CLONING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_CLONING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_CLONING][CMD_EXECUTE_REMOTE_CMD] = false;


		// Uninstalling row: every action is refused, including ForceShutdown.
		validCommandForState[STATE_UNINSTALLING][CMD_POWER_ON] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_SUSPEND] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_RESUME] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_REBOOT] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_MOVE] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UNINSTALLING][CMD_EXECUTE_REMOTE_CMD] = false;


		// Exporting row: every action is refused, including a second ExportVM.
		validCommandForState[STATE_EXPORTING][CMD_POWER_ON] = false;
		validCommandForState[STATE_EXPORTING][CMD_SUSPEND] = false;
		validCommandForState[STATE_EXPORTING][CMD_RESUME] = false;
		validCommandForState[STATE_EXPORTING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_EXPORTING][CMD_REBOOT] = false;
		validCommandForState[STATE_EXPORTING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_EXPORTING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_EXPORTING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_EXPORTING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_EXPORTING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_EXPORTING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_EXPORTING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_EXPORTING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_EXPORTING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_EXPORTING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_EXPORTING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_EXPORTING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_EXPORTING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_EXPORTING][CMD_MOVE] = false;
		validCommandForState[STATE_EXPORTING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_EXPORTING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_EXPORTING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_EXPORTING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_EXPORTING][CMD_EXECUTE_REMOTE_CMD] = false;

		
		// Paused row: ForceShutdown is the only allowed action and Resume is refused.
		// getProgressStateForAction maps both the pause and the unpause operation to this status.
		validCommandForState[STATE_PAUSED][CMD_POWER_ON] = false;
		validCommandForState[STATE_PAUSED][CMD_SUSPEND] = false;
		validCommandForState[STATE_PAUSED][CMD_RESUME] = false;
		validCommandForState[STATE_PAUSED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_PAUSED][CMD_REBOOT] = false;
		validCommandForState[STATE_PAUSED][CMD_FORCE_SHUTDOWN] = true;
		validCommandForState[STATE_PAUSED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_PAUSED][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_PAUSED][CMD_CLONE_VM] = false;
		validCommandForState[STATE_PAUSED][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_PAUSED][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_PAUSED][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_PAUSED][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_PAUSED][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_PAUSED][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_PAUSED][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_PAUSED][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_PAUSED][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_PAUSED][CMD_MOVE] = false;
		validCommandForState[STATE_PAUSED][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_PAUSED][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_PAUSED][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_PAUSED][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_PAUSED][CMD_EXECUTE_REMOTE_CMD] = false;

		
		// Migrating row: nothing is allowed, including a second LiveMigrateVM, which the table
		// accepts only from On.
		validCommandForState[STATE_LIVE_MIGRATING][CMD_POWER_ON] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_SUSPEND] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_RESUME] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_REBOOT] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_MOVE] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_LIVE_MIGRATING][CMD_EXECUTE_REMOTE_CMD] = false;

		
		// Importing row: every action is refused.
		validCommandForState[STATE_IMPORTING][CMD_POWER_ON] = false;
		validCommandForState[STATE_IMPORTING][CMD_SUSPEND] = false;
		validCommandForState[STATE_IMPORTING][CMD_RESUME] = false;
		validCommandForState[STATE_IMPORTING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_IMPORTING][CMD_REBOOT] = false;
		validCommandForState[STATE_IMPORTING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_IMPORTING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_IMPORTING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_IMPORTING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_IMPORTING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_IMPORTING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_IMPORTING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_IMPORTING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_IMPORTING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_IMPORTING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_IMPORTING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_IMPORTING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_IMPORTING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_IMPORTING][CMD_MOVE] = false;
		validCommandForState[STATE_IMPORTING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_IMPORTING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_IMPORTING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_IMPORTING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_IMPORTING][CMD_EXECUTE_REMOTE_CMD] = false;



		// Uninstalled row: every action is refused, including PowerOn and the snapshot actions.
		validCommandForState[STATE_UNINSTALLED][CMD_POWER_ON] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_SUSPEND] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_RESUME] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_REBOOT] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_CLONE_VM] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_MOVE] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UNINSTALLED][CMD_EXECUTE_REMOTE_CMD] = false;


		// ConvertingToTemplate row: every action is refused. ConvertToVM is refused in every row
		// of this table and is granted only by VMTemplateStateTable, for custom templates.
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_POWER_ON] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_SUSPEND] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_RESUME] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_REBOOT] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_CLONE_VM] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_MOVE] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_CONVERTING_TO_TEMPLATE][CMD_EXECUTE_REMOTE_CMD] = false;


		// Moving row: every action is refused, including a second Move.
		validCommandForState[STATE_MOVING][CMD_POWER_ON] = false;
		validCommandForState[STATE_MOVING][CMD_SUSPEND] = false;
		validCommandForState[STATE_MOVING][CMD_RESUME] = false;
		validCommandForState[STATE_MOVING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_MOVING][CMD_REBOOT] = false;
		validCommandForState[STATE_MOVING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_MOVING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_MOVING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_MOVING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_MOVING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_MOVING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_MOVING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_MOVING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_MOVING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_MOVING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_MOVING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_MOVING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_MOVING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_MOVING][CMD_MOVE] = false;
		validCommandForState[STATE_MOVING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_MOVING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_MOVING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_MOVING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_MOVING][CMD_EXECUTE_REMOTE_CMD] = false;


		// Updating row: every action is refused, including a second UpdateVM.
		validCommandForState[STATE_UPDATING][CMD_POWER_ON] = false;
		validCommandForState[STATE_UPDATING][CMD_SUSPEND] = false;
		validCommandForState[STATE_UPDATING][CMD_RESUME] = false;
		validCommandForState[STATE_UPDATING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_UPDATING][CMD_REBOOT] = false;
		validCommandForState[STATE_UPDATING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_UPDATING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_UPDATING][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_UPDATING][CMD_CLONE_VM] = false;
		validCommandForState[STATE_UPDATING][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_UPDATING][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_UPDATING][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_UPDATING][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_UPDATING][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_UPDATING][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_UPDATING][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_UPDATING][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_UPDATING][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_UPDATING][CMD_MOVE] = false;
		validCommandForState[STATE_UPDATING][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_UPDATING][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UPDATING][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UPDATING][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_UPDATING][CMD_EXECUTE_REMOTE_CMD] = false;
		
		// Disconnected row: every action is refused, including the forced power actions and
		// snapshots that the Unknown row still allows.
		validCommandForState[STATE_DISCONNECTED][CMD_POWER_ON] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_SUSPEND] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_RESUME] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_REBOOT] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_UPDATE_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CLONE_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_UNINSTALL_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_EXPORT_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_LIVE_MIGRATE_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CONVERT_TO_TEMPLATE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CONVERT_TO_VM] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CHANGEMEDIA_CD] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_ASSIGN_TO_CONSUMER] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_REASSIGN_CONSUMER] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_UNASSIGN_FROM_CONSUMER] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_MOVE] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_CANCEL_INSTALLING] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_TAKE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_DELETE_VM_SNAPSHOT] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_REVERT_VM_SNAPSHOT] = false;
		validCommandForState[STATE_DISCONNECTED][CMD_EXECUTE_REMOTE_CMD] = false;

		// unboxing fails fast if any cell of the table was left unset
		for (Boolean[] bArray : validCommandForState) {
			// Walks every row and every cell. The value from booleanValue() is discarded, because
			// the call is made only to force unboxing.
			for (Boolean b : bArray) {
				// A null cell throws NullPointerException inside the static initializer. The JVM
				// then reports ExceptionInInitializerError, and later uses of the class fail with
				// NoClassDefFoundError, so adding a VMStatus or VMAction constant requires a full
				// new row or column above.
				b.booleanValue();
			}
		}

	}

	// Here we define the content of a Running VM
	public static boolean isRunning(VMOConstants.VMStatus status) {
		// Running means On, Rebooting, Starting or Paused. Every other status, including
		// ShuttingDown, Suspending and Unknown, counts as not running. A null status makes the
		// switch throw NullPointerException.
		switch (status) {
		case On:
		case Rebooting:
		case Starting:
		case Paused:
			return true;
		default:
			return false;
		}
	}


	/**
	 * isValidCommandForState: (static)
	 *
	 * @param state  the current state of the vm
	 * @param action is the command to be attempted.
	 * @return true if action is valid for state, false if not.
	 */
	public static boolean isValidCommandForState(VMOConstants.VMStatus state, VMOConstants.VMAction action) {
		// Direct lookup by the two ordinals. Unboxing the Boolean cannot fail, because the
		// load-time check guarantees that every cell is set. Example: Off with PowerOn reads the
		// cell set true in the Off row, while On with PowerOn reads false. A null state or action
		// throws NullPointerException from ordinal().
		return validCommandForState[state.ordinal()][action.ordinal()];
	}


	/**
	 * Index constants for opToState, taken from VMOperation ordinals in the same way as the action
	 * and state indexes.
	 */
	private static final int OP_NONE = VMOperation.NONE.ordinal();
	private static final int OP_CLONE = VMOperation.CLONE.ordinal();
	private static final int OP_COPY = VMOperation.COPY.ordinal();
	private static final int OP_PROVISION = VMOperation.PROVISION.ordinal();
	private static final int OP_START = VMOperation.START.ordinal();
	private static final int OP_START_ON = VMOperation.START_ON.ordinal();
	private static final int OP_PAUSE = VMOperation.PAUSE.ordinal();
	private static final int OP_UNPAUSE = VMOperation.UNPAUSE.ordinal();
	private static final int OP_CLEAN_SHUTDOWN = VMOperation.CLEAN_SHUTDOWN.ordinal();
	private static final int OP_CLEAN_REBOOT = VMOperation.CLEAN_REBOOT.ordinal();
	private static final int OP_HARD_SHUTDOWN = VMOperation.HARD_SHUTDOWN.ordinal();
	private static final int OP_HARD_REBOOT = VMOperation.HARD_REBOOT.ordinal();
	private static final int OP_SUSPEND = VMOperation.SUSPEND.ordinal();
	private static final int OP_RESUME = VMOperation.RESUME.ordinal();
	private static final int OP_RESUME_ON = VMOperation.RESUME_ON.ordinal();
	private static final int OP_POOL_MIGRATE = VMOperation.POOL_MIGRATE.ordinal();
	private static final int OP_MIGRATE = VMOperation.MIGRATE.ordinal();
	private static final int OP_MAKE_INTO_TEMPLATE = VMOperation.MAKE_INTO_TEMPLATE.ordinal();
	private static final int OP_IMPORT = VMOperation.IMPORT.ordinal();
	private static final int OP_EXPORT = VMOperation.EXPORT.ordinal();
	private static final int OP_DESTROY = VMOperation.DESTROY.ordinal();
	private static final int OP_MOVE = VMOperation.MOVE.ordinal();
	private static final int OP_UPDATE = VMOperation.UPDATE.ordinal();

	/**
	 * One slot per VMOperation, holding the status a VM is in while that operation runs. Several
	 * operations share a status: clone and copy both give Cloning, for instance.
	 */
	private static final VMStatus opToState[] = new VMStatus[VMOperation.values().length];

	static {
		// NONE deliberately maps to null, meaning no transitional status.
		// getProgressStateForAction returns null for NONE before it reads this slot anyway.
		opToState[OP_NONE] = null;
		opToState[OP_CLONE] = VMStatus.Cloning;
		opToState[OP_COPY] = VMStatus.Cloning;
		opToState[OP_PROVISION] = VMStatus.Installing;
		opToState[OP_START] = VMStatus.Starting;
		opToState[OP_START_ON] = VMStatus.Starting;
		opToState[OP_PAUSE] = VMStatus.Paused;
		opToState[OP_UNPAUSE] = VMStatus.Paused;
		opToState[OP_CLEAN_SHUTDOWN] = VMStatus.ShuttingDown;
		opToState[OP_CLEAN_REBOOT] = VMStatus.Rebooting;
		opToState[OP_HARD_SHUTDOWN] = VMStatus.ShuttingDown;
		opToState[OP_HARD_REBOOT] = VMStatus.Rebooting;
		opToState[OP_SUSPEND] = VMStatus.Suspending;
		opToState[OP_RESUME] = VMStatus.Starting;
		opToState[OP_RESUME_ON] = VMStatus.Starting;
		opToState[OP_POOL_MIGRATE] = VMStatus.Migrating;
		opToState[OP_MIGRATE] = VMStatus.Migrating;
		opToState[OP_MAKE_INTO_TEMPLATE] = VMStatus.ConvertingToTemplate;
		opToState[OP_IMPORT] = VMStatus.Importing;
		opToState[OP_EXPORT] = VMStatus.Exporting;
		opToState[OP_DESTROY] = VMStatus.Uninstalling;
		opToState[OP_MOVE] = VMStatus.Moving;
		opToState[OP_UPDATE] = VMStatus.Updating;

		// fails fast if any operation other than NONE has no state
		for (int i = 1; i < opToState.length; i++) {
			// The loop starts at index 1 to skip only NONE, which has ordinal 0 because it is
			// declared first in VMOperation; if that enum were reordered, the check would hit
			// NONE's null. Any null entry throws NullPointerException here, and the class fails to
			// load.
			opToState[i].toString();			
		}

	}

	/**
	 * getProgressStateForAction: maps a running operation to the state of the vm while it runs.
	 *
	 * @param action is the name of the operation currently running
	 * @return the state the VM is in while doing the operation, null if there is none,
	 *         Unknown if the operation is not recognised.
	 */
	public static VMStatus getProgressStateForAction(String action) {
		// Null, blank after trimming, and the literal undefined all mean that no operation is
		// running, and each gives null. The equals test is case-sensitive, so Undefined with a
		// capital letter is looked up as an operation, is not found, and yields Unknown.
		if (action == null || action.trim().length() < 1 || action.equals(UNDEFINED_ACTION)) {
			return null;
		} else {
			// The untrimmed string is passed on, so surrounding spaces defeat the match. Example:
			// ' clone ' yields Unknown, while CLONE or clone yields Cloning.
			VMOperation op = VMOperation.getOperation(action);
			if (op == null) {
				// An unrecognised operation name gives Unknown rather than null. Its row in the
				// table allows only the forced power actions and the snapshot actions.
				return VMStatus.Unknown;
			}
			else if (op == VMOperation.NONE) {
				// An explicit None or NONE operation is treated the same as no operation at all.
				return null;
			} else {
				// Example: hard_shutdown finds HARD_SHUTDOWN and returns ShuttingDown, and resume
				// returns Starting, the same status as start.
				return opToState[op.ordinal()];
			}
		}

	}

	/**
	 * As a compile-time constant String it is inlined where it is used, so declaring it after
	 * getProgressStateForAction does not affect initialisation order.
	 */
	private static final String UNDEFINED_ACTION = "undefined";

	/**
	 * Builds the list of actions whose cell is true in the row for state, in VMAction ordinal
	 * order. Example: for Suspended the list holds Resume, ForceShutdown, ChangeCDMedia and the
	 * three snapshot actions, and for Cloning it is empty. Each call returns a fresh ArrayList, so
	 * the caller may modify it.
	 */
	public static List<VMAction> getValidActionsForState(VMOConstants.VMStatus state) {
		List<VMOConstants.VMAction> validActions = new ArrayList<VMOConstants.VMAction>();
		VMOConstants.VMAction vmActions[] = VMOConstants.VMAction.values();
		// The width of row 0 serves as the column count. Every row has the same width, equal to
		// the number of VMAction constants, so the index stays within vmActions.
		for (int i = 0; i < validCommandForState[0].length; i++) {
			// Unboxing is safe because every cell was checked when the class loaded. A null state
			// throws NullPointerException here.
			if (validCommandForState[state.ordinal()][i]) {
				validActions.add(vmActions[i]);
			}
		}
		// An empty list, never null, is returned for a status that allows nothing.
		return validActions;

	}

	/**
	 * Validity rules for templates, kept apart from the per-VM table. An action is judged first by
	 * template type, and by status only if it is restricted to the Off state; the result states
	 * why an action is refused instead of giving a bare boolean.
	 */
	public static class VMTemplateStateTable {

		/**
		 * VALID accepts the action. STATE_INVALID means this template type allows the action, but
		 * only when Off. SYSTEM_INVALID and CUSTOM_INVALID mean that the other template type
		 * allows the action while Off but this one does not. ALWAYS_INVALID covers everything
		 * else.
		 */
		public static enum VMTemplateStateValidity {
			VALID, ALWAYS_INVALID, STATE_INVALID, SYSTEM_INVALID, CUSTOM_INVALID
		}

		/**
		 * Actions that a template of the given type accepts in any status.
		 */
		private static final Map<VMOConstants.VMTemplateType, List<VMOConstants.VMAction>> anyStateValidActions = new EnumMap<VMOConstants.VMTemplateType, List<VMOConstants.VMAction>>(
				VMTemplateType.class);

		/**
		 * Actions that a template of the given type accepts only in the Off state. The static
		 * block fills both maps for CustomTemplate and for SystemTemplate.
		 */
		private static final Map<VMOConstants.VMTemplateType, List<VMOConstants.VMAction>> offStateValidActions = new EnumMap<VMOConstants.VMTemplateType, List<VMOConstants.VMAction>>(
				VMTemplateType.class);

		/**
		 * Scratch variables used only while the maps are filled. After the static block they still
		 * reference the off-state lists.
		 */
		private static List<VMAction> systemActions, customActions;

		static {
			// Custom templates may be converted back to a VM in any state. System templates get an
			// empty list, so no action passes this first check for them. These lists cannot grow:
			// Arrays.asList is fixed-size and emptyList is immutable.
			customActions = Arrays.asList(VMAction.ConvertToVM);
			systemActions = Collections.emptyList();
			anyStateValidActions.put(VMOConstants.VMTemplateType.CustomTemplate, customActions);
			anyStateValidActions.put(VMOConstants.VMTemplateType.SystemTemplate, systemActions);

			// off state is the listed action as well as the anyState action
			customActions = Arrays.asList(VMAction.UpdateVM,
                    VMAction.UninstallVM, VMAction.CloneVM, VMAction.ConvertToVM);
			// System templates may only be updated or cloned, and only while Off. Custom templates
			// also allow UninstallVM, and they list ConvertToVM here too, although that action
			// already passes the any-state check first.
			systemActions = Arrays.asList(VMAction.UpdateVM, VMAction.CloneVM);
			offStateValidActions.put(VMOConstants.VMTemplateType.CustomTemplate, customActions);
			offStateValidActions.put(VMOConstants.VMTemplateType.SystemTemplate, systemActions);
		}

		/**
		 * The checks run in a fixed order, and the first match decides. Example: CustomTemplate,
		 * On, CloneVM is not an any-state action but is an off-state one, so it gives
		 * STATE_INVALID. SystemTemplate with UninstallVM matches neither system list but is in the
		 * custom off-state list, so it gives SYSTEM_INVALID. PowerOn gives ALWAYS_INVALID for
		 * either type.
		 */
		public static VMTemplateStateValidity isValidCommandForState(VMTemplateType type, VMStatus state, VMAction action) {
			// A null type gets a null list from the map and throws NullPointerException here. A
			// null action is simply not contained in any list and falls through to ALWAYS_INVALID.
			if (anyStateValidActions.get(type).contains(action)) {
				return VMTemplateStateValidity.VALID;
			}

			if (offStateValidActions.get(type).contains(action)) {
				// Status matters only on this branch, and only Off counts; a null state gives
				// STATE_INVALID.
				if (state == VMOConstants.VMStatus.Off) {
					return VMTemplateStateValidity.VALID;
				} else {
					return VMTemplateStateValidity.STATE_INVALID;
				}
			}

			// Reached only for actions that neither list of this type allows. The switch consults
			// the other type's off-state list to tell an action refused only for this template
			// type from one refused for both.
			switch (type) {
			case SystemTemplate:
				// Example: ConvertToVM on a system template arrives here, because the custom
				// off-state list contains it, and gives SYSTEM_INVALID.
				if (offStateValidActions.get(VMTemplateType.CustomTemplate).contains(action)) {
					return VMTemplateStateValidity.SYSTEM_INVALID;
				}
				break;
			case CustomTemplate:
				// A custom template gets CUSTOM_INVALID only for an action that system templates
				// accept while Off but that no custom list contains.
				if (offStateValidActions.get(VMTemplateType.SystemTemplate).contains(action)) {
					return VMTemplateStateValidity.CUSTOM_INVALID;
				}
				break;
			}
			// This is also the result for any template type that the switch does not name.
			return VMTemplateStateValidity.ALWAYS_INVALID;
		}

	}


	
	/**
	 * Actions grouped as not changing power state: migration, export, clone, uninstall, the three
	 * consumer actions, ConvertToTemplate, UpdateVM and Move.
	 */
	private static final List<VMAction> nonPowerOps = Arrays.asList(VMAction.LiveMigrateVM,
            VMAction.ExportVM, VMAction.CloneVM, VMAction.UninstallVM,
            VMAction.AssignConsumer, VMAction.ReassignConsumer,
            VMAction.UnassignConsumer,
            VMAction.ConvertToTemplate, VMAction.UpdateVM, VMAction.Move);

	/**
	 * A membership test using equals on the fixed list; any action not listed, and null, gives
	 * false.
	 */
	public static boolean isNonPowerOperation(VMAction action) {
		return nonPowerOps.contains(action);
	}


	/**
	 * Actions that need an enabled host: those that start, resume or restart a VM, plus
	 * LiveMigrateVM. Shutdown, ForceShutdown and Suspend are not in the list.
	 */
	private static final List<VMAction> requiresEnabledHost = Arrays.asList(VMAction.PowerOn,
			VMAction.Resume, VMAction.Reboot, VMAction.ForceReboot,
			VMAction.LiveMigrateVM);

	/**
	 * The same membership test as isNonPowerOperation; any action outside the list, and null,
	 * gives false.
	 */
	public static boolean isRequireEnabledHost(VMAction action) {
		return requiresEnabledHost.contains(action);
	}

	/**
	 * Operation names as they arrive as text. Each constant carries its spelled name, which
	 * toString returns in place of the constant name.
	 */
	public	enum VMOperation {
		/**
		 * NONE's text is mixed case, while every other text is its constant name in lower case.
		 * getOperation ignores case, so both spellings resolve.
		 */
		NONE("None"),
		CLONE("clone"),
		COPY("copy"),
		PROVISION("provision"),
		START("start"),
		START_ON("start_on"),
		PAUSE("pause"),
		UNPAUSE("unpause"),
		CLEAN_SHUTDOWN("clean_shutdown"),
		CLEAN_REBOOT("clean_reboot"),
		HARD_SHUTDOWN("hard_shutdown"),
		HARD_REBOOT("hard_reboot"),
		SUSPEND("suspend"),
		RESUME("resume"),
		RESUME_ON("resume_on"),
		POOL_MIGRATE("pool_migrate"),
		MIGRATE("migrate"),
		MAKE_INTO_TEMPLATE("make_into_template"),
		IMPORT("import"),
		EXPORT("export"),
		DESTROY("destroy"),
		MOVE("move"),
		UPDATE("update");


		/**
		 * The operation text, used by toString and by the case-insensitive fallback in
		 * getOperation.
		 */
		private final String op;
		private VMOperation(String operation) {
			op = operation;
		}

		/**
		 * Overrides Enum.toString, so printing or concatenating a constant gives clean_shutdown
		 * rather than CLEAN_SHUTDOWN. valueOf still needs the constant name.
		 */
		@Override
		public String toString() {
			return op;
		}

		/**
		 * Looks up an operation by constant name or by operation name, ignoring case.
		 * Returns null if no operation matches.
		 */
		public static VMOperation getOperation(String s) {
			try {
				// Upper-casing the input lets valueOf match constant names in any case; for
				// example, Migrate becomes MIGRATE. A null argument throws NullPointerException
				// from toUpperCase, which is why getProgressStateForAction filters out null first.
				return VMOperation.valueOf(s.toUpperCase());
			} catch (IllegalArgumentException e) {
				// When valueOf rejects the name, each operation text is compared with the input,
				// ignoring case.
				for (VMOperation operation : VMOperation.values()) {
					if (operation.op.equalsIgnoreCase(s)) {
						return operation;
					}
				}
				// Neither a constant name nor an operation text matched. Callers must handle null,
				// as getProgressStateForAction does by returning Unknown.
				return null;
			}
		}
	}


}
