/*
 * Drives the index manager, which keeps searchable indexes of VMs, templates, physical hosts and
 * physical machines, through updates, filters, sorts and removals. Each object is added with an
 * update call, then filter specs select IDs and sort calls order them; removals are checked by
 * running the same filters again. The first test uses the instance from
 * IndexMgrFactory.getInstance, while later ones build a new IndexMgrI so that their counts start
 * from empty. Smaller tests cover a single host status index, the ordering of index keys, template
 * and open-range filters, VMs with no description, and filters on typed external attributes.
 */
package com.platform.vmo.common.indexMgr;

import com.platform.cf.cfutils.CFUtilsConstants.CompareOp;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.AdapterID;
import com.platform.vmo.common.data.ExternalResourceAttribute;
import com.platform.vmo.common.indexMgr.internal.IndexMgrI;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndex;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.indexMgr.internal.machine.MachineIndexKeyFactory.MachineIndexType;
import com.platform.vmo.common.indexMgr.internal.machine.MachineMemUtilIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMHostIndexKey;
import com.platform.vmo.common.machineMgr.MachineFilterSpec;
import com.platform.vmo.common.machineMgr.MachineID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostFilterSpec;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostSortSpec;
import com.platform.vmo.common.pmMgr.PM;
import com.platform.vmo.common.pmMgr.PMConfig;
import com.platform.vmo.common.pmMgr.PhysicalMachineID;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.RangeCompare;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMConfig;
import com.platform.vmo.common.vmMgr.VMFilterSpec;
import com.platform.vmo.common.vmMgr.VirtualMachineID;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import static org.junit.jupiter.api.Assertions.*;

class IndexMgrTest {

    /**
     * Builds an ELASTER VM whose ID carries the host, a UUID made from the name, and the name. The
     * host is also stored in the home_server attribute, and the description is never set.
     */
    static VM vm(String name, String host, VMOConstants.VMStatus status, int memory, int cpus, boolean template) {
        VM vm = new VM();
        vm.setId(new VirtualMachineID(new Hostname(host), new UUID("uuid-" + name), name));
        VMConfig config = new VMConfig();
        config.setName(name);
        config.setMemory(memory);
        config.setVcpuCount(cpus);
        vm.setConfig(config);
        vm.setStatus(status);
        vm.setType(VMOConstants.VMType.VM_ELASTER);
        vm.setTemplate(template);
        vm.setAttr("home_server", host);
        return vm;
    }

    /**
     * Builds a host with a status string and any number of external resource attributes; passing
     * none gives an empty attribute vector.
     */
    static PhysicalHost host(String name, String status, ExternalResourceAttribute... attrs) {
        PhysicalHost host = new PhysicalHost();
        host.setId(new PhysicalHostID(new Hostname(name)));
        host.setType(VMOConstants.PhysicalHostType.HOST_ELASTER);
        host.setStatus(status);
        host.setExtResAttrs(new Vector<ExternalResourceAttribute>(Arrays.asList(attrs)));
        return host;
    }

    /**
     * Builds a provisioned PM bound to one adapter; the ID string and the configured name are
     * separate values, and the filters below use both.
     */
    static PM pm(String id, String name, VMOConstants.MachineStatus status) {
        PM pm = new PM();
        pm.setId(new PhysicalMachineID(id));
        pm.setConfig(new PMConfig(name, null));
        pm.setStatus(status);
        pm.setProvisionStatus(VMOConstants.MachineProvisionStatus.Provisioned);
        pm.setAdapterID(new AdapterID("adapter-1"));
        pm.setAdapterType("pm");
        return pm;
    }

    /**
     * Collects VM names in iteration order, so assertions that use it also check order.
     */
    static List<String> names(List<VirtualMachineID> ids) {
        List<String> names = new ArrayList<String>();
        for (VirtualMachineID id : ids)
            names.add(id.getVMName());
        return names;
    }

    /**
     * Collects host names into a set, so assertions that use it ignore order.
     */
    static Set<String> hostnames(List<PhysicalHostID> ids) {
        Set<String> names = new HashSet<String>();
        for (PhysicalHostID id : ids)
            names.add(id.getHostname().getHostname());
        return names;
    }

    @Test
    void indexesFiltersSortsAndRemovesVMsHostsAndMachines() {
        IndexMgr index = IndexMgrFactory.getInstance();
        VM web1 = vm("web-1", "host-a", VMOConstants.VMStatus.On, 4096, 2, false);
        VM web2 = vm("web-2", "host-b", VMOConstants.VMStatus.On, 1024, 1, false);
        VM db = vm("db-1", "host-a", VMOConstants.VMStatus.On, 8192, 4, false);
        VM off = vm("web-3", "host-a", VMOConstants.VMStatus.Off, 2048, 1, false);
        VM tmpl = vm("web-template", "host-a", VMOConstants.VMStatus.Off, 512, 1, true);
        for (VM vm : new VM[] { web1, web2, db, off, tmpl })
            index.updateVMInIndex(vm);
        index.updateHostInIndex(host("host-a", "Connected"));
        index.updateHostInIndex(host("host-b", "Connected"));
        index.updateHostInIndex(host("spare", "Disconnected"));
        index.updateMachineInIndex(null, pm("pm-1", "rack-node-1", VMOConstants.MachineStatus.On));
        index.updateMachineInIndex(null, pm("pm-2", "rack-node-2", VMOConstants.MachineStatus.Off));

        // Five VMs were added but one is a template, so the VM count is four and the template is
        // listed on its own.
        assertEquals(4, index.getAllVMIDsInIndex().size());
        assertEquals(Arrays.asList(tmpl.getId()), index.getAllTemplateIDsInIndex());

        VMFilterSpec spec = new VMFilterSpec();
        // The name filter "WEB" matches the web-* VMs whatever their case. With status On and
        // memory of at least 2048 only web-1 (4096) is left, because web-2 has 1024 and web-3 is
        // Off.
        spec.setVmName("WEB");
        spec.setStatus(VMOConstants.VMStatus.On);
        spec.setMemSizeCompareOp(CompareOp.GREATER_THAN_EQUAL_TO);
        spec.setMemSizeInMB(2048);
        assertEquals(Arrays.asList("web-1"),
                names(new ArrayList<VirtualMachineID>(index.filterVMIDsByFilterSpec(null, spec))));

        // host-a holds web-1, db-1 and web-3; the template on that host is not returned. Sorting
        // by memory with the last argument false gives 2048, 4096, 8192, which is ascending order.
        VMFilterSpec onHostA = new VMFilterSpec();
        onHostA.setHostname("host-a");
        Set<VirtualMachineID> onA = index.filterVMIDsByFilterSpec(null, onHostA);
        assertEquals(Arrays.asList("web-3", "web-1", "db-1"),
                names(index.sortVMIDs(VMOConstants.VMSortType.MEMSIZE, onA, false)));

        PhysicalHostFilterSpec hostSpec = new PhysicalHostFilterSpec();
        // Only the two Connected hosts pass; the Disconnected spare is left out.
        hostSpec.setStatus(VMOConstants.HostStatus.Connected);
        List<PhysicalHostID> connected = index.filterPhysicalHostIDsByFilterSpec(null, hostSpec);
        assertEquals(new HashSet<String>(Arrays.asList("host-a", "host-b")), hostnames(connected));
        // A default sort spec puts host-a first.
        List<PhysicalHostID> sorted = index.sortPIDs(new PhysicalHostSortSpec(), connected);
        assertEquals("host-a", sorted.get(0).getHostname().getHostname());

        MachineFilterSpec machineSpec = new MachineFilterSpec();
        // Together with the On status filter, only pm-1 is returned out of the two machines.
        machineSpec.setHostname("node");
        machineSpec.setMachineStatus(VMOConstants.MachineStatus.On);
        Set<MachineID> on = index.filterMachineIDsByFilterSpec(null, machineSpec);
        assertEquals(1, on.size());
        assertEquals("pm-1", on.iterator().next().getIDString());
        // Sorting by name keeps both indexed machines.
        assertEquals(2, index.sortMachineIDs(VMOConstants.MachineSortType.NAME, index.getAllMachineIDsInIndex()).size());

        // Each removal takes only the ID. Afterwards the earlier VM filter finds nothing because
        // web-1 was its only match, host-b drops out of the Connected set, and one machine is
        // left.
        index.removeVMFromIndex(web1.getId());
        index.removeHostFromIndex(new PhysicalHostID(new Hostname("host-b")));
        index.removeMachineFromIndex(new PhysicalMachineID("pm-1"));
        assertTrue(index.filterVMIDsByFilterSpec(null, spec).isEmpty());
        assertEquals(new HashSet<String>(Arrays.asList("host-a")),
                hostnames(index.filterPhysicalHostIDsByFilterSpec(null, hostSpec)));
        assertEquals(1, index.getAllMachineIDsInIndex().size());
    }

    @Test
    void hostStatusIndexKeepsHostsWithoutStatusAndIgnoresDeletedHosts() {
        // A single host status index, used directly without the manager.
        PhysicalHostIndex status = new PhysicalHostIndex(PhysicalHostIndexType.STATUS);
        // A host first indexed with no status and then updated to Connected is counted once, so an
        // update replaces the host's earlier entry. A null update leaves the count at two.
        status.handleUpdatedHost(host("new", null));
        status.handleUpdatedHost(host("h", "Connected"));
        status.handleUpdatedHost(host("new", "Connected"));
        assertEquals(2, status.getNumHosts());
        status.handleUpdatedHost(null);
        assertEquals(2, status.getNumHosts());
    }

    @Test
    void indexKeysReportTheirTypeAndOrderHostlessVMsFirst() {
        // The memory-utilisation key reports MEMUTIL as its type.
        assertEquals(MachineIndexType.MEMUTIL, new MachineMemUtilIndexKey(50).getType());
        VM onA = vm("x", "a", VMOConstants.VMStatus.On, 512, 1, false);
        // The IDs are replaced with UUID-only IDs, but the VMs still differ in their home_server
        // attribute. x sorts before z although its UUID "9" is larger than "1", so the host
        // decides the order before the ID does, and the hostless y sorts before both.
        onA.setId(new VirtualMachineID(new UUID("9")));
        VM onB = vm("z", "b", VMOConstants.VMStatus.On, 512, 1, false);
        onB.setId(new VirtualMachineID(new UUID("1")));
        VM hostless = new VM();
        hostless.setId(new VirtualMachineID(new UUID("5")));
        VMHostIndexKey x = new VMHostIndexKey(onA), y = new VMHostIndexKey(hostless), z = new VMHostIndexKey(onB);
        assertTrue(x.compareTo(z) < 0);
        assertTrue(y.compareTo(x) < 0);
        assertTrue(y.compareTo(z) < 0);
    }

    @Test
    void templateMemorySizeFilterLooksInTheTemplateIndex() {
        // A new IndexMgrI, so only the two templates below are present.
        IndexMgr index = new IndexMgrI();
        index.updateVMInIndex(vm("small", "h", VMOConstants.VMStatus.Off, 512, 1, true));
        index.updateVMInIndex(vm("big", "h", VMOConstants.VMStatus.Off, 4096, 1, true));
        VMFilterSpec spec = new VMFilterSpec();
        // With isTemplate set, the memory filter searches templates: of 512 and 4096, only "big"
        // is above 1024.
        spec.setIsTemplate(true);
        spec.setMemSizeCompareOp(CompareOp.GREATER_THAN);
        spec.setMemSizeInMB(1024);
        assertEquals(Arrays.asList("big"),
                names(new ArrayList<VirtualMachineID>(index.filterVMIDsByFilterSpec(null, spec))));
    }

    @Test
    void openMemoryAndCpuRangesDoNotOverflow() {
        IndexMgr index = new IndexMgrI();
        index.updateVMInIndex(vm("a", "h", VMOConstants.VMStatus.On, 512, 1, false));
        index.updateVMInIndex(vm("b", "h", VMOConstants.VMStatus.On, 4096, 8, false));
        VMFilterSpec mem = new VMFilterSpec();
        // A RangeCompare with one bound null leaves that side open. Memory from 1024 upward picks
        // b (4096) and not a (512); vCPUs up to 4 picks a (1) and not b (8).
        mem.setMemSizeRangeCompare(new RangeCompare(true, 1024, true, null));
        assertEquals(Arrays.asList("b"), names(new ArrayList<VirtualMachineID>(index.filterVMIDsByFilterSpec(null, mem))));
        VMFilterSpec cpu = new VMFilterSpec();
        cpu.setCpuNumRangeCompare(new RangeCompare(true, null, true, 4));
        assertEquals(Arrays.asList("a"), names(new ArrayList<VirtualMachineID>(index.filterVMIDsByFilterSpec(null, cpu))));
    }

    @Test
    void vmWithoutDescriptionIsIndexedEverywhere() {
        IndexMgr index = new IndexMgrI();
        index.updateVMInIndex(vm("described", "h", VMOConstants.VMStatus.On, 512, 1, false));
        VM bare = vm("bare", "h", VMOConstants.VMStatus.On, 512, 1, false);
        // The helper never sets a description, yet this VM must still be found by name and
        // included when sorting by description.
        assertNull(bare.getDescription());
        index.updateVMInIndex(bare);
        VMFilterSpec spec = new VMFilterSpec();
        spec.setVmName("bare");
        assertEquals(1, index.filterVMIDsByFilterSpec(null, spec).size());
        assertEquals(2, index.sortVMIDs(VMOConstants.VMSortType.DESCRIPTION, index.getAllVMIDsInIndex(), false).size());
    }

    @Test
    void externalAttributeFilterComparesTypedValuesAndForgetsDroppedAttributes() {
        IndexMgr index = new IndexMgrI();
        // Three hosts get an int-typed cores attribute of 9, 10 and 12, plus an untyped rack
        // attribute.
        for (int cores : new int[] { 9, 10, 12 })
            index.updateHostInIndex(host("h" + cores, "Connected",
                    new ExternalResourceAttribute("cores", String.valueOf(cores), "int"),
                    new ExternalResourceAttribute("rack", "r1", null)));
        PhysicalHostFilterSpec cores9 = new PhysicalHostFilterSpec();
        // Filtering on cores "9" returns only h9, not h10 or h12.
        cores9.setExternalResourceAttrs(Map.of("cores", Arrays.asList("9")));
        assertEquals(Set.of("h9"), hostnames(index.filterPhysicalHostIDsByFilterSpec(null, cores9)));

        // Re-indexing h10 with only the cores attribute removes its rack entry from the index, so
        // the rack filter then returns only h9 and h12.
        index.updateHostInIndex(host("h10", "Connected",
                new ExternalResourceAttribute("cores", "10", "int")));
        PhysicalHostFilterSpec rack = new PhysicalHostFilterSpec();
        rack.setExternalResourceAttrs(Map.of("rack", Arrays.asList("r1")));
        assertEquals(Set.of("h9", "h12"), hostnames(index.filterPhysicalHostIDsByFilterSpec(null, rack)));
    }
}
