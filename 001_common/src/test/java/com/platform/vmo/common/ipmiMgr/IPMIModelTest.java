/*
 * Round-trips the IPMI data classes between their array-based forms (Hosts, Tool) and their
 * map-based forms (HostsProperties, ToolConfig). Each test builds one side, converts it to the
 * other and back, and then compares names, properties and executees.
 */
package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.data.ipmi.CommandArgs;
import com.platform.vmo.common.data.ipmi.Executee;
import com.platform.vmo.common.data.ipmi.Executees;
import com.platform.vmo.common.data.ipmi.Host;
import com.platform.vmo.common.data.ipmi.Hostnames;
import com.platform.vmo.common.data.ipmi.Hosts;
import com.platform.vmo.common.data.ipmi.Property;
import com.platform.vmo.common.data.ipmi.Tool;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.*;

class IPMIModelTest {

    @Test
    void hostsConvertToPropertiesAndBack() {
        HostsProperties hp = new HostsProperties();
        HostProperties node1 = new HostProperties("node1");
        node1.add(new Property("bmc", "10.0.0.1"));
        node1.add(new Property("user", "admin"));
        hp.add(node1);
        hp.add(new HostProperties("node2"));

        // Converting to Hosts gives one entry per host, including node2, which has no properties;
        // converting back restores both hosts by name.
        Hosts hosts = new Hosts(hp);
        assertEquals(2, hosts.getProperties().length);
        HostsProperties back = new HostsProperties(hosts);
        assertEquals(new HashSet<String>(Arrays.asList("node1", "node2")), back.getProperties().keySet());
        assertEquals("admin", back.get("node1").getProperties().get("user").getValue());
        assertTrue(back.get("node2").getProperties().isEmpty());
        assertTrue(hosts.toString().contains("Name:node1"));

        // A null Hosts gives an empty map, and get with null returns null. remove returns the
        // removed entry once and null after that.
        assertEquals(0, new HostsProperties(null).getProperties().size());
        assertNull(back.get(null));
        assertSame(back.get("node2"), back.remove("node2"));
        assertNull(back.remove("node2"));
    }

    @Test
    void toolConvertsToConfigAndBack() {
        Executee power = new Executee("ipmitool");
        power.setName("powerOn");
        power.setCommand("chassis");
        power.setCommandArgs(new CommandArgs(new String[] { "power", "on" }));
        Executees executees = new Executees();
        executees.setExecutees(new Executee[] { power });
        Tool tool = new Tool();
        tool.setToolname("ipmitool");
        tool.setClusterDefault(true);
        // The empty and null host names are dropped in the conversion, leaving only node1 and
        // node2 in the host set.
        tool.setHostnames(new Hostnames(new String[] { "node1", "", null, "node2" }));
        tool.setExecutees(executees);

        ToolConfig config = new ToolConfig(tool);
        assertEquals(new HashSet<String>(Arrays.asList("node1", "node2")), config.getHostset());
        // Executees are looked up by name, and the same object is returned.
        assertSame(power, config.getExecutee("powerOn"));

        Tool back = new Tool(config);
        assertEquals("ipmitool", back.getToolname());
        assertTrue(back.getClusterDefault());
        assertEquals(new HashSet<String>(Arrays.asList("node1", "node2")),
                new HashSet<String>(Arrays.asList(back.getHostnames().getHostnames())));
        assertArrayEquals(new Executee[] { power }, back.getExecutees().getExecutees());
        // Converting back to a Tool and again to a ToolConfig must print the same text, so the
        // round trip loses nothing that toString shows.
        assertEquals(config.toString(), new ToolConfig(back).toString());
    }
}
