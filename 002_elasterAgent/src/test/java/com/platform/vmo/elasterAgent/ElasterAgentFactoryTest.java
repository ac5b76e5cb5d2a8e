/*
 * Checks that ElasterAgentFactory hands out one shared agent of type VM_ELASTER, and that exportVM
 * fails with the bundle's agentClient.op.unimplemented text.
 */
package com.platform.vmo.elasterAgent;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.elasterAgent.base.AgentException;
import com.platform.vmo.elasterAgent.base.GenericAgent;
import com.platform.vmo.elasterAgent.base.GenericConnectInfo;
import org.junit.jupiter.api.Test;

import java.util.ResourceBundle;

import static org.junit.jupiter.api.Assertions.*;

class ElasterAgentFactoryTest {

    @Test
    void givesOneElasterAgentWhoseUnsupportedOperationsFailWithTheBundleMessage() {
        GenericAgent agent = ElasterAgentFactory.getInstance();
        // assertSame shows that repeated calls return the very same instance.
        assertSame(agent, ElasterAgentFactory.getInstance());
        assertEquals(VMOConstants.VMType.VM_ELASTER, agent.getVmType());

        AgentException e = assertThrows(AgentException.class, () -> agent.exportVM(new GenericConnectInfo()));
        // The expected text is read from the bundle itself, so a change of wording there does not
        // break the test.
        assertEquals(ResourceBundle.getBundle(VMOConstants.VMO_MESSAGE_BUNDLE_BASE)
                .getString("agentClient.op.unimplemented"), e.getMessage());
    }
}
