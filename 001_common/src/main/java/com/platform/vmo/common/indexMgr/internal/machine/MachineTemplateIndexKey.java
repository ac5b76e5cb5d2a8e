/*
 * Orders machine index keys by the name of the template applied to each machine, so machines can
 * be sorted or looked up by template. A key built from a template string alone carries no machine
 * and is used as a lookup probe.
 */
package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

public class MachineTemplateIndexKey extends MachineIndexKey {

    private final String template;

    public MachineTemplateIndexKey(Machine machine) {
        super(machine != null ? machine.getId() : null);
        this.template = machine.getTemplateApplied();
    }

    public MachineTemplateIndexKey(String template) {
        super((Machine) null);
        this.template = template;
    }

    @Override
    public int compareTo(ObjIndexKey<MachineID> key) {
        if (key instanceof MachineTemplateIndexKey) {
            MachineTemplateIndexKey otherKey = (MachineTemplateIndexKey) key;
            // Nulls come first. Two keys without a template fall back to the parent ordering, and
            // a null template sorts before any set one. Set templates compare as strings, so
            // "base" sorts before "web".
            if (null == this.template && null == otherKey.template)
                return super.compareTo(key);
            if (null == this.template && null != otherKey.template)
                return -1;
            if (null != this.template && null == otherKey.template)
                return 1;
            return this.template.compareTo(otherKey.template);
        } else
            return this.getObj().compareTo(key.getObj());
    }

    @Override
    public boolean equals(ObjIndexKey<MachineID> key) {
        return this.compareTo(key) == 0;
    }

    @Override
    public MachineIndexKeyFactory.MachineIndexType getType() {
        return MachineIndexKeyFactory.MachineIndexType.TEMPLATE;
    }

    public String getTemplate() {
        return template;
    }
}
