/*
 * Keeps two ordered indexes of VM IDs, one for regular VMs and one for templates, both keyed by a
 * single sort criterion fixed at construction. Keys come from VMIndexKeyFactory using that
 * criterion. handleVMUpdated re-keys a VM and places it in the index that matches whether it is a
 * template, and handleVMRemoved drops it from both. Callers read counts, sorted ID lists and key
 * ranges from either side. Every public method does its work under this object's lock, so the two
 * indexes are read and changed together.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.indexMgr.ObjIndex;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.Collection;
import java.util.List;

public class VMIndex {

    /**
     * handleVMUpdated removes a VM ID from both indexes before adding it to one, which keeps each
     * ID in at most one of them.
     */
    private final ObjIndex<VirtualMachineID> vmIndex = new ObjIndex<>();
    private final ObjIndex<VirtualMachineID> templateIndex = new ObjIndex<>();

    /**
     * Sort criterion passed to the factory for every key this index builds from a VM.
     */
    private final VMIndexKeyFactory.VMIndexType type;

   public VMIndex(VMIndexKeyFactory.VMIndexType type) {
       this.type = type;
   }

    public synchronized void addVM(VMIndexKey key) {
        this.vmIndex.add(key);
    }

    public synchronized void addTemplate(VMIndexKey key) {
        this.templateIndex.add(key);
    }

    public synchronized void removeVM(VMIndexKey key) {
        this.vmIndex.remove(key);
    }

    public synchronized void removeTemplate(VMIndexKey key) {
        this.templateIndex.remove(key);
    }

    public synchronized void clearVMs() {
        this.vmIndex.clear();
    }

    public synchronized void clearTemplates() {
        this.templateIndex.clear();
    }

    public synchronized int getNumVMs() {
        return this.vmIndex.getNumItems();
    }

    /**
     * Counts only in the regular-VM index; templates are never included.
     */
    public synchronized int getNumVMs(List<? extends VMIndexKey>
                    keys) {
        return this.vmIndex.getNumItems(keys);
    }

    public synchronized int getNumTemplates() {
        return this.templateIndex.getNumItems();
    }

    public synchronized List<VirtualMachineID> sortVMIDList(Collection<VirtualMachineID> unsortedVMIDs) {
        return this.vmIndex.sortList(unsortedVMIDs);
    }

    public synchronized List<VirtualMachineID> sortTemplateIDList(Collection<VirtualMachineID> unsortedVMIDs) {
        return this.templateIndex.sortList(unsortedVMIDs);
    }

    /**
     * Shared by getTemplates and getVMSet, where the flag selects which index is searched.
     */
    private synchronized List<VirtualMachineID> getList(List<? extends VMIndexKey> keys, boolean isTemplate) {
        ObjIndex<VirtualMachineID> myIndex = isTemplate ? this.templateIndex : this.vmIndex;
        return myIndex.getList(-1, -1, keys);
    }

    public List<VirtualMachineID> getTemplates(List<? extends VMIndexKey> keys) {
        return getList(keys, true);
    }

    public List<VirtualMachineID> getVMSet(List<? extends VMIndexKey> keys) {
        return getList(keys, false);
    }

    private VMIndexKey getIndexKey(VM vm) {
        return VMIndexKeyFactory.getVMIndexKey(this.type, vm);
    }

    public synchronized VMIndexKey reverseLookupKey(VM vm) {
        // Searches the regular index first and the templates only on a miss. A null result means
        // the VM ID is in neither index.
        VMIndexKey key = (VMIndexKey) this.vmIndex.reverseLookup(vm.getId());
        if (key == null) {
            key = (VMIndexKey) this.templateIndex.reverseLookup(vm.getId());
        }

        return key;
    }

    private synchronized void removeFromIndex(VirtualMachineID vmid) {
        /* remove from both indexes, the VM may have moved between them */
        this.vmIndex.remove(vmid);
        this.templateIndex.remove(vmid);
    }

    public synchronized List<? extends VMIndexKey> getKeys(CFUtilsConstants.CompareOp op, VMIndexKey key, boolean isTemplate) {
        ObjIndex<VirtualMachineID> myIndex = isTemplate ? this.templateIndex : this.vmIndex;
        // The cast through a raw List turns the ObjIndex key list into VMIndexKey elements without
        // a runtime check. It relies on this class adding only VMIndexKey objects.
        return (List<? extends VMIndexKey>) (List) myIndex.getKeys(op, key);
    }

    public synchronized List<? extends VMIndexKey> getKeys(VMIndexKey fromKey, boolean includeLow, VMIndexKey toKey,
                                                           boolean includeHigh, boolean isTemplate) {
        ObjIndex<VirtualMachineID> myIndex = isTemplate ? this.templateIndex : this.vmIndex;
        return (List<? extends VMIndexKey>) (List) myIndex.getKeys(fromKey, includeLow, toKey, includeHigh);
    }

    public synchronized void handleVMUpdated(VM newVM) {
        VMIndexKey oldKey = null;
        VMIndexKey newKey = null;
        ObjIndex<VirtualMachineID> oldIndex = null;
        ObjIndex<VirtualMachineID> newIndex = null;

        // The current key is found by VM ID before the new key is built from the updated VM.
        oldKey = reverseLookupKey(newVM);

        if (newVM != null) {
            newKey = getIndexKey(newVM);
            newIndex = newVM.isTemplate() ? this.templateIndex : this.vmIndex;
        }

        /* nothing to do if neither the key nor the index has changed */
        if (oldKey != null &&
                newKey != null &&
                oldKey.equals(newKey) &&
                oldIndex == newIndex) {
            return;
        }

        /* remove the VM from both indexes */
        if (oldKey != null) {
            // Removal is by ID from both indexes, so a VM that switched between template and
            // regular is not left behind in the old one.
            removeFromIndex(newVM.getId());
        }

        // The new key goes into the index chosen by isTemplate, so a VM turned into a template
        // ends up only in templateIndex.
        if (newKey != null)
            newIndex.add(newKey);
    }

    public synchronized void handleVMRemoved(VirtualMachineID vmid) {
        // Removal needs only the ID, not the VM or its key.
        removeFromIndex(vmid);
    }
}
