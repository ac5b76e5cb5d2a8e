/*
 * Tests how ResourceRequirementExpression splits a requirement string into select and order parts,
 * the hypervisor, VM and host type maps of VMOConstants, and UserRole's lookup of role names.
 */
package com.platform.vmo.common;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.VMOConstants.HypervisorType;
import com.platform.vmo.common.VMOConstants.PhysicalHostType;
import com.platform.vmo.common.VMOConstants.VMType;
import com.platform.vmo.common.resourceRequirement.ResourceRequirementExpression;
import com.platform.vmo.common.security.UserRole;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class ConstantsAndRulesTest {

    @Test
    void resourceRequirementSplitsSelectAndOrder() {
        // Leading blanks and the select keyword are dropped; the select part is kept in
        // parentheses, while the order part keeps its keyword and inner spacing.
        ResourceRequirementExpression e = new ResourceRequirementExpression(" select (mem>1024) order (x*2)");
        assertEquals("(mem>1024)", e.getSelectExpression());
        assertEquals("order (x*2)", e.getOrderExpression());
        // toString joins "select", the select part and the order part with no spaces added.
        assertEquals("select(mem>1024)order (x*2)", e.toString());

        // A double-quoted expression is stored with the quotes turned into parentheses, and an
        // already parenthesised one is kept as it is.
        assertEquals("(a>1)", new ResourceRequirementExpression("\"a>1\"").getSelectExpression());
        assertEquals("(a>1)", new ResourceRequirementExpression("(a>1)").getSelectExpression());
        assertEquals("select(a>1)order(b)", new ResourceRequirementExpression("(a>1) order(b)").toString());
        // Without the select keyword, everything before order is wrapped in parentheses, the
        // trailing blank included.
        ResourceRequirementExpression old = new ResourceRequirementExpression("a>1 order(b)");
        assertEquals("(a>1 )", old.getSelectExpression());
        // A blank string prints as empty.
        assertEquals("", new ResourceRequirementExpression("   ").toString());

        ResourceRequirementExpression otherOrder = new ResourceRequirementExpression("select(mem>1024) order(y)");
        // These two differ only in the order part: they are unequal, yet compareTo reports 0.
        assertNotEquals(e, otherOrder);
        assertEquals(0, e.compareTo(otherOrder));
        // The copy constructor yields an equal expression.
        assertEquals(e, new ResourceRequirementExpression(e));
    }

    @Test
    void resourceRequirementMainPrintsTheParsedParts() {
        // System.out is swapped for a buffer and restored in finally, so a failing main cannot
        // leave later tests printing into it.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            ResourceRequirementExpression.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString();
        assertTrue(printed.contains("select string is: (testselect==select_order)"), printed);
        assertTrue(printed.contains("order string is: order (test2+(abc)*100)"), printed);
        assertTrue(printed.contains("order string is: order(test2&&(abc))"), printed);
    }

    @Test
    void constantsMapHypervisorsToVMAndHostTypes() {
        assertEquals(VMType.VM_ELASTER, VMOConstants.HYPERVISOR_TO_VM_TYPE_MAP.get(HypervisorType.ELASTER));
        assertEquals(HypervisorType.ELASTER, VMOConstants.VM_TO_HYPERVISOR_TYPE_MAP.get(VMType.VM_ELASTER));
        assertEquals(HypervisorType.KVM, VMOConstants.HOST_TO_HYPERVISOR_TYPE_MAP.get(PhysicalHostType.HOST_KVM));
        // VMType.UNKNOWN has no hypervisor entry, so the map lookup yields null.
        assertNull(VMOConstants.VM_TO_HYPERVISOR_TYPE_MAP.get(VMType.UNKNOWN));
        assertEquals("Elaster", VMOConstants.VM_TYPE_LONG_NAME_MAP.get(VMType.VM_ELASTER));
        assertEquals("UNKNOWN", VMOConstants.HOST_TYPE_LONG_NAME_MAP.get(PhysicalHostType.UNKNOWN));
        assertEquals(443, VMOConstants.HYPERVISOR_CONNECT_PORT_MAP.get(HypervisorType.ELASTER));
        assertEquals(65532, VMOConstants.VM_MAX_MEMORY_MAP.get(VMType.VM_ELASTER));
        assertEquals("select(XenEnterprise4||(ESX3&&!esx_cluster)||XenRedHat5||KVMRedHat5||ELASTER)",
                VMOConstants.EGO_SELECT_ALL_HYPERVISORS);
    }

    static CFUtilsConstants.Role roleOf(String name) {
        // An anonymous UserRole subclass reads the actualRole field that the constructor sets from
        // a role name.
        return new UserRole(name) {
            CFUtilsConstants.Role actual() {
                return actualRole;
            }
        }.actual();
    }

    @Test
    void userRoleMapsRoleNames() {
        assertEquals(CFUtilsConstants.Role.CLUSTER_ADMIN_ROLE, roleOf(VMOConstants.VMO_CLUSTER_ADMIN_ROLE));
        assertEquals(CFUtilsConstants.Role.USER_ROLE, roleOf("Consumer User"));
        assertEquals(CFUtilsConstants.Role.CONSUMER_ADMIN_ROLE, roleOf("Consumer Admin"));
        // Names match case-sensitively: the lowercase form maps to no role.
        assertNull(roleOf("consumer admin"));
        // A null name throws NullPointerException in the constructor.
        assertThrows(NullPointerException.class, () -> new UserRole(null));
    }
}
