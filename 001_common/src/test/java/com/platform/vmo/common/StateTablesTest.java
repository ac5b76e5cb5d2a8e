/*
 * Exercises the static tables that decide which actions are allowed in which state, for VMs, VM
 * templates, physical machines, physical hosts and storage repositories. It also checks how VM and
 * PM objects turn a current action into the status they report. Each test calls the table methods
 * with fixed inputs and compares exact lists or booleans, so list order is part of what is
 * checked. The VM and PM checks depend on call order: a status is set first, and then each
 * setCurrentAction call changes what getStatus returns.
 */
package com.platform.vmo.common;

import com.platform.vmo.common.VMOConstants.HostAction;
import com.platform.vmo.common.VMOConstants.MachineAction;
import com.platform.vmo.common.VMOConstants.MachineProvisionStatus;
import com.platform.vmo.common.VMOConstants.MachineStatus;
import com.platform.vmo.common.VMOConstants.StorageRepoAction;
import com.platform.vmo.common.VMOConstants.StorageRepoState;
import com.platform.vmo.common.VMOConstants.VMAction;
import com.platform.vmo.common.VMOConstants.VMStatus;
import com.platform.vmo.common.VMOConstants.VMTemplateType;
import com.platform.vmo.common.machineMgr.MachineStateTable;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostStateTable;
import com.platform.vmo.common.pmMgr.PM;
import com.platform.vmo.common.storageRepoMgr.StorageRepoStateTable;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMStateTable;
import com.platform.vmo.common.vmMgr.VMStateTable.VMTemplateStateTable.VMTemplateStateValidity;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static com.platform.vmo.common.vmMgr.VMStateTable.VMTemplateStateTable.isValidCommandForState;
import static org.junit.jupiter.api.Assertions.*;

class StateTablesTest {

    @Test
    void vmStateTableGivesActionsAndTheProgressStateThatVMStatusReports() {
        // Compared with assertEquals against an ordered list, so the table must return these six
        // actions in exactly this order, not just the same set.
        assertEquals(Arrays.asList(VMAction.Resume, VMAction.ForceShutdown, VMAction.ChangeCDMedia,
                VMAction.TakeVMSnapshot, VMAction.DeleteVMSnapshot, VMAction.RevertVMSnapshot),
                VMStateTable.getValidActionsForState(VMStatus.Suspended));
        assertTrue(VMStateTable.isValidCommandForState(VMStatus.Suspended, VMAction.Resume));
        // Resume is valid from Suspended but refused from Paused, so the table keeps these two
        // states apart.
        assertFalse(VMStateTable.isValidCommandForState(VMStatus.Paused, VMAction.Resume));

        VM vm = new VM();
        vm.setStatus(VMStatus.On);
        // The action is passed as a string; with the stored status On, a clean shutdown makes
        // getStatus report ShuttingDown and a hard reboot reports Rebooting.
        vm.setCurrentAction("clean_shutdown");
        assertEquals(VMStatus.ShuttingDown, vm.getStatus());
        vm.setCurrentAction("Hard_Reboot");
        assertEquals(VMStatus.Rebooting, vm.getStatus());
        // "None" brings the reported status back to the stored On, so an in-progress status is
        // laid over the stored one without replacing it.
        vm.setCurrentAction("None");
        assertEquals(VMStatus.On, vm.getStatus());
        // The lowercase "undefined" leaves On in place while "Undefined" yields Unknown, so
        // matching of this action name depends on letter case.
        vm.setCurrentAction("undefined");
        assertEquals(VMStatus.On, vm.getStatus());
        vm.setCurrentAction("Undefined");
        assertEquals(VMStatus.Unknown, vm.getStatus());
    }

    @Test
    void templateRulesDependOnTypeAndOffState() {
        // Template checks return a four-valued VMTemplateStateValidity rather than a boolean, so a
        // caller can tell why an action is refused: STATE_INVALID for the wrong power state,
        // SYSTEM_INVALID for an action barred on system templates, ALWAYS_INVALID as for PowerOn
        // here. ConvertToVM is VALID even while On, so not every template action needs Off.
        assertEquals(VMTemplateStateValidity.VALID,
                isValidCommandForState(VMTemplateType.CustomTemplate, VMStatus.On, VMAction.ConvertToVM));
        assertEquals(VMTemplateStateValidity.VALID,
                isValidCommandForState(VMTemplateType.SystemTemplate, VMStatus.Off, VMAction.CloneVM));
        assertEquals(VMTemplateStateValidity.STATE_INVALID,
                isValidCommandForState(VMTemplateType.SystemTemplate, VMStatus.On, VMAction.CloneVM));
        assertEquals(VMTemplateStateValidity.SYSTEM_INVALID,
                isValidCommandForState(VMTemplateType.SystemTemplate, VMStatus.Off, VMAction.UninstallVM));
        assertEquals(VMTemplateStateValidity.ALWAYS_INVALID,
                isValidCommandForState(VMTemplateType.CustomTemplate, VMStatus.Off, VMAction.PowerOn));
    }

    @Test
    void machineStateTableDrivesPMStatus() {
        // Machine checks take both the power status and the provision status; the same PowerOn
        // with Provisioned is valid from Off and refused from On.
        assertTrue(MachineStateTable.isValidCommandForState(MachineStatus.Off, MachineProvisionStatus.Provisioned,
                MachineAction.PowerOn));
        assertFalse(MachineStateTable.isValidCommandForState(MachineStatus.On, MachineProvisionStatus.Provisioned,
                MachineAction.PowerOn));
        // ForceDelete is offered even while the machine is On.
        assertTrue(MachineStateTable.getValidActionsForState(MachineStatus.On, MachineProvisionStatus.Provisioned)
                .contains(MachineAction.ForceDelete));

        PM pm = new PM();
        pm.setStatus(MachineStatus.Off);
        // From Off, setting Resume makes the PM report Starting; setting Suspend afterwards shows
        // the stored Off again, so the reported status follows only the latest action.
        pm.setCurrentAction(MachineAction.Resume);
        assertEquals(MachineStatus.Starting, pm.getStatus());
        pm.setCurrentAction(MachineAction.Suspend);
        assertEquals(MachineStatus.Off, pm.getStatus());
        assertTrue(MachineStateTable.isProvisionInProgressOrDone(MachineProvisionStatus.Provisioning));
        // A null provision status makes isUnprovisioned return false rather than throw.
        assertFalse(MachineStateTable.isUnprovisioned(null));
    }

    @Test
    void hostStateTableReadsStateNames() {
        // Host states are looked up by plain strings. The lowercase "connected" gets no Connect
        // action, and an unknown name such as "Gone" gives an empty list rather than an exception.
        assertEquals(Arrays.asList(HostAction.CancelMaintenance),
                PhysicalHostStateTable.getValidActionsForState("MaintenanceInProgress"));
        assertTrue(PhysicalHostStateTable.isValidCommandForState("Disconnected", HostAction.Connect));
        assertFalse(PhysicalHostStateTable.isValidCommandForState("connected", HostAction.Connect));
        assertTrue(PhysicalHostStateTable.getValidActionsForState("Gone").isEmpty());
        // The display lookup turns MaintenanceInProgress into a readable label and returns the raw
        // name for a state it does not know.
        assertEquals("In Maintenance Mode", PhysicalHostStateTable.getHostStatusDisplayString("MaintenanceInProgress"));
        assertEquals("Gone", PhysicalHostStateTable.getHostStatusDisplayString("Gone"));
    }

    @Test
    void storageRepoMustBeDetachedBeforeDelete() {
        // This lookup runs the other way, from an action to the states that allow it: DELETE_SR is
        // allowed only in DETACHED.
        assertEquals(Arrays.asList(StorageRepoState.DETACHED),
                StorageRepoStateTable.getValidStatesForAction(StorageRepoAction.DELETE_SR));
        assertEquals(Arrays.asList(StorageRepoAction.MAINTAIN_SR_EXIT, StorageRepoAction.DETACH_SR,
                StorageRepoAction.REFRESH_SR), StorageRepoStateTable.getValidActionsForState(StorageRepoState.INMAINTENANCE));
        // DETACH_SR is refused in the OK state even though INMAINTENANCE allows it.
        assertFalse(StorageRepoStateTable.isValidCommandForState(StorageRepoState.OK, StorageRepoAction.DETACH_SR));
    }
}
