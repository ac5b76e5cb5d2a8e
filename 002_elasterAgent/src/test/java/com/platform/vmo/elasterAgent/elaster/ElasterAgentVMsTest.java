/*
 * Tests the Elaster agent's VM and template calls against a new MC server per test: install from a
 * template, power moves, config updates, migration, cloning, conversion to a template, and the
 * errors for bad input. The helpers build one valid set of install parameters and return a VM's id
 * string and its current status, so each test can start from a single installed VM and check what
 * the MC reports after each step.
 */
package com.platform.vmo.elasterAgent.elaster;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.VMOConstants.VMStatus;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMInstallData;
import com.platform.vmo.common.vmMgr.VMMetrics;
import com.platform.vmo.common.vmMgr.VMMetricsAttr;
import com.platform.vmo.common.vmMgr.VirtualMachineID;
import com.platform.vmo.elasterAgent.base.AgentException;
import com.platform.vmo.elasterAgent.base.CreateVMParams;
import com.platform.vmo.elasterAgent.base.UpateVMCfgParams;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Vector;

import static org.junit.jupiter.api.Assertions.*;

class ElasterAgentVMsTest extends ElasterMCTestBase {

    /**
     * Every field that installVM checks is given a valid value here; the failure test breaks one
     * field at a time from this base. tmpl-centos is a template in the starting inventory.
     */
    static CreateVMParams params(String name) {
        CreateVMParams p = new CreateVMParams();
        p.setVmName(name);
        p.setVmDescription("web server");
        p.setVcpus(2);
        p.setMemory(4096);
        p.setMac("00:16:3E:AA:BB:CC");
        p.setDiskSizeInMB(20480);
        p.setTemplateId(new VirtualMachineID(new UUID("tmpl-centos")));
        return p;
    }

    /**
     * Returns the new VM's id as a plain string, the form that the power, detail and delete calls
     * take.
     */
    String install(String name) throws AgentException {
        return agent.installVM(params(name), mc).getVmID().getUUID().getUUID();
    }

    /**
     * Asks the MC again through the list call with a one-element list, so each status check sees
     * the state after the last call.
     */
    VMStatus status(String vmID) throws AgentException {
        return agent.getBasicInfoForVMsInList(Arrays.asList(vmID), mc).get(0).getStatus();
    }

    @Test
    void installsFromATemplateAndFindsTheVMInDetails() throws AgentException {
        VMInstallData data = agent.installVM(params("web-1"), mc);
        assertEquals("web-1", data.getVmID().getVMName());
        Vector<VM> vms = agent.getDetailsForAllVMs(mc);
        assertEquals(1, vms.size());
        VM vm = vms.get(0);
        assertEquals(data.getVmID(), vm.getId());
        assertEquals(VMOConstants.VMType.VM_ELASTER, vm.getType());
        // A fresh install starts Off and is not a template.
        assertEquals(VMStatus.Off, vm.getStatus());
        assertFalse(vm.isTemplate());
        assertEquals("node1.elaster.local", vm.getHost().getHostname().getHostname());
        assertEquals("web server", vm.getDescription());
        assertEquals(2, vm.getConfig().getVcpuCount());
        assertEquals(4096, vm.getConfig().getMemory());
        assertEquals("00:16:3E:AA:BB:CC", vm.getConfig().getMac());
        // The VM sits on host-1 (node1.elaster.local), so the host-filtered calls find it there
        // and find nothing on host-2.
        assertEquals(1, agent.getBasicInfoForAllVMs("host-1", mc).size());
        assertTrue(agent.getDetailsForAllVMs("host-2", mc).isEmpty());
        assertEquals("web-1", agent.getDetailsForVMsInList(Arrays.asList(vm.getId().getUUID().getUUID()), mc)
                .get(0).getName());
    }

    @Test
    void powerMovesChangeTheStatusTheMCReports() throws AgentException {
        String id = install("web-1");
        // The second argument is the host to start on; null leaves the choice to the MC.
        agent.startVM(id, null, "echo hello", null, mc);
        assertEquals(VMStatus.On, status(id));
        VMMetrics metrics = agent.getVMMetrics(id, mc);
        // Memory usage equals the VM's 4096 MB while it is On and drops to "0" once it is
        // Suspended.
        assertEquals("4096", metrics.getAttrValue(VMMetricsAttr.ISF_VMWARE_VM_MEM_USAGE_KEY));
        agent.suspendVM(id, mc);
        assertEquals(VMStatus.Suspended, status(id));
        assertEquals("0", agent.getVMMetrics(id, mc).getAttrValue(VMMetricsAttr.ISF_VMWARE_VM_MEM_USAGE_KEY));
        // Resuming with host-2 moves the VM there, as the details then show.
        agent.resumeVM(id, "host-2", mc);
        assertEquals(VMStatus.On, status(id));
        assertEquals("node2.elaster.local", agent.getVMDetails(id, mc).getHost().getHostname().getHostname());
        // Reboot and forced reboot need the VM On and leave it On; shutdown turns it Off, and a
        // forced shutdown after a fresh start does the same.
        agent.rebootVM(id, mc);
        agent.forceRebootVM(id, mc);
        agent.shutdownVM(id, mc);
        assertEquals(VMStatus.Off, status(id));
        agent.startVM(id, "host-1", null, null, mc);
        agent.forceShutdownVM(id, mc);
        assertEquals(VMStatus.Off, status(id));
    }

    @Test
    void updatesMigratesClonesAndUninstallsVMs() throws AgentException {
        String id = install("web-1");
        // The update sets only the CPU count, memory and description; the MAC given at install
        // must come through unchanged.
        UpateVMCfgParams update = new UpateVMCfgParams();
        update.setVmID(id);
        update.setCpuNo(4);
        update.setMemSize(8192);
        update.setDescription("bigger");
        agent.updateVMConfig(update, mc);
        VM vm = agent.getVMDetails(id, mc);
        assertEquals(4, vm.getConfig().getVcpuCount());
        assertEquals(8192, vm.getConfig().getMemory());
        assertEquals("bigger", vm.getDescription());
        assertEquals("00:16:3E:AA:BB:CC", vm.getConfig().getMac());

        // The clone is made after the migration, so it also lands on host-2, which then counts two
        // VMs; once the original is uninstalled, only the clone is left, named by adding "-clone".
        agent.migrateVM(id, "host-2", mc);
        assertEquals("node2.elaster.local", agent.getVMDetails(id, mc).getHost().getHostname().getHostname());
        agent.cloneVM(id, mc);
        assertEquals(2, agent.getBasicInfoForAllVMs("host-2", mc).size());
        agent.uninstallVM(id, mc);
        Vector<VM> left = agent.getBasicInfoForAllVMs(mc);
        assertEquals(Arrays.asList("web-1-clone"), Arrays.asList(left.get(0).getName()));
    }

    @Test
    void convertsAVMToATemplateAndDeletesTemplates() throws AgentException {
        // The starting inventory holds two templates: tmpl-centos and tmpl-ubuntu.
        assertEquals(2, agent.getBasicInfoForAllTemplates("admin", mc).size());
        String id = install("golden");
        agent.convertVMToTemplate(id, "golden-template", mc);
        Vector<VM> templates = agent.getDetailsForAllTemplates("admin", mc);
        assertEquals(3, templates.size());
        // The template is found under the id the VM had, keeping its 4096 MB but taking the new
        // name; the VM list is then empty, and deleting tmpl-ubuntu brings the count back to two.
        VM golden = agent.getTemplateDetails(id, mc);
        assertTrue(golden.isTemplate());
        assertEquals("golden-template", golden.getName());
        assertEquals(4096, golden.getConfig().getMemory());
        assertTrue(agent.getBasicInfoForAllVMs(mc).isEmpty());
        agent.deleteTemplate("tmpl-ubuntu", mc);
        assertEquals(2, agent.getBasicInfoForAllTemplates("admin", mc).size());
    }

    @Test
    void unsetInstallFieldsFailBeforeAnythingIsSent() throws AgentException {
        // Each case changes a single field of the valid base (-1 vCPUs, an empty name, an empty
        // template id), and the exception message names that field.
        CreateVMParams noCpus = params("web-1");
        noCpus.setVcpus(-1);
        assertEquals("vcpus", assertThrows(AgentException.class, () -> agent.installVM(noCpus, mc)).getMessage());
        CreateVMParams noName = params("");
        assertEquals("vmName", assertThrows(AgentException.class, () -> agent.installVM(noName, mc)).getMessage());
        CreateVMParams noTemplate = params("web-1");
        noTemplate.setTemplateId(new VirtualMachineID(new UUID("")));
        assertEquals("templateId", assertThrows(AgentException.class, () -> agent.installVM(noTemplate, mc)).getMessage());
        // An update that sets a CPU count but never sets memSize is refused with "memSize".
        UpateVMCfgParams noMemory = new UpateVMCfgParams();
        noMemory.setVmID("x");
        noMemory.setCpuNo(1);
        assertEquals("memSize", assertThrows(AgentException.class, () -> agent.updateVMConfig(noMemory, mc)).getMessage());
        // None of the failing installs left a VM behind.
        assertTrue(agent.getBasicInfoForAllVMs(mc).isEmpty());
    }

    @Test
    void anUnknownVMOrARefusedMoveFails() throws AgentException {
        assertEquals("HTTP 404: No VM with id nope",
                assertThrows(AgentException.class, () -> agent.getVMDetails("nope", mc)).getMessage());
        // A template id is not a VM id: starting tmpl-centos fails with the same 404 as an unknown
        // VM.
        assertEquals("HTTP 404: No VM with id tmpl-centos",
                assertThrows(AgentException.class, () -> agent.startVM("tmpl-centos", null, null, null, mc)).getMessage());
        String id = install("web-1");
        AgentException refused = assertThrows(AgentException.class, () -> agent.suspendVM(id, mc));
        // A fresh VM is Off and suspending needs On, so the MC answers 409 with the current
        // status.
        assertEquals("HTTP 409: Can not suspend VM " + id + ": it is Off", refused.getMessage());
        // Starting on host-3 fails, and the VM is still Off afterwards.
        assertThrows(AgentException.class, () -> agent.startVM(id, "host-3", null, null, mc));
        assertEquals(VMStatus.Off, status(id));
    }
}
