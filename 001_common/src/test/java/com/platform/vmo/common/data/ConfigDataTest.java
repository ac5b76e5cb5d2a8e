/*
 * Checks that ConfigCommonFactory hands back whatever ConfigCommon was passed to init, and runs
 * the validation rules of the manager, agent, machine and advanced config data classes. The
 * factory is used through static calls, so the first test resets it to null at both ends so that
 * no other test sees its stub. The agent config is built from a service config's environment map,
 * and its validity also depends on a value set on it directly.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.configMgr.ConfigException;
import com.platform.cf.cfutils.data.GenericConfigData;
import com.platform.vmo.common.configMgr.ConfigCommon;
import com.platform.vmo.common.configMgr.ConfigCommonFactory;
import com.platform.vmo.common.ipSettingMgr.IPPoolID;
import com.platform.vmo.common.security.Auth;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashMap;

import static org.junit.jupiter.api.Assertions.*;

class ConfigDataTest {

    /** The caller's ConfigCommon: it serves one manager config. */
    static class OneConfig implements ConfigCommon {
        final VMOManagerConfigData data = new VMOManagerConfigData();

        public GenericConfigData getConfigData(String pUrl) {
            return data;
        }

        public void setConfigData(String pUrl, GenericConfigData pConfigData) {
        }

        public VMOManagerConfigData getConfigData() {
            return data;
        }

        public AdvanceVMOConfigData getAdvanceConfigData() {
            return null;
        }

        public void setConfigData(Auth auth, VMOManagerConfigData configData) {
        }

        public String encryptString(String aStr) {
            return aStr;
        }

        public String decryptString(String aStr) {
            return aStr;
        }
    }

    @Test
    void factoryHandsOutTheConfigTheCallerGaveAndManagerConfigValidates() throws ConfigException {
        ConfigCommonFactory.init(null);
        // With no config set, getVMOMgrConfig throws ConfigException instead of returning null.
        assertThrows(ConfigException.class, ConfigCommonFactory::getVMOMgrConfig);
        OneConfig config = new OneConfig();
        ConfigCommonFactory.init(config);
        assertSame(config, ConfigCommonFactory.getVMOMgrConfig());

        VMOManagerConfigData data = ConfigCommonFactory.getVMOMgrConfig().getConfigData();
        // A new manager config is invalid until its required fields are set. The steps below show
        // that one minute to failover still fails and two minutes passes, and that a negative RFI
        // port makes the config invalid again.
        assertFalse(data.isValid());
        data.setLogLevel("INFO");
        data.setRmiPort(1099);
        data.setVmoMgrHostName("mgr");
        data.setVmoMgrInstallPath("/opt/vmo");
        data.setMinutesToFailover(1);
        assertFalse(data.isValid());
        data.setMinutesToFailover(2);
        assertTrue(data.isValid());
        data.setRfiPort(-1);
        assertFalse(data.isValid());
        // Resets the static factory so that later tests start with no config.
        ConfigCommonFactory.init(null);
    }

    @Test
    void agentConfigIsAViewOverTheServiceEnvironment() {
        EGOServiceConfigData service = new EGOServiceConfigData();
        HashMap<String, String> env = new HashMap<String, String>();
        env.put("VMO_AGENT_AUTH_LISTENER_PORT", "7001");
        env.put("VMO_AGENT_CMD_LISTENER_PORT", "7002");
        env.put("VMO_MGR_STATUS_NOTIFY_PORT", "7003");
        env.put("VMO_AGENT_LOG_DIR", "/var/log");
        env.put("VMO_AGENT_LOG_LEVEL", "INFO");
        env.put("VMO_AGENT_MAX_LOG_SIZE", "10");
        service.setEnvVars(env);
        VMOAgentConfigData agent = VMOAgentConfigData.getVMOAgentConfigData(service);
        // The six environment values alone are not enough; validity also needs the maximum number
        // of logs, which is set below.
        assertFalse(agent.isValid());
        agent.setMaxNumberOfLogs(5);
        assertTrue(agent.isValid());
        assertEquals(7002, agent.getCmdListenerPort());
        // setMaxNumberOfLogs does not add a VMO_AGENT_MAX_LOG_NUM entry to the service's
        // environment map.
        assertNull(service.getEnvVars().get("VMO_AGENT_MAX_LOG_NUM"));

        assertFalse(agent.isAgentSimulationMode());
        agent.setAgentSimulationMode(true);
        assertTrue(agent.isAgentSimulationMode());
        agent.setAgentSimulationMode(false);
        assertFalse(agent.isAgentSimulationMode());
    }

    @Test
    void machineConfigMapsVNICsToIPPools() {
        MachineConfigData data = new MachineConfigData();
        // VNIC slots are written by string key and read by int index: key "0" is found at index 0,
        // while an unset index and a null index both give null.
        assertNull(data.getIPPoolId(0));
        IPPoolID pool = new IPPoolID();
        data.setIPPoolId("0", pool);
        assertSame(pool, data.getIPPoolId(0));
        assertNull(data.getIPPoolId(1));
        assertNull(data.getIPPoolId(null));
    }

    /**
     * Builds one name/value parameter for the lookup test.
     */
    static AdvanceVMOParameter param(String name, String value) {
        AdvanceVMOParameter p = new AdvanceVMOParameter();
        p.setName(name);
        p.setValue(value);
        return p;
    }

    @Test
    void advancedConfigFindsTheFirstParameterByName() {
        AdvanceVMOConfigData data = new AdvanceVMOConfigData();
        assertNull(data.getAdvanceVMOParameter("x"));
        // Two parameters share the name "b"; the lookup returns the first one, value "2", and
        // matching depends on letter case, so "B" finds nothing.
        data.setConfiguration(Arrays.asList(param("a", "1"), param("b", "2"), param("b", "3")));
        assertEquals("2", data.getAdvanceVMOParameter("b").getValue());
        assertNull(data.getAdvanceVMOParameter("B"));
    }
}
