/*
 * Holds a snapshot of metrics for one VM: a VM id plus a map from metric name to VMMetricsAttr.
 * Setting a name that is already present replaces the earlier entry. Reads either fetch one
 * attribute by name or return a copy of them all.
 */
package com.platform.vmo.common.vmMgr;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Describes a VM's instant metrics.
 *
 */
public class VMMetrics implements Serializable {
    private static final long serialVersionUID = 10L;

    private VirtualMachineID vmid;
    /**
     * Keyed by each attribute's getName(), so names are unique within one metrics object.
     */
    private final Map<String, VMMetricsAttr> attrs = new HashMap<String, VMMetricsAttr>();

    public VMMetrics() {
    }

    /**
     * Returns a new Vector on each call. Changes to that Vector do not reach the map, and element
     * order follows the HashMap, not insertion order.
     */
    public Vector<VMMetricsAttr> getAttrs() {
        return new Vector<VMMetricsAttr>(attrs.values());
    }

    public VMMetricsAttr getAttr(String attrName) {
        return attrs.get(attrName);
    }

    /**
     * Returns null both when the name is absent and when the stored value is null.
     */
    public String getAttrValue(String attrName) {
        VMMetricsAttr attr = getAttr(attrName);
        if (attr == null)
            return null;

        return attr.getValue();
    }

    public void setAttr(String attrName, String attrValue) {
        VMMetricsAttr attr = new VMMetricsAttr();
        attr.setName(attrName);
        attr.setValue(attrValue);

        setAttr(attr);
    }

    /**
     * Adds each element to the current entries without clearing them, and a later element with the
     * same name overwrites an earlier one.
     */
    public void setAttrs(Vector<VMMetricsAttr> attrs) {
        for (VMMetricsAttr attr : attrs) {
            this.attrs.put(attr.getName(), attr);
        }
    }

    public void setAttr(VMMetricsAttr vmAttr) {
        attrs.put(vmAttr.getName(), vmAttr);
    }

    public void setVMID(VirtualMachineID vmid) {
        this.vmid = vmid;
    }

    public VirtualMachineID getVMID() {
        return this.vmid;
    }
}
