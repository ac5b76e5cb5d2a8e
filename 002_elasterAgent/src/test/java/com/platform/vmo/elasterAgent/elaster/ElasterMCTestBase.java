package com.platform.vmo.elasterAgent.elaster;

import com.platform.vmo.elasterAgent.ElasterAgentFactory;
import com.platform.vmo.elasterAgent.base.GenericAgent;
import com.platform.vmo.elasterAgent.base.GenericConnectInfo;
import com.platform.vmo.stubs.elastermc.MCServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.io.IOException;

/**
 * Starts the MC stand-in with its starting inventory on a free port before each test and gives
 * the agent the manager uses and the connect info for that MC.
 */
abstract class ElasterMCTestBase {
    protected MCServer mcServer;
    protected final GenericAgent agent = ElasterAgentFactory.getInstance();
    protected GenericConnectInfo mc;

    @BeforeEach
    void startMC() throws IOException {
        mcServer = MCServer.start(0);
        mc = connectInfo("elaster");
    }

    @AfterEach
    void stopMC() {
        mcServer.stop();
    }

    protected GenericConnectInfo connectInfo(String password) {
        GenericConnectInfo info = new GenericConnectInfo();
        info.setHostname("localhost");
        info.setPort(mcServer.getPort());
        info.setUsername("admin");
        info.setPassword(password);
        return info;
    }
}
