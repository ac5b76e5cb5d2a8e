/*
 * Runs ElasterAgent against the local MC server set up by ElasterMCTestBase; the assertions rely
 * on its data of three hosts, with node1 as master. Each test calls the agent with the shared mc
 * connection info, or builds its own through connectInfo, and checks the mapped results.
 * listsDisablesAndEnablesHosts changes host state step by step, so its asserts depend on the order
 * of its calls.
 */
package com.platform.vmo.elasterAgent.elaster;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostAttr;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.xe.poolMgr.ElasterMC;
import com.platform.vmo.common.xe.poolMgr.GenericPool;
import com.platform.vmo.elasterAgent.base.AgentException;
import com.platform.vmo.elasterAgent.base.GenericConnectInfo;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import static org.junit.jupiter.api.Assertions.*;

class ElasterAgentMCAndHostsTest extends ElasterMCTestBase {

    /**
     * Builds the name-based id that the agent gives hosts, so that ids compare with equals.
     */
    static PhysicalHostID hostID(String name) {
        return new PhysicalHostID(new Hostname(name));
    }

    @Test
    void readsTheMCInformation() throws AgentException {
        GenericPool pool = agent.getElasterMCBasicInfo(mc);
        assertTrue(pool instanceof ElasterMC);
        assertEquals("elaster-mc", pool.getName());
        assertEquals("Elaster management centre stand-in", pool.getDescription());
        assertEquals("7c1e0a52-3f4b-4d1a-9b6e-0c5d2e8f1a01", pool.getID().getUUID().getUUID());
        // The master is resolved by the agent's second request, from host id to host name.
        assertEquals(hostID("node1.elaster.local"), pool.getMaster());
        assertEquals("5a9d3c2e-8b71-4f06-a4d2-6e1f0b7c9d33", agent.getElasterMCAdminUUID(mc));
    }

    @Test
    void listsDisablesAndEnablesHosts() throws AgentException {
        Vector<PhysicalHost> hosts = agent.getBasicInfoForAllHosts(mc);
        assertEquals(3, hosts.size());
        PhysicalHost node2 = hosts.get(1);
        assertEquals(hostID("node2.elaster.local"), node2.getId());
        assertEquals(VMOConstants.PhysicalHostType.HOST_ELASTER, node2.getType());
        assertEquals("Connected", node2.getStatus());
        assertEquals("true", node2.getAttrValue(PhysicalHostAttr.ENABLED));
        assertEquals("slave", node2.getAttrValue(PhysicalHostAttr.ELASTER_ROLE));
        // Only node1 and node2 count as possible hosts, so the third host fails the Connected or
        // enabled check.
        assertEquals(Arrays.asList(hostID("node1.elaster.local"), hostID("node2.elaster.local")),
                agent.getPossibleHosts(mc));

        // Disabling uses the UUID attribute read back from the list. Enabling below uses "host-2",
        // the same id, as getHostDetails confirms.
        agent.disableHost(node2.getAttrValue(PhysicalHostAttr.UUID), "node2.elaster.local", mc);
        assertEquals("false", agent.getHypervisors(mc).get(1).getAttrValue(PhysicalHostAttr.ENABLED));
        assertEquals(Arrays.asList(hostID("node1.elaster.local")), agent.getPossibleHosts(mc));

        agent.enableHost("host-2", "node2.elaster.local", mc);
        List<PhysicalHost> details = agent.getHostDetails(Arrays.asList("host-2"), mc);
        assertEquals("true", details.get(0).getAttrValue(PhysicalHostAttr.ENABLED));
        assertEquals(32768, details.get(0).getMemoryInMB());
        // Detail lists carry memory, and node1 comes first with 65536 MB.
        assertEquals(65536, agent.getDetailsForAllHosts(mc).get(0).getMemoryInMB());

        agent.destroyHost("host-3", mc);
        assertEquals(2, agent.getBasicInfoForAllHosts(mc).size());
        // After host-3 is gone, two hosts remain, and the MC refuses to destroy the master host-1.
        AgentException master = assertThrows(AgentException.class, () -> agent.destroyHost("host-1", mc));
        assertTrue(master.getMessage().contains("master"), master.getMessage());
    }

    @Test
    void aWrongPasswordIsRefused() {
        AgentException e = assertThrows(AgentException.class,
                () -> agent.getBasicInfoForAllHosts(connectInfo("wrong")));
        // The MC's error text follows the HTTP status in the message.
        assertEquals("HTTP 401: Login refused: wrong user name or password", e.getMessage());
    }

    @Test
    void anEmptyOrUnknownHostIDFails() throws AgentException {
        AgentException empty = assertThrows(AgentException.class, () -> agent.disableHost("", "node2", mc));
        // The empty id fails before any request, with the parameter name as the message; the next
        // line shows node2 is still enabled.
        assertEquals("machineId", empty.getMessage());
        assertEquals("true", agent.getBasicInfoForAllHosts(mc).get(1).getAttrValue(PhysicalHostAttr.ENABLED));
        AgentException unknown = assertThrows(AgentException.class,
                () -> agent.getHostDetails(Arrays.asList("host-9"), mc));
        assertEquals("HTTP 404: No host with id host-9", unknown.getMessage());
    }

    @Test
    void anMCThatIsNotRunningCanNotBeReached() {
        GenericConnectInfo info = connectInfo("elaster");
        // Stopping the server before the call makes the connection fail, so the message starts
        // with the reach text and the port.
        mcServer.stop();
        AgentException e = assertThrows(AgentException.class, () -> agent.getElasterMCBasicInfo(info));
        assertTrue(e.getMessage().startsWith("Can not reach the Elaster MC at localhost:" + info.getPort()), e.getMessage());
    }
}
