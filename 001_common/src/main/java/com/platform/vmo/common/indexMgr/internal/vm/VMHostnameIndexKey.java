/*
 * Index key that orders VMs by the hostname stored in their hostname attribute, normalized through
 * Hostname. A constructor taking a string builds probe keys for lookups.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.cf.cfutils.utils.Hostname;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMAttr;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMHostnameIndexKey extends VMIndexKey {

    private final String vmHostname;

    public VMHostnameIndexKey(VM vm) {
        super(vm);
        VMAttr attr = vm.getAttr(VMAttr.VM_HOSTNAME_ATTRIBUTE_KEY);
        // An absent, null or empty attribute becomes an empty hostname. That sorts before every
        // nonempty one and keeps compareTo free of nulls.
        if (attr != null &&
                attr.getValue() != null &&
                attr
                        .getValue()
                        .length() >
                        0) {
            // The raw attribute passes through Hostname, so the key holds its getHostname result
            // rather than the raw text.
            Hostname hostname = new Hostname(attr.getValue());
            this.vmHostname = hostname.getHostname();
        } else {
            this.vmHostname = "";
        }
    }

    /**
     * The probe string is stored as given, without passing through Hostname.
     */
    public VMHostnameIndexKey(String vmHostname) {
        super(null);
        this.vmHostname = vmHostname;
    }

    public String getVmHostname() {
        return vmHostname;
    }

    public String toString() {
        return this.getClass().getCanonicalName() + " " +
                this.getIndexType() + " " +
                this.getVmHostname();
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMHostnameIndexKey) {
            VMHostnameIndexKey hostnameKey = (VMHostnameIndexKey) key;
            // Case-sensitive comparison. Because equals relies on it, two VMs with the same
            // hostname give equal keys.
            return this.vmHostname.compareTo(hostnameKey.getVmHostname());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        return this.compareTo(key) == 0;
    }


    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.VMHOSTNAME;
    }

}
