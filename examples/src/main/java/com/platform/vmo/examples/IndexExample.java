/*
 * Fills an IndexMgr with four VMs and three hosts built in memory, then queries it: VMs whose name
 * contains web and that are On, sorted by memory; Connected hosts, sorted; and the actions the
 * machine state table allows for an Off, provisioned machine. No server is involved. Each VM and
 * host is put into the index through its update call before any filter runs.
 */
package com.platform.vmo.examples;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.IndexMgr;
import com.platform.vmo.common.indexMgr.IndexMgrFactory;
import com.platform.vmo.common.machineMgr.MachineStateTable;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostFilterSpec;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostSortSpec;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMConfig;
import com.platform.vmo.common.vmMgr.VMFilterSpec;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.List;
import java.util.Set;

/**
 * Library example: indexes a few VMs and hosts, filters and sorts them, and looks up the actions
 * the machine state table allows.
 */
public class IndexExample {

    public static void main(String[] args) {
        IndexMgr index = IndexMgrFactory.getInstance();
        // Each row is name, host, status and memory in MB; the status text goes to
        // VMStatus.valueOf, so it must match a constant's name exactly, or else valueOf throws
        // IllegalArgumentException.
        String[][] vms = { { "web-1", "host-a", "On", "2048" }, { "web-2", "host-b", "Off", "1024" },
                { "db-1", "host-a", "On", "8192" }, { "web-3", "host-b", "On", "4096" } };
        for (int i = 0; i < vms.length; i++) {
            VM vm = new VM();
            // UUIDs come from the row index, uuid-0 to uuid-3, and the vCPU count is 1 + i, so it
            // runs from 1 to 4.
            vm.setId(new VirtualMachineID(new Hostname(vms[i][1]), new UUID("uuid-" + i), vms[i][0]));
            VMConfig config = new VMConfig();
            config.setName(vms[i][0]);
            config.setMemory(Integer.parseInt(vms[i][3]));
            config.setVcpuCount(1 + i);
            vm.setConfig(config);
            vm.setStatus(VMOConstants.VMStatus.valueOf(vms[i][2]));
            vm.setType(VMOConstants.VMType.VM_ELASTER);
            // home_server repeats the row's host name as a plain attribute.
            vm.setAttr("home_server", vms[i][1]);
            index.updateVMInIndex(vm);
        }
        for (String name : new String[] { "host-b", "host-a", "gpu-host" }) {
            PhysicalHost host = new PhysicalHost();
            host.setId(new PhysicalHostID(new Hostname(name)));
            host.setType(VMOConstants.PhysicalHostType.HOST_ELASTER);
            // gpu-host is set Disconnected; host-a and host-b are set Connected.
            host.setStatus(name.startsWith("gpu") ? "Disconnected" : "Connected");
            index.updateHostInIndex(host);
        }

        VMFilterSpec vmSpec = new VMFilterSpec();
        vmSpec.setVmName("web");
        vmSpec.setStatus(VMOConstants.VMStatus.On);
        // By the rows above, the VMs that are On and have web in their name are web-1 (2048 MB)
        // and web-3 (4096 MB); web-2 is Off.
        Set<VirtualMachineID> running = index.filterVMIDsByFilterSpec(null, vmSpec);
        System.out.println("VMs named *web* that are On, by memory size:");
        for (VirtualMachineID id : index.sortVMIDs(VMOConstants.VMSortType.MEMSIZE, running, false))
            System.out.println("  " + id.getVMName());

        PhysicalHostFilterSpec hostSpec = new PhysicalHostFilterSpec();
        hostSpec.setStatus(VMOConstants.HostStatus.Connected);
        List<PhysicalHostID> connected = index.filterPhysicalHostIDsByFilterSpec(null, hostSpec);
        System.out.println("Connected hosts, by name:");
        // Hosts were indexed host-b first, so a sort by name, as the heading says, prints host-a
        // before host-b.
        for (PhysicalHostID id : index.sortPIDs(new PhysicalHostSortSpec(), connected))
            System.out.println("  " + id.getHostname().getHostname());

        // The state and provision status are passed as constants; the printed set is whatever the
        // table holds for that pair.
        System.out.println("Actions for an Off, provisioned machine: "
                + MachineStateTable.getValidActionsForState(VMOConstants.MachineStatus.Off,
                        VMOConstants.MachineProvisionStatus.Provisioned));
    }
}
