/*
 * Tests the Elaster agent's NFS folder and network segment calls against the MC server that
 * ElasterMCTestBase starts anew before each test, so every test begins from the same starting
 * inventory, and pins the error messages for bad input and unknown ids.
 */
package com.platform.vmo.elasterAgent.elaster;

import com.platform.vmo.common.ipSettingMgr.IPPool;
import com.platform.vmo.common.storageMgr.NFSFolder;
import com.platform.vmo.elasterAgent.base.AgentException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ElasterAgentStorageAndNetworkTest extends ElasterMCTestBase {

    @Test
    void createsListsUpdatesAndDeletesFolders() throws AgentException {
        // The folder list starts empty, so the size checks below count only the folder this test
        // adds.
        assertTrue(agent.getNSFolders(mc).isEmpty());
        agent.createNSFolder(new NFSFolder("images", "nfs1.elaster.local", "/export/images"), mc);
        List<NFSFolder> folders = agent.getNSFolders(mc);
        assertEquals(1, folders.size());
        assertEquals("nfs1.elaster.local", folders.get(0).getServer());

        // The name "images" identifies the folder and stays the same; only the path changes, and
        // the server must come through the update unchanged.
        agent.updateNSFolder(new NFSFolder("images", "nfs1.elaster.local", "/export/vm-images"), mc);
        assertEquals("/export/vm-images", agent.getNSFolders(mc).get(0).getPath());
        assertEquals("nfs1.elaster.local", agent.getNSFolders(mc).get(0).getServer());

        agent.deleteNSFolder("images", mc);
        assertTrue(agent.getNSFolders(mc).isEmpty());
        // A second delete of the same name must fail with 404, which shows the first delete really
        // removed the folder.
        assertEquals("HTTP 404: No folder with id images",
                assertThrows(AgentException.class, () -> agent.deleteNSFolder("images", mc)).getMessage());
    }

    @Test
    void createsGetsAndDeletesNetworkSegments() throws AgentException {
        agent.createNetworkSegment("storage", 20, "10.20.0.0", "255.255.0.0", "10.20.0.1", mc);
        agent.createNetworkSegment("tenants", 30, "10.30.0.0", "255.255.0.0", null, mc);
        // The starting inventory holds one segment, net-1 ("management"), and new ids follow in
        // creation order, so storage is net-2 and tenants net-3; the result follows the order of
        // the ids asked for, not the order of creation.
        List<IPPool> two = agent.getNetworkSegment(new String[] { "net-3", "net-1" }, mc);
        assertEquals("tenants", two.get(0).getName());
        assertEquals("management", two.get(1).getName());
        IPPool storage = agent.getNetworkSegment(new String[] { "net-2" }, mc).get(0);
        assertEquals("storage", storage.getName());
        assertEquals(20, storage.getVlan());
        assertEquals("10.20.0.0", storage.getBaseIP());
        assertEquals("255.255.0.0", storage.getMask());
        assertEquals("10.20.0.1", storage.getGateway());

        agent.deleteNetworkSegment("net-2", mc);
        assertThrows(AgentException.class, () -> agent.getNetworkSegment(new String[] { "net-2" }, mc));
        // The other two ids still resolve, so the delete removed only net-2.
        assertEquals(2, agent.getNetworkSegment(new String[] { "net-1", "net-3" }, mc).size());
    }

    @Test
    void aNullFolderANegativeVlanOrAnUnknownSegmentFails() throws AgentException {
        assertEquals("folder", assertThrows(AgentException.class, () -> agent.createNSFolder(null, mc)).getMessage());
        assertEquals("vlan", assertThrows(AgentException.class,
                () -> agent.createNetworkSegment("bad", -1, "10.0.0.0", "255.0.0.0", null, mc)).getMessage());
        // Getting an unknown segment fails without the "HTTP 404: " prefix that the delete error
        // below carries, and the test holds both forms.
        assertEquals("No network segment with id net-9", assertThrows(AgentException.class,
                () -> agent.getNetworkSegment(new String[] { "net-9" }, mc)).getMessage());
        assertEquals("HTTP 404: No network segment with id net-9", assertThrows(AgentException.class,
                () -> agent.deleteNetworkSegment("net-9", mc)).getMessage());
    }
}
