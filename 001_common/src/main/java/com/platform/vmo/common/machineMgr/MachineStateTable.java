/*
 * Decides which machine actions are allowed for a pair of power status and provisioning status. It
 * uses a three-level lookup table filled once in a static initializer and indexed by the ordinals
 * of MachineStatus, MachineProvisionStatus and MachineAction. isValidCommandForState reads a
 * single cell, and getValidActionsForState walks one row of actions to list the enabled ones. A
 * second table, read through getProgressStateForAction, names the transitional status a machine
 * passes through while an action runs. Two helpers classify a provision status on its own. All
 * members are static, and no method writes to either table after the class has loaded.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.VMOConstants.MachineAction;
import com.platform.vmo.common.VMOConstants.MachineProvisionStatus;
import com.platform.vmo.common.VMOConstants.MachineStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds both tables as class-level state with no per-instance data, so callers use the static
 * methods directly.
 */
public class MachineStateTable {
	
	// can only instantiate in this class
	private MachineStateTable() {
		
	}
		
	/**
	 * Ordinals of each action, cached as ints so the initializer below can index the last table
	 * dimension. Table writes and lookups both go through ordinal(), so reordering MachineAction
	 * constants keeps them consistent. Adding a constant, however, creates cells that no
	 * assignment below sets.
	 */
	private static final int CMD_NONE = MachineAction.None.ordinal();
	private static final int CMD_POWER_ON = MachineAction.PowerOn.ordinal();
	private static final int CMD_SHUTDOWN = MachineAction.Shutdown.ordinal();
	private static final int CMD_REBOOT = MachineAction.Reboot.ordinal();
	private static final int CMD_FORCE_SHUTDOWN = MachineAction.ForceShutdown.ordinal();
	private static final int CMD_FORCE_REBOOT = MachineAction.ForceReboot.ordinal();
	private static final int CMD_PROVISION = MachineAction.Provision.ordinal();
	private static final int CMD_UNPROVISION = MachineAction.Unprovision.ordinal();
	private static final int CMD_CANCEL_PROVISION = MachineAction.CancelProvision.ordinal();
	private static final int CMD_SUSPEND = MachineAction.Suspend.ordinal();
	private static final int CMD_RESUME = MachineAction.Resume.ordinal();
	private static final int CMD_DELETE = MachineAction.Delete.ordinal();
	private static final int CMD_FORCE_DELETE = MachineAction.ForceDelete.ordinal();
	
	/**
	 * Ordinals of the power statuses that index the first table dimension. Only these eight
	 * statuses get rows below, so any other MachineStatus constant would leave its whole row null.
	 */
	private static final int STATE_ON = MachineStatus.On.ordinal();
	private static final int STATE_OFF = MachineStatus.Off.ordinal();
	private static final int STATE_STARTING = MachineStatus.Starting.ordinal();
	private static final int STATE_SHUTTINGDOWN = MachineStatus.ShuttingDown.ordinal();
	private static final int STATE_PROVISIONING = MachineStatus.Provisioning.ordinal();
	
	/**
	 * The rows below are filled in a different order than these constants are declared. That order
	 * does not matter, because each assignment addresses its cell by its own three indices.
	 */
	private static final int STATE_REBOOTING = MachineStatus.Rebooting.ordinal();
	private static final int STATE_DISCONNECTED = MachineStatus.Disconnected.ordinal();
	private static final int STATE_UNKNOWN = MachineStatus.Unknown.ordinal();
		
	/**
	 * Ordinals of the provision statuses that index the second dimension. PSTATE_PROVISIONING and
	 * STATE_PROVISIONING come from different enums and index different dimensions. Mixing them up
	 * would still compile but would write or read the wrong cell.
	 */
	private static final int PSTATE_UNPROVISIONED = MachineProvisionStatus.Unprovisioned.ordinal();
	private static final int PSTATE_PROVISIONING = MachineProvisionStatus.Provisioning.ordinal();
	private static final int PSTATE_PROVISIONED = MachineProvisionStatus.Provisioned.ordinal();
	
	

	/**
	 * Allowed-action table indexed as [status][provision status][action]. It holds Boolean rather
	 * than boolean, so a cell the initializer misses stays null instead of silently reading as
	 * false; the check at the end of the static block relies on this. Sizes come from
	 * values().length, so the array spans every enum constant even if the assignments below do
	 * not. Example: the cell for On, Provisioned and Suspend is the only true Suspend cell, so
	 * Suspend is offered only in that combination.
	 */
	private static final Boolean[][][] validCommandForState = new Boolean[MachineStatus.values().length][MachineProvisionStatus.values().length][MachineAction.values().length];

	static {
		// State1
		// None, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// The None action is false in every row of the table, so it is never reported as valid and
		// getValidActionsForState never lists it.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		// PowerOn is enabled only in the Off row, for Unprovisioned and Provisioned machines;
		// every other status, including On, rejects it.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = true;
		// Shutdown, Reboot and their forced variants share one pattern. They are true only for a
		// machine that is On and either Unprovisioned or Provisioned. They are false while
		// provisioning is under way and false in every other status row.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_SHUTDOWN] = true;

		// Reboot, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_REBOOT] = true;
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_REBOOT] = true;

		// ForceShutdown, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = true;
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = true;

		// ForceReboot, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = true;
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = true;

		// Provision, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_PROVISION] = true;
		// Provision needs an Unprovisioned machine and is enabled in the On, Off, Starting,
		// ShuttingDown and Rebooting rows. The Disconnected, Provisioning and Unknown rows reject
		// it even for an unprovisioned machine.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		// Unprovision requires provision status Provisioned and is allowed in every status row
		// except Provisioning, including Disconnected and Unknown.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		// CancelProvision is allowed whenever the provision status is Provisioning, in every
		// status row.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		// Suspend is enabled in exactly one cell of the whole table: On with Provisioned.
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_SUSPEND] = true;

		// Resume, 
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		// Resume is false in every cell of the table, so isValidCommandForState rejects it for any
		// combination of statuses.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		// Delete requires an Unprovisioned machine and is allowed in every status row except
		// Provisioning. For a Provisioning or Provisioned machine, ForceDelete is the only delete
		// action the table allows.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_ON][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		// ForceDelete is true in all 24 status and provision-status cells, making it the one
		// action allowed for every combination.
		validCommandForState[STATE_ON][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_ON][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;

		// State2
		// None, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// The Off row differs from On in three ways: it enables PowerOn, it rejects the shutdown
		// and reboot actions, and it rejects Suspend. Its Provision, Unprovision, CancelProvision
		// and delete columns match the On row.
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_POWER_ON] = true;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		// Both settled provision statuses accept PowerOn, but a machine whose provisioning is
		// still running cannot be powered on from Off.
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_POWER_ON] = true;
		
		
		// Shutdown, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_PROVISION] = true;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_OFF][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_OFF][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;
		
		// State3
		// None, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// While Starting, only Provision, Unprovision, CancelProvision and the two delete actions
		// can be allowed; every power action, PowerOn included, is rejected.
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_PROVISION] = true;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_STARTING][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_STARTING][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;
		
		// State4
		// None, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// ShuttingDown repeats the Starting row cell for cell: no power actions, only provisioning
		// changes and deletion.
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_PROVISION] = true;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_SHUTTINGDOWN][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;

		// State5
		// None, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// Rebooting repeats the same pattern as Starting and ShuttingDown, so all three
		// transitional power statuses answer identically.
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_PROVISION] = true;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_REBOOTING][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_REBOOTING][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;

		// State 6
		// None, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// Disconnected matches the transitional rows except that Provision is rejected for every
		// provision status. As a result, an unprovisioned disconnected machine accepts only Delete
		// and ForceDelete.
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_PROVISION] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_DISCONNECTED][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_DISCONNECTED][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;
		
		// State 7
		// None, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// Status Provisioning is the most restrictive row: only CancelProvision and ForceDelete
		// are allowed, each for all three provision statuses. Plain Delete and Unprovision are
		// rejected here even for a Provisioned machine.
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_PROVISION] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_UNPROVISION] = false;

		// CancelProvision, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = true;
		// This is the only row where CancelProvision is true for Unprovisioned and Provisioned as
		// well; every other row requires provision status Provisioning.
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = true;

		// Suspend, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_DELETE] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_PROVISIONING][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_PROVISIONING][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;
		
		// State8
		// None, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_NONE] = false;
		// Unknown matches Disconnected cell for cell. Unprovision, CancelProvision and Delete
		// follow their provision-status rules, Provision and every power action are rejected, and
		// ForceDelete stays open.
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_NONE] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_NONE] = false;

		// PowerOn, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_POWER_ON] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_POWER_ON] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_POWER_ON] = false;

		// Shutdown, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_SHUTDOWN] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_SHUTDOWN] = false;

		// Reboot, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_REBOOT] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_REBOOT] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_REBOOT] = false;

		// ForceShutdown, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_FORCE_SHUTDOWN] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_FORCE_SHUTDOWN] = false;

		// ForceReboot, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_FORCE_REBOOT] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_FORCE_REBOOT] = false;

		// Provision, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_PROVISION] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_PROVISION] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_PROVISION] = false;

		// UnProvision, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_UNPROVISION] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_UNPROVISION] = false;
		// Unprovision stays allowed for an Unknown, Provisioned machine, so a machine whose power
		// status is unknown can still be unprovisioned.
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_UNPROVISION] = true;

		// CancelProvision, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_CANCEL_PROVISION] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_CANCEL_PROVISION] = true;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_CANCEL_PROVISION] = false;

		// Suspend, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_SUSPEND] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_SUSPEND] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_SUSPEND] = false;

		// Resume, 
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_RESUME] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_RESUME] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_RESUME] = false;
		
		// Delete,
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_DELETE] = true;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_DELETE] = false;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_DELETE] = false;
		
		// ForceDelete,
		validCommandForState[STATE_UNKNOWN][PSTATE_UNPROVISIONED][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONING][CMD_FORCE_DELETE] = true;
		validCommandForState[STATE_UNKNOWN][PSTATE_PROVISIONED][CMD_FORCE_DELETE] = true;

		// unboxing every entry makes a cell left unset fail at class load
		for (Boolean[][] byState : validCommandForState) {
			for (Boolean[] byProvisionState : byState) {
				for (Boolean entry : byProvisionState) {
					// Auto-unboxing a null Boolean throws NullPointerException, which escapes the
					// static initializer as ExceptionInInitializerError. Later references to the
					// class then fail with NoClassDefFoundError, so a missing entry surfaces on
					// first use rather than as a wrong answer.
					entry.booleanValue();
				}
			}
		}
		
	}
	
	/**
	 * Returns whether cmd is allowed for the pair by reading one cell. Example: Off,
	 * Unprovisioned, PowerOn yields true, while On, Provisioning, Shutdown yields false. Any null
	 * argument throws NullPointerException from ordinal() before the lookup. The unboxing here
	 * cannot hit null, because class loading fails if any cell was left unset.
	 */
	public static boolean isValidCommandForState(MachineStatus state, MachineProvisionStatus pstate, MachineAction cmd) {
		return validCommandForState[state.ordinal()][pstate.ordinal()][cmd.ordinal()].booleanValue();
	}
	
	/**
	 * Builds a fresh list of the actions enabled for the pair by scanning the action dimension in
	 * ordinal order, so entries follow MachineAction's declaration order. For On and Provisioned
	 * it contains Shutdown, Reboot, ForceShutdown, ForceReboot, Unprovision, Suspend and
	 * ForceDelete. For status Provisioning it contains CancelProvision and ForceDelete whatever
	 * the provision status. The list is never empty, since ForceDelete is enabled in every cell,
	 * and null arguments throw NullPointerException.
	 */
	public static List<MachineAction> getValidActionsForState(MachineStatus state, MachineProvisionStatus pstate) {
		List<MachineAction> validActions = new ArrayList<MachineAction>();
		// values() returns constants in ordinal order, so position cmdAction maps back to the
		// action whose ordinal equals that index.
		MachineAction[] pmActions = MachineAction.values();
		// The count comes from an inner array that was sized by MachineAction.values().length, so
		// pmActions[cmdAction] always stays in range.
		int cmdCnt = validCommandForState[0][0].length;
		for (int cmdAction = 0; cmdAction < cmdCnt; ++cmdAction) {
			// The if condition unboxes the Boolean cell; no null check is needed, because the
			// static block already forced every cell to be non-null.
			if (validCommandForState[state.ordinal()][pstate.ordinal()][cmdAction]) {
				validActions.add(pmActions[cmdAction]);
			}
		}
		return validActions;	
	}
	
	/**
	 * Maps each action ordinal to the status a machine passes through while that action runs; a
	 * null entry means the action has no such status. An object array starts filled with nulls. A
	 * new action left out of the block below therefore reads as having no progress status instead
	 * of failing at load.
	 */
	private static final MachineStatus [] opToState = new MachineStatus[MachineAction.values().length];
	static {
		// None, Unprovision, CancelProvision, Suspend, Delete and ForceDelete all map to null.
		// getProgressStateForAction returns null for them just as it does for a null action.
		opToState[CMD_NONE] = null;
		opToState[CMD_POWER_ON] = MachineStatus.Starting;
		opToState[CMD_SHUTDOWN] = MachineStatus.ShuttingDown;
		opToState[CMD_REBOOT] = MachineStatus.Rebooting;
		// Forced variants share the transitional status of their normal counterparts:
		// ForceShutdown, like Shutdown, maps to ShuttingDown, and ForceReboot, like Reboot, maps
		// to Rebooting.
		opToState[CMD_FORCE_SHUTDOWN] = MachineStatus.ShuttingDown;
		opToState[CMD_FORCE_REBOOT] = MachineStatus.Rebooting;
		// Provision maps to the power status Provisioning from MachineStatus, not to the provision
		// status of the same name.
		opToState[CMD_PROVISION] = MachineStatus.Provisioning;
		opToState[CMD_UNPROVISION] = null;
		opToState[CMD_CANCEL_PROVISION] = null;
		opToState[CMD_SUSPEND] = null;
		// Resume shares Starting with PowerOn, so the progress status alone does not tell which of
		// the two actions is running.
		opToState[CMD_RESUME] = MachineStatus.Starting;
		opToState[CMD_DELETE] = null;
		opToState[CMD_FORCE_DELETE] = null;
	}
	
	/**
	 * Returns the transitional status for an action, or null. Null comes back both for a null
	 * action and for actions whose entry is null, so the result alone cannot tell the two cases
	 * apart. Example: Reboot reads opToState[CMD_REBOOT] and returns Rebooting.
	 */
	public static MachineStatus getProgressStateForAction(MachineAction action) {
		if (action == null) {
			return null;
		}
		// Indexing by ordinal stays in range because opToState was sized by
		// MachineAction.values().length.
		return opToState[action.ordinal()];
	}

	/**
	 * Returns true for Provisioning and Provisioned, and false for Unprovisioned or any other
	 * constant through the default branch. A switch on a null enum throws NullPointerException, so
	 * callers must pass a non-null status.
	 */
	public static boolean isProvisionInProgressOrDone(MachineProvisionStatus provStatus) {
		switch (provStatus) {
			case Provisioning:
			case Provisioned:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Compares by reference, which is enough for enum constants. For a null status this returns
	 * false, whereas isProvisionInProgressOrDone throws, so the two helpers differ on null input.
	 */
	public static boolean isUnprovisioned(MachineProvisionStatus provStatus) {
		return provStatus == MachineProvisionStatus.Unprovisioned;
	}

}
