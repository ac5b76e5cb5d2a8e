/*
 * Connects to an Elaster MC named on the command line and prints the MC's pool summary, its admin
 * UUID, its hosts, VMs and templates, all obtained from the agent that ElasterAgentFactory gives.
 * Each call here is a get against the same connect info.
 */
package com.platform.vmo.examples;

import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostAttr;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.xe.poolMgr.GenericPool;
import com.platform.vmo.elasterAgent.ElasterAgentFactory;
import com.platform.vmo.elasterAgent.base.AgentException;
import com.platform.vmo.elasterAgent.base.GenericAgent;
import com.platform.vmo.elasterAgent.base.GenericConnectInfo;

/**
 * Agent example: does the manager's part. Takes the MC's host, port, user and password from the
 * command line, gets the agent from ElasterAgentFactory and prints what the MC reports.
 */
public class ElasterAgentExample {

    /**
     * Expects four arguments in order: host, port, user name, password; fewer throw
     * ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
     */
    public static void main(String[] args) throws AgentException {
        GenericConnectInfo mc = new GenericConnectInfo();
        mc.setHostname(args[0]);
        mc.setPort(Integer.parseInt(args[1]));
        mc.setUsername(args[2]);
        mc.setPassword(args[3]);
        GenericAgent agent = ElasterAgentFactory.getInstance();

        // The MC's basic info comes back as a GenericPool whose master is a host.
        GenericPool pool = agent.getElasterMCBasicInfo(mc);
        System.out.println("MC " + pool.getName() + " (" + pool.getDescription() + "), id "
                + pool.getID().getUUID().getUUID() + ", master " + pool.getMaster().getHostname().getHostname());
        System.out.println("Admin UUID: " + agent.getElasterMCAdminUUID(mc));
        System.out.println("Hosts:");
        for (PhysicalHost host : agent.getDetailsForAllHosts(mc))
            System.out.println("  " + host.getId().getHostname().getHostname() + "  " + host.getStatus()
                    + "  enabled=" + host.getAttrValue(PhysicalHostAttr.ENABLED)
                    + "  role=" + host.getAttrValue(PhysicalHostAttr.ELASTER_ROLE)
                    + "  memory=" + host.getMemoryInMB() + " MB");
        System.out.println("VMs:");
        for (VM vm : agent.getDetailsForAllVMs(mc))
            print(vm);
        System.out.println("Templates:");
        // Templates are listed for the same user name that logs in, args[2].
        for (VM template : agent.getDetailsForAllTemplates(args[2], mc))
            print(template);
    }

    /**
     * Prints one line per VM or template: name, UUID, status, host, vCPU count and memory in MB.
     */
    private static void print(VM vm) {
        System.out.println("  " + vm.getName() + "  " + vm.getId().getUUID().getUUID() + "  " + vm.getStatus()
                + "  on " + vm.getHost().getHostname().getHostname() + "  " + vm.getConfig().getVcpuCount()
                + " vCPU, " + vm.getConfig().getMemory() + " MB");
    }
}
