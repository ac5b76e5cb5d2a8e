/*
 * Checks the plain model classes: how a VM chooses its host, clones and compares; how a template
 * reads its type from attributes; and how config deltas and update specs are built. It also covers
 * equality for PM, PhysicalHost and ID classes, the walk over ESX resource pools, and the merging
 * of adapter parameters. Most tests build an object, change one field and then assert on equals, a
 * getter or a conversion result.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.cf.cfutils.utils.NameValuePair;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.Adapter;
import com.platform.vmo.common.adapterMgr.AdapterID;
import com.platform.vmo.common.adapterMgr.AdapterParam;
import com.platform.vmo.common.data.PostInstallScript;
import com.platform.vmo.common.logicalTemplateMgr.StandaloneTemplate;
import com.platform.vmo.common.logicalTemplateMgr.TemplateID;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineConversionUtils;
import com.platform.vmo.common.machineMgr.MachineProperties;
import com.platform.vmo.common.physicalHostMgr.CPU;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.pmMgr.PM;
import com.platform.vmo.common.pmMgr.PMConfig;
import com.platform.vmo.common.pmMgr.PMNIC;
import com.platform.vmo.common.pmMgr.PhysicalMachineID;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.NICUtil;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.xe.esx.ESX3Cluster;
import com.platform.vmo.common.xe.esx.ESX3DatacenterDataUtil;
import com.platform.vmo.common.xe.esx.ESX3ResourcePool;
import com.platform.vmo.common.xe.esx.ESX3ResourcePoolID;
import com.platform.vmo.common.xe.storageRepositoryMgr.StorageRepository;
import com.platform.vmo.common.xe.storageRepositoryMgr.StorageRepositoryID;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import static org.junit.jupiter.api.Assertions.*;

class ModelObjectsTest {

    /**
     * The base VM: its ID names id-host, and it has 1024 MB, two vCPUs and status Off. Tests
     * change it from here.
     */
    static VM vm() {
        VM vm = new VM();
        vm.setId(new VirtualMachineID(new Hostname("id-host"), new UUID("u1"), "vm1"));
        VMConfig config = new VMConfig();
        config.setName("vm1");
        config.setMemory(1024);
        config.setVcpuCount(2);
        vm.setConfig(config);
        vm.setStatus(VMOConstants.VMStatus.Off);
        return vm;
    }

    @Test
    void vmFindsItsHostAndKeepsAttributesAndClones() {
        VM vm = vm();
        // With no attributes the host comes from the ID. Setting execution_hostname overrides
        // that, and home_server takes precedence even while execution_hostname is still set.
        assertEquals(new PhysicalHostID(new Hostname("id-host")), vm.getHost());
        vm.setAttr("execution_hostname", "exec-host");
        assertEquals("exec-host", vm.getHost().getHostname().getHostname());
        vm.setAttr("home_server", "home-host");
        assertEquals("home-host", vm.getHost().getHostname().getHostname());
        assertNull(vm.getAttr("missing"));
        assertNull(vm.getAttrValue("missing"));

        // The clone is equal and hashes alike. An attribute added to the clone does not appear on
        // the original, so the two do not share an attribute store, and the extra attribute makes
        // them unequal.
        VM copy = (VM) vm.clone();
        assertEquals(vm, copy);
        assertEquals(vm.hashCode(), copy.hashCode());
        copy.setAttr("os", "linux");
        assertNull(vm.getAttr("os"));
        assertNotEquals(vm, copy);
    }

    @Test
    void templateTypeAndRepositoryRuleComeFromAttributes() {
        VM vm = vm();
        // A VM not marked as a template is NotATemplate. Once it is marked, the template_type
        // attribute picks the type; an unknown value falls back to CustomTemplate, and
        // is_system_template set to "TRUE" then gives SystemTemplate.
        assertEquals(VMOConstants.VMTemplateType.NotATemplate, new VMTemplate(vm).getTemplateType());
        vm.setTemplate(true);
        vm.setAttr("template_type", "Snapshot");
        assertEquals(VMOConstants.VMTemplateType.Snapshot, new VMTemplate(vm).getTemplateType());
        vm.setAttr("template_type", "NoSuchType");
        assertEquals(VMOConstants.VMTemplateType.CustomTemplate, new VMTemplate(vm).getTemplateType());
        vm.setAttr("is_system_template", "TRUE");
        assertEquals(VMOConstants.VMTemplateType.SystemTemplate, new VMTemplate(vm).getTemplateType());

        // A RHEL-like OS requires a repository URL until is_guest_os_installed is also true.
        vm.setAttr("is_rhel_like_os", "true");
        assertTrue(new VMTemplate(vm).requiresRepositoryUrl());
        vm.setAttr("is_guest_os_installed", "true");
        assertFalse(new VMTemplate(vm).requiresRepositoryUrl());
        // isValid on a null pair returns false rather than throwing.
        assertFalse(NameValuePair.isValid(null));
    }

    @Test
    void deltaConfigAndUpdateSpecFollowTheVM() {
        VMConfig before = vm().getConfig();
        // A clone shows no changes; after changing memory, memoryChanged and anyChanged report it
        // and nameChanged stays false.
        VMConfig after = before.clone();
        assertFalse(new DeltaVMConfig(before, after).anyChanged());
        after.setMemory(2048);
        DeltaVMConfig delta = new DeltaVMConfig(before, after);
        assertTrue(delta.memoryChanged());
        assertFalse(delta.nameChanged());
        assertTrue(delta.anyChanged());
        // With null as the new config no field counts as changed, but setting a disk size alone
        // makes anyChanged true.
        DeltaVMConfig disk = new DeltaVMConfig(before, null);
        assertFalse(disk.anyChanged());
        disk.setSizeOfDiskMB(10);
        assertTrue(disk.anyChanged());

        VM vm = vm();
        vm.setHA(true);
        vm.setBaseMemSize(512);
        vm.setPostInstallScripts(Arrays.asList(new PostInstallScript()));
        // The spec holds the VM's own config object, which assertSame confirms. It carries HA,
        // base memory and post-install scripts into its config data, and leaves the disk size at
        // -1 when none is set.
        VMUpdateSpec spec = VMUpdateSpec.buildSpecFromVM(vm);
        assertSame(vm.getConfig(), spec.getVmCfg());
        assertTrue(spec.getVmCfgData().getHighAvailability());
        assertEquals(512, spec.getVmCfgData().getBaseMemSize());
        assertEquals(vm.getPostInstallScripts(), spec.getVmCfgData().getPostInstallScripts());
        assertEquals(-1, spec.getDiskSizeInMB());
    }

    /**
     * A PM named node with description rack 1 and one NIC; the name and description are read back
     * from its PMConfig.
     */
    static PM pm(String id) {
        PM pm = new PM();
        pm.setId(new PhysicalMachineID(id));
        pm.setConfig(new PMConfig("node", "rack 1"));
        pm.setNics(new ArrayList<PMNIC>(Arrays.asList(new PMNIC("eth0"))));
        return pm;
    }

    @Test
    void pmEqualityNameAndConversionFromMachines() {
        PM a = pm("pm-1");
        assertEquals("node", a.getName());
        assertEquals("rack 1", a.getDescription());
        PM b = pm("pm-1");
        // Equality covers more than the ID: a different NIC list or an adapter ID makes otherwise
        // equal PMs unequal.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setNics(new ArrayList<PMNIC>(Arrays.asList(new PMNIC("eth1"))));
        assertNotEquals(a, b);
        b = pm("pm-1");
        b.setAdapterID(new AdapterID("adapter"));
        assertNotEquals(a, b);
        assertEquals(a, a.clone());
        // Properties come through cloning with equal contents.
        a.setProperties(new HashMap<String, MachineProperties>(Map.of("p", new MachineProperties("p", "v"))));
        assertEquals(a.getProperties(), a.clone().getProperties());

        // The conversion keeps only PMs, dropping the VM and the null entry, and a null list gives
        // an empty result.
        List<Machine> machines = new ArrayList<Machine>(Arrays.asList(vm(), a, null));
        assertEquals(Arrays.asList(a), MachineConversionUtils.convertMachineListToPMList(machines));
        assertTrue(MachineConversionUtils.convertMachineListToPMList(null).isEmpty());
    }

    /**
     * Builds a CPU from alternating name and value arguments, which must therefore come in pairs.
     */
    static CPU cpu(String... attrs) {
        CPU cpu = new CPU();
        Vector<NameValuePair> v = new Vector<NameValuePair>();
        for (int i = 0; i < attrs.length; i += 2)
            v.add(new NameValuePair(attrs[i], attrs[i + 1]));
        cpu.setAttrs(v);
        return cpu;
    }

    @Test
    void physicalHostAttributesEqualityAndCpuSpeed() {
        PhysicalHost host = new PhysicalHost();
        host.setId(new PhysicalHostID(new Hostname("h1")));
        // The expected 4800 is 2400 counted twice: neither the second CPU's later Speed value 9
        // nor the third CPU's non-numeric "fast" adds to the total.
        host.setCpus(new Vector<CPU>(Arrays.asList(cpu("Speed", "2400"), cpu("Model", "x", "Speed", "2400", "Speed", "9"),
                cpu("Speed", "fast"))));
        assertEquals(4800, PhysicalHost.getCPUSpeedInMHz(host));

        host.setAttr("rack", "r1");
        // Attribute lookup depends on letter case.
        assertEquals("r1", host.getAttrValue("rack"));
        assertNull(host.getAttrValue("Rack"));
        PhysicalHost other = new PhysicalHost();
        other.setId(new PhysicalHostID(new Hostname("h1")));
        other.setAttr("rack", "r1");
        other.setAttr("zone", "z1");
        // equals compares the receiver's attributes with the argument's. An extra attribute on the
        // argument is ignored, but one on the receiver is not, and a differing rack value fails in
        // either case.
        assertTrue(host.equals(other));
        assertFalse(other.equals(host));
        other.setAttr("rack", "r2");
        assertFalse(host.equals(other));
    }

    @Test
    void resourcePoolsAreListedChildrenFirst() {
        ESX3ResourcePool root = new ESX3ResourcePool();
        ESX3ResourcePool a = new ESX3ResourcePool();
        ESX3ResourcePool b = new ESX3ResourcePool();
        ESX3ResourcePool a1 = new ESX3ResourcePool();
        // getChildren returns the list the pool holds, so adding to it builds the tree.
        root.getChildren().addAll(Arrays.asList(a, b));
        a.getChildren().add(a1);
        ESX3Cluster cluster = new ESX3Cluster();
        cluster.setResourcePool(root);
        // The walk leaves out the cluster's root pool and lists a pool's children before their own
        // children, giving a, b, a1. A pool with no children gives an empty list.
        assertEquals(Arrays.asList(a, b, a1), ESX3DatacenterDataUtil.getResPoolsRecurseFromCluster(cluster));
        assertTrue(ESX3DatacenterDataUtil.getResPoolsRecurse(b).isEmpty());
    }

    static AdapterParam param(String id, String value) {
        AdapterParam p = new AdapterParam();
        p.setId(id);
        p.setValue(value);
        return p;
    }

    @Test
    void adapterMergeTakesTheKeyParamsWithTheAdaptersValues() {
        Adapter a = new Adapter();
        a.setId(new AdapterID("ad-1"));
        a.setParams(new ArrayList<AdapterParam>(Arrays.asList(param("host", "mc.local"), param("extra", "x"))));
        // The merge keeps the key list's order. host takes the adapter's value mc.local, port
        // keeps the default 443 because the adapter has no such parameter, and extra, which is not
        // a key, is dropped. A null key list gives no parameters.
        Adapter merged = new Adapter(a, Arrays.asList(param("host", "default"), param("port", "443")));
        assertEquals(new AdapterID("ad-1"), merged.getId());
        assertEquals(2, merged.getParams().size());
        assertEquals("mc.local", merged.getParams().get(0).getValue());
        assertEquals("443", merged.getParams().get(1).getValue());
        assertTrue(new Adapter(a, null).getParams().isEmpty());
    }

    @Test
    void equalModelObjectsHashAlike() {
        StandaloneTemplate template = new StandaloneTemplate(new TemplateID("t"));
        template.setUUID("u1");
        // The clone with a different UUID still collapses into one set entry, so the UUID plays no
        // part in equality or hashing.
        StandaloneTemplate copy = template.clone();
        copy.setUUID("u2");
        assertEquals(1, new HashSet<Object>(Arrays.asList(template, copy)).size());
        // Disks that differ only in the two arguments after the size (0 and 1, xvda and xvdb) are
        // one set entry. The same holds for repositories with the same ID but a different name and
        // first number.
        VirtualDisk disk = new VirtualDisk(new VirtualDiskID("d"), "d", null, null, null, 10, 0, "xvda", null, false);
        VirtualDisk sameDisk = new VirtualDisk(new VirtualDiskID("d"), "d", null, null, null, 10, 1, "xvdb", null, false);
        assertEquals(1, new HashSet<Object>(Arrays.asList(disk, sameDisk)).size());
        StorageRepository repo = new StorageRepository(new StorageRepositoryID("sr"), "a", "nfs", 1, 10, true);
        assertEquals(1, new HashSet<Object>(Arrays.asList(repo,
                new StorageRepository(new StorageRepositoryID("sr"), "b", "nfs", 5, 10, true))).size());
        VirtualMachineID byName = new VirtualMachineID(new Hostname("h"), "vm");
        VirtualMachineID full = new VirtualMachineID(new Hostname("h"), new UUID("u"), "vm");
        // A name-only ID and a full ID must give the same equality answer in both directions; two
        // name-only IDs with the same host and name are equal.
        assertEquals(byName.equals(full), full.equals(byName));
        assertEquals(byName, new VirtualMachineID(new Hostname("h"), "vm"));
    }

    @Test
    void modelObjectsWithUnsetFieldsCompareAndPrint() {
        // Two NICs with only a name set are equal; setting a MAC address on one makes them differ.
        VirtualNIC nic = new VirtualNIC();
        nic.setName("eth0");
        VirtualNIC other = new VirtualNIC();
        other.setName("eth0");
        assertEquals(nic, other);
        other.setMACAddr("00:16:3E:00:00:01");
        assertNotEquals(nic, other);
        ESX3ResourcePool root = new ESX3ResourcePool();
        root.setID(new ESX3ResourcePoolID("root"));
        // toString must work with an unset parent, and with null ID and name on a disk.
        assertTrue(root.toString().contains("parent=null"));
        assertTrue(new VirtualDisk(null, null, null, null, null, 10, 0, "xvda", null, false).toString()
                .startsWith("Virtual Disk: xvda"));
    }

    @Test
    void generatedMacAddressesHaveTheXenPrefix() {
        // The MAC must start with the fixed prefix and continue with three uppercase hex octets.
        // The MAC itself is passed as the failure message.
        String mac = NICUtil.generateMACAddress();
        assertTrue(mac.matches("00:16:3E(:[0-9A-F]{2}){3}"), mac);
    }
}
