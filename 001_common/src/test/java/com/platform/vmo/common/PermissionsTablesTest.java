/*
 * Tests the permission tables for adapters, data centers, machines and physical hosts. Each table
 * maps an action to the permission it needs and a permission to its actions in a fixed order, and
 * it lists the permissions it supports. Assertions compare PermissionId values made separately, so
 * they rely on PermissionId equality by name.
 */
package com.platform.vmo.common;

import com.platform.security.common.SecurityConstants.InternalPermission;
import com.platform.security.common.data.PermissionId;
import com.platform.vmo.common.VMOConstants.AdapterAction;
import com.platform.vmo.common.VMOConstants.DataCenterAction;
import com.platform.vmo.common.VMOConstants.HostAction;
import com.platform.vmo.common.VMOConstants.MachineAction;
import com.platform.vmo.common.VMOConstants.VMAction;
import com.platform.vmo.common.adapterMgr.AdapterPermissionsTable;
import com.platform.vmo.common.adapterMgr.AdapterPermissionsTable.AdapterPermission;
import com.platform.vmo.common.dataCenterMgr.DataCenterPermissionsTable;
import com.platform.vmo.common.dataCenterMgr.DataCenterPermissionsTable.DataCenterPermission;
import com.platform.vmo.common.machineMgr.MachinePermissionsTable;
import com.platform.vmo.common.machineMgr.MachinePermissionsTable.MachinePermission;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostPermissionsTable;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostPermissionsTable.PhysicalHostPermission;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class PermissionsTablesTest {

    @Test
    void adapterActionsAndPermissionsMapBothWays() {
        // Provisioning a host needs the deployOS permission.
        assertEquals(AdapterPermissionsTable.getPermission(AdapterPermission.deployOS),
                AdapterPermissionsTable.getPermissionForAction(AdapterAction.ProvisionHost));
        // The list is compared in order, so controlAdapter's actions, None included, must come
        // back in exactly this sequence.
        assertEquals(Arrays.asList(AdapterAction.None, AdapterAction.AddHostByListening,
                AdapterAction.StopAddHostByListening, AdapterAction.DeleteHost, AdapterAction.HostPowerOp),
                AdapterPermissionsTable.getActionsForPermission(
                        AdapterPermissionsTable.getPermission(AdapterPermission.controlAdapter)));
        // Removing an adapter needs the cloudAdminOnlyOp permission, built here from its plain
        // name.
        assertEquals(new PermissionId("cloudAdminOnlyOp"),
                AdapterPermissionsTable.getPermissionForAction(AdapterAction.RemoveAdapter));
        // The adapter table supports four permissions.
        assertEquals(4, AdapterPermissionsTable.getSupportedPermissions().size());
        // An unknown permission gives an empty list, not null.
        assertTrue(AdapterPermissionsTable.getActionsForPermission(new PermissionId("nothing")).isEmpty());
    }

    @Test
    void dataCenterViewIsTheOnlyPermission() {
        PermissionId view = DataCenterPermissionsTable.getPermission(DataCenterPermission.viewDataCenter);
        assertEquals(view, DataCenterPermissionsTable.getPermissionForAction(DataCenterAction.viewDataCenter));
        assertEquals(Arrays.asList(DataCenterAction.viewDataCenter),
                DataCenterPermissionsTable.getActionsForPermission(view));
        // viewDataCenter is the data center table's single permission and covers just the one
        // action.
        assertEquals(Arrays.asList(view), DataCenterPermissionsTable.getSupportedPermissions());
    }

    @Test
    void machineActionsNeedControlDeleteOrCloudAdmin() {
        PermissionId control = MachinePermissionsTable.getPermission(MachinePermission.controlMachine);
        assertEquals(control, MachinePermissionsTable.getPermissionForAction(MachineAction.PowerOn));
        // Provisioning a machine is limited to cloud admins.
        assertEquals(new PermissionId(InternalPermission.cloudAdminOnlyOp.name()),
                MachinePermissionsTable.getPermissionForAction(MachineAction.Provision));
        PermissionId delete = MachinePermissionsTable.getPermission(MachinePermission.deleteMachine);
        assertEquals(delete, MachinePermissionsTable.getPermissionForAction(MachineAction.Delete));
        // Delete and ForceDelete share the deleteMachine permission.
        assertEquals(delete, MachinePermissionsTable.getPermissionForAction(MachineAction.ForceDelete));
        // controlMachine also grants VM actions; containsAll checks only that these three are
        // among them.
        assertTrue(MachinePermissionsTable.getVMActionsForPermission(control)
                .containsAll(Arrays.asList(VMAction.PowerOn, VMAction.Suspend, VMAction.Resume)));
        // cloudAdminOnlyOp is required by actions yet left out of the supported permissions.
        assertFalse(MachinePermissionsTable.getSupportedPermissions()
                .contains(new PermissionId(InternalPermission.cloudAdminOnlyOp.name())));
    }

    @Test
    void hostActionsMapToHostPermissions() {
        PermissionId createVM = PhysicalHostPermissionsTable.getPermission(PhysicalHostPermission.createVM);
        // createVM covers installing and importing VMs, in that order.
        assertEquals(Arrays.asList(HostAction.InstallVM, HostAction.ImportVM),
                PhysicalHostPermissionsTable.getActionsForPermission(createVM));
        // Setting a license is limited to cloud admins.
        assertEquals(new PermissionId("cloudAdminOnlyOp"),
                PhysicalHostPermissionsTable.getPermissionForAction(HostAction.SetLicense));
        // The host table supports five permissions.
        assertEquals(5, PhysicalHostPermissionsTable.getSupportedPermissions().size());
    }
}
