/*
 * Keeps in-memory lookup indexes for VMs, physical hosts and machines: one typed index per
 * index-type enum value for each kind, plus one string index per kind that holds names for
 * substring search. Filter methods narrow a candidate ID collection one criterion at a time. Each
 * criterion turns part of the spec into index keys, reads the matching IDs from one typed index
 * and intersects them with the running result. A null candidate collection means no restriction
 * yet, and an empty one ends the work early. The update and remove methods must run as objects
 * change so the typed and string indexes agree; sorting maps a sort type to one typed index, with
 * a default when none is given.
 */
package com.platform.vmo.common.indexMgr.internal;

import com.platform.vmo.common.VMOConstants.MachineSortType;
import com.platform.vmo.common.VMOConstants.PhysicalHostType;
import com.platform.vmo.common.VMOConstants.VMSortType;
import com.platform.vmo.common.VMOConstants.VMType;
import com.platform.vmo.common.indexMgr.IndexMgr;
import com.platform.vmo.common.indexMgr.StringSearchIndex;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostCPUUtilIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostExtResAttrIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostExtResAttrsIndex;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndex;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostMemUtilIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostStatusIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostTypeIndexKey;
import com.platform.vmo.common.indexMgr.internal.machine.MachineAdapterIDIndexKey;
import com.platform.vmo.common.indexMgr.internal.machine.MachineAdapterTypeIndexKey;
import com.platform.vmo.common.indexMgr.internal.machine.MachineIndex;
import com.platform.vmo.common.indexMgr.internal.machine.MachineIndexKey;
import com.platform.vmo.common.indexMgr.internal.machine.MachineIndexKeyFactory;
import com.platform.vmo.common.indexMgr.internal.machine.MachineIndexKeyFactory.MachineIndexType;
import com.platform.vmo.common.indexMgr.internal.machine.MachineNameIndexKey;
import com.platform.vmo.common.indexMgr.internal.machine.MachineProvisionStatusIndexKey;
import com.platform.vmo.common.indexMgr.internal.machine.MachineStatusIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMCPUNumIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMCPUUtilIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMHostIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMHostnameIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMIndex;
import com.platform.vmo.common.indexMgr.internal.vm.VMIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMIndexKeyFactory;
import com.platform.vmo.common.indexMgr.internal.vm.VMIndexKeyFactory.VMIndexType;
import com.platform.vmo.common.indexMgr.internal.vm.VMMemSizeIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMMemUtilIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMNameIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMStatusIndexKey;
import com.platform.vmo.common.indexMgr.internal.vm.VMTypeIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineFilterSpec;
import com.platform.vmo.common.machineMgr.MachineID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostFilterSpec;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostSortSpec;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.RangeCompare;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMFilterSpec;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IndexMgrI implements IndexMgr {

   /**
    * One VMIndex per VMIndexType, all created in the constructor, so every vmIndex.get in this
    * class can assume a non-null result.
    */
   protected final Map<VMIndexType, VMIndex> vmIndex = new HashMap<VMIndexType, VMIndex>();
   /**
    * VM names for substring search; it is kept in step only by updateVMInIndex and is read with a
    * lowercased name fragment when filtering VMs.
    */
   protected final StringSearchIndex vmStrIndex;
   /**
    * One index per PhysicalHostIndexType; the EXT_RES_ATTR entry must be a
    * PhysicalHostExtResAttrsIndex because filterPhysicalHostIDsByFilterSpec casts it to that type.
    */
   protected final HashMap<PhysicalHostIndexType, PhysicalHostIndex> hostIndex;
   /**
    * Host names for substring search; it serves both the host hostname filter and the VM hostname
    * filter, which maps matching host names to VM HOST keys.
    */
   protected final StringSearchIndex hostStrIndex;
   private final HashMap<MachineIndexType, MachineIndex> machineIndex;
   /**
    * Machine names for substring search; unlike the VM and host string indexes it is maintained
    * with explicit add and remove calls in updateMachineInIndex.
    */
   private final StringSearchIndex machineNameStrIndex;

   /**
    * Builds every typed index up front by walking each enum's values(), so an index exists for
    * every type before any update or query arrives.
    */
   public IndexMgrI() {
      for (final VMIndexType indexType : VMIndexKeyFactory.VMIndexType
         .values()) {
         vmIndex.put(indexType, new VMIndex(indexType));
      }
      vmStrIndex = new StringSearchIndex();
      hostIndex = new HashMap<PhysicalHostIndexType, PhysicalHostIndex>();
      for (final PhysicalHostIndexType indexType : PhysicalHostIndexKeyFactory.PhysicalHostIndexType
         .values()) {
         // EXT_RES_ATTR gets the subclass that can hand out a separate index per attribute name,
         // which the external-attribute filter relies on.
         if (indexType == PhysicalHostIndexType.EXT_RES_ATTR) {
            hostIndex.put(indexType, new PhysicalHostExtResAttrsIndex(
               indexType));
         }
         else {
            hostIndex.put(indexType, new PhysicalHostIndex(indexType));
         }
      }
      hostStrIndex = new StringSearchIndex();
      machineIndex = new HashMap<MachineIndexType, MachineIndex>();
      for (final MachineIndexType indexType : MachineIndexKeyFactory.MachineIndexType
         .values()) {
         machineIndex.put(indexType, new MachineIndex(indexType));
      }
      machineNameStrIndex = new StringSearchIndex();
   }

   /**
    * A null or unmapped sort type falls back to the ID index; otherwise names map one-to-one, e.g.
    * DESCRIPTION selects VMDESCRIPTION and OS selects VMOS.
    */
   private VMIndexType convertVMSortTypeToVMIndexType(
      final VMSortType sortType) {
      final VMIndexType def = VMIndexType.ID;
      if (sortType == null) {
         return def;
      }
      switch (sortType) {
      case NAME:
         return VMIndexType.NAME;
      case STATUS:
         return VMIndexType.STATUS;
      case HOST:
         return VMIndexType.HOST;
      case CPU_UTIL:
         return VMIndexType.CPUUTIL;
      case MEM_UTIL:
         return VMIndexType.MEMUTIL;
      case MEMSIZE:
         return VMIndexType.MEMSIZE;
      case CPUNUM:
         return VMIndexType.CPUNUM;
      case DESCRIPTION:
         return VMIndexType.VMDESCRIPTION;
      case OS:
         return VMIndexType.VMOS;
      default:
         return def;
      }
   }

   /**
    * A null spec, a null sort type or an unmapped type all select the NAME index, the same index
    * sortPIDs uses to order any leftover hosts.
    */
   private PhysicalHostIndexType convertPhysicalHostSortTypeToPhysicalHostIndexType(
      final PhysicalHostSortSpec sortSpec) {
      final PhysicalHostIndexType def = PhysicalHostIndexType.NAME;
      if (sortSpec == null) {
         return def;
      }
      if (sortSpec.getSortType() == null) {
         return def;
      }
      switch (sortSpec.getSortType()) {
      case STATUS:
         return PhysicalHostIndexType.STATUS;
      case CPU_UTIL:
         return PhysicalHostIndexType.CPUUTIL;
      case MEM_UTIL:
         return PhysicalHostIndexType.MEMUTIL;
      case NAME:
         return PhysicalHostIndexType.NAME;
      case EXT_RES_ATTR:
         return PhysicalHostIndexType.EXT_RES_ATTR;
      default:
         return def;
      }
   }

   /**
    * A null or unmapped sort type falls back to the ID index; each listed case maps to the index
    * type of the same name.
    */
   private MachineIndexType convertMachineSortTypeToMachineIndexType(
      final MachineSortType sortType) {
      final MachineIndexType def = MachineIndexType.ID;
      if (sortType == null) {
         return def;
      }
      switch (sortType) {
      case NAME:
         return MachineIndexType.NAME;
      case STATUS:
         return MachineIndexType.STATUS;
      case TEMPLATE:
         return MachineIndexType.TEMPLATE;
      case CPUUTIL:
         return MachineIndexType.CPUUTIL;
      case MEMUTIL:
         return MachineIndexType.MEMUTIL;
      case ADAPTERID:
         return MachineIndexType.ADAPTERID;
      case ADAPTERTYPE:
         return MachineIndexType.ADAPTERTYPE;
      case ID:
         return MachineIndexType.ID;
      default:
         return def;
      }
   }

   /**
    * Intersects the running candidate set with the IDs the index holds for the given keys, reading
    * template IDs or VM IDs according to isTemplate. Example: candidates {a, b, c} and index
    * result {b, c, d} give {b, c}.
    */
   protected Set<VirtualMachineID> filterVMIDs(final VMIndex filterIndex,
      final List<? extends VMIndexKey> keys,
      final Set<VirtualMachineID> vmids, final boolean isTemplate) {
      // An empty candidate set cannot grow by intersection, so the index is not queried and the
      // same empty instance is returned.
      if ((vmids != null) && vmids.isEmpty()) {
         return vmids;
      }
      final Set<VirtualMachineID> filteredVMIDs = new HashSet<VirtualMachineID>(
         (isTemplate) ? filterIndex.getTemplates(keys) : filterIndex
            .getVMSet(keys));
      // Null candidates mean no earlier criterion applied, so the index result alone becomes the
      // candidate set.
      if (vmids == null) {
         return filteredVMIDs;
      }
      // Intersects in a fresh set so the caller's set is left as it was passed in.
      final Set<VirtualMachineID> vmset = new HashSet<VirtualMachineID>();
      vmset.addAll(vmids);
      vmset.retainAll(filteredVMIDs);
      return vmset;
   }

   /**
    * Applies each criterion set in the spec in a fixed order (types, host name, status, VM name,
    * memory size, memory range, CPU util, CPU count range, memory util, VM hostname), so criteria
    * combine as an AND. A null spec returns the input unchanged. With no criterion set, a null
    * input stays null.
    */
   public Set<VirtualMachineID> filterVMIDsByFilterSpec(
      Set<VirtualMachineID> filteredVMIDs, final VMFilterSpec spec) {
      if (spec == null) {
         return filteredVMIDs;
      }
      VMIndex filterInd;
      List<? extends VMIndexKey> keys;
      // All requested VM types go into one key list and one lookup against the VMTYPE index.
      if ((spec.getTypes() != null) && !spec.getTypes().isEmpty()) {
         filterInd = vmIndex.get(VMIndexType.VMTYPE);
         final List<VMTypeIndexKey> typeKeys = new ArrayList<VMTypeIndexKey>();
         for (final VMType t : spec.getTypes()) {
            typeKeys.add(new VMTypeIndexKey(t));
         }
         keys = typeKeys;
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      List<String> names;
      // Finds host names through the host string index using the lowercased fragment, then looks
      // up VMs by the matching host IDs in the HOST index; an empty hostname string skips this
      // criterion.
      if ((spec.getHostname() != null) && (spec.getHostname().length() > 0)) {
         names = hostStrIndex.searchSubstring(spec.getHostname().toLowerCase());
         List<VMHostIndexKey> hostKeys;
         hostKeys = new ArrayList<VMHostIndexKey>();
         for (final String name : names) {
            hostKeys.add(new VMHostIndexKey(new PhysicalHostID(
               new Hostname(name))));
         }
         filterInd = vmIndex.get(VMIndexType.HOST);
         keys = hostKeys;
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // A single status key selects VMs with exactly that status.
      if (spec.getStatus() != null) {
         filterInd = vmIndex.get(VMIndexType.STATUS);
         keys = Arrays
            .asList(new VMStatusIndexKey[] { new VMStatusIndexKey(spec
               .getStatus()) });
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // The VM name fragment is lowercased and searched in the VM string index, and every matching
      // full name becomes a key for the NAME index.
      if (spec.getVmName() != null) {
         names = vmStrIndex.searchSubstring(spec.getVmName().toLowerCase());
         final List<VMNameIndexKey> nameKeys = new ArrayList<VMNameIndexKey>();
         filterInd = vmIndex.get(VMIndexType.NAME);
         for (final String name : names) {
            nameKeys.add(new VMNameIndexKey(name));
         }
         keys = nameKeys;
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // The comparison operator and the size go to the MEMSIZE index, which expands them into the
      // list of matching keys; a size of zero or less skips the criterion even when an operator is
      // set.
      if ((spec.getMemSizeCompareOp() != null) && (spec.getMemSizeInMB() > 0)) {
         filterInd = vmIndex.get(VMIndexType.MEMSIZE);
         keys = filterInd.getKeys(spec.getMemSizeCompareOp(),
            new VMMemSizeIndexKey(spec.getMemSizeInMB()), spec.isTemplate());
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // Both range ends are converted with intValue() before becoming keys, and the include flags
      // decide whether keys equal to an end are kept.
      if (spec.getMemSizeRangeCompare() != null) {
         final RangeCompare rangeCompare = spec.getMemSizeRangeCompare();
         filterInd = vmIndex.get(VMIndexType.MEMSIZE);
         keys = filterInd.getKeys(
            new VMMemSizeIndexKey(rangeCompare.getLowValue()
               .intValue()), rangeCompare.isIncludeLow(),
            new VMMemSizeIndexKey(rangeCompare.getHighValue()
               .intValue()), rangeCompare.isIncludeHigh(),
            spec.isTemplate());
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // As with memory size, a CPU utilisation of zero or less turns this criterion off.
      if ((spec.getCpuUtilCompareOp() != null) && (spec.getCpuUtil() > 0)) {
         filterInd = vmIndex.get(VMIndexType.CPUUTIL);
         keys = filterInd.getKeys(spec.getCpuUtilCompareOp(),
            new VMCPUUtilIndexKey(spec.getCpuUtil()), spec.isTemplate());
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // Same range handling as memory size, applied to the CPUNUM index.
      if (spec.getCpuNumRangeCompare() != null) {
         final RangeCompare rangeCompare = spec.getCpuNumRangeCompare();
         filterInd = vmIndex.get(VMIndexType.CPUNUM);
         keys = filterInd.getKeys(
            new VMCPUNumIndexKey(rangeCompare.getLowValue()
               .intValue()), rangeCompare.isIncludeLow(),
            new VMCPUNumIndexKey(rangeCompare.getHighValue()
               .intValue()), rangeCompare.isIncludeHigh(),
            spec.isTemplate());
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // A memory utilisation of zero or less turns this criterion off.
      if ((spec.getMemUtilCompareOp() != null) && (spec.getMemUtil() > 0)) {
         filterInd = vmIndex.get(VMIndexType.MEMUTIL);
         keys = filterInd.getKeys(spec.getMemUtilCompareOp(),
            new VMMemUtilIndexKey(spec.getMemUtil()), spec.isTemplate());
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      // Unlike the host-name criterion above, the VM hostname is used as one exact key without any
      // substring search.
      if ((spec.getVmHostname() != null)
         && (spec.getVmHostname().length() > 0)) {
         filterInd = vmIndex.get(VMIndexType.VMHOSTNAME);
         keys = Arrays
            .asList(new VMHostnameIndexKey[] { new VMHostnameIndexKey(spec
               .getVmHostname()) });
         filteredVMIDs = filterVMIDs(filterInd, keys, filteredVMIDs,
            spec.isTemplate());
      }
      return filteredVMIDs;
   }

   /**
    * Machine version of filterVMIDs with the same null and empty rules, reading the full match for
    * the keys with the same -1, -1 arguments used in getAllMachineIDsInIndex.
    */
   protected Set<MachineID> filterMachineIDs(final MachineIndex filterIndex,
      final List<? extends MachineIndexKey> keys, final Set<MachineID> ids) {
      if ((ids != null) && ids.isEmpty()) {
         return ids;
      }
      final Set<MachineID> filteredMachineIDs = new HashSet<MachineID>(
         filterIndex.getMachineSet(-1, -1, keys));
      if (ids == null) {
         return filteredMachineIDs;
      }
      final Set<MachineID> machineSet = new HashSet<MachineID>();
      machineSet.addAll(ids);
      machineSet.retainAll(filteredMachineIDs);
      return machineSet;
   }

   /**
    * Host version of the candidate intersection with the same null and empty rules; the result
    * comes back as a list.
    */
   protected List<PhysicalHostID> filterPhysicalHostIDs(
      final PhysicalHostIndex filterIndex,
      final List<? extends PhysicalHostIndexKey> keys,
      final List<PhysicalHostID> pids) {
      if ((pids != null) && pids.isEmpty()) {
         return pids;
      }
      final List<PhysicalHostID> filteredPIDs = filterIndex.getPhysicalHostSet(
         -1, -1, keys);
      if (pids == null) {
         return filteredPIDs;
      }
      // Intersecting through a HashSet does not keep the order of pids and collapses duplicates.
      final Set<PhysicalHostID> pidset = new HashSet<PhysicalHostID>();
      pidset.addAll(pids);
      pidset.retainAll(filteredPIDs);
      return new ArrayList<PhysicalHostID>(pidset);
   }

   /**
    * Narrows host IDs by the criteria set in the spec, in order: types, host name, status, CPU
    * util, memory util, then external resource attributes. A null spec returns pids unchanged.
    */
   public List<PhysicalHostID> filterPhysicalHostIDsByFilterSpec(
      List<PhysicalHostID> pids, final PhysicalHostFilterSpec spec) {
      List<? extends PhysicalHostIndexKey> keys = null;
      if (spec != null) {
         if ((spec.getTypes() != null) && !spec.getTypes().isEmpty()) {
            final PhysicalHostIndex filterInd = hostIndex
               .get(PhysicalHostIndexType.HOST_TYPE);
            final List<PhysicalHostTypeIndexKey> typeKeys = new ArrayList<PhysicalHostTypeIndexKey>();
            for (final PhysicalHostType t : spec.getTypes()) {
               typeKeys.add(new PhysicalHostTypeIndexKey(t));
            }
            keys = typeKeys;
            pids = filterPhysicalHostIDs(filterInd, keys, pids);
         }
         // Name fragments are searched in the host string index, and each matching name is wrapped
         // as a host ID key for the NAME index.
         if (spec.getHostname() != null) {
            final PhysicalHostIndex filterInd = hostIndex
               .get(PhysicalHostIndexType.NAME);
            final List<PhysicalHostIndexKey> nameKeys = new ArrayList<PhysicalHostIndexKey>();
            final List<String> names = hostStrIndex.searchSubstring(spec
               .getHostname().toLowerCase());
            for (final String s : names) {
               nameKeys.add(new PhysicalHostIndexKey(new PhysicalHostID(
                  new Hostname(s))));
            }
            keys = nameKeys;
            pids = filterPhysicalHostIDs(filterInd, keys, pids);
         }
         if (spec.getStatus() != null) {
            final PhysicalHostIndex filterInd = hostIndex
               .get(PhysicalHostIndexType.STATUS);
            keys = Arrays
               .asList(new PhysicalHostStatusIndexKey[] { new PhysicalHostStatusIndexKey(
                  spec.getStatus()) });
            pids = filterPhysicalHostIDs(filterInd, keys, pids);
         }
         // A utilisation of zero or less skips the criterion, as in the VM filter.
         if ((spec.getCpuUtilCompareOp() != null) && (spec.getCpuUtil() > 0)) {
            final PhysicalHostIndex filterInd = hostIndex
               .get(PhysicalHostIndexType.CPUUTIL);
            keys = filterInd.getKeys(spec.getCpuUtilCompareOp(),
               new PhysicalHostCPUUtilIndexKey(spec.getCpuUtil()));
            pids = filterPhysicalHostIDs(filterInd, keys, pids);
         }
         if ((spec.getMemUtilCompareOp() != null) && (spec.getMemUtil() > 0)) {
            final PhysicalHostIndex filterInd = hostIndex
               .get(PhysicalHostIndexType.MEMUTIL);
            keys = filterInd.getKeys(spec.getMemUtilCompareOp(),
               new PhysicalHostMemUtilIndexKey(spec.getMemUtil()));
            pids = filterPhysicalHostIDs(filterInd, keys, pids);
         }
         // Different attribute names combine as an AND, and the values listed for one name combine
         // as an OR. Example: {zone: [a, b], arch: [x]} keeps hosts in zone a or b, then those of
         // them with arch x.
         if ((spec.getExternalResourceAttrs() != null)
            && (spec.getExternalResourceAttrs().size() > 0)) {
            final Map<String, List<String>> extResAttrs = spec
               .getExternalResourceAttrs();
            final Set<String> extResAttrNames = extResAttrs.keySet();
            List<String> possibleValues;
            final PhysicalHostExtResAttrsIndex extResAttrFilterInd = (PhysicalHostExtResAttrsIndex) hostIndex
               .get(PhysicalHostIndexType.EXT_RES_ATTR);
            // For each external resource attribute, query its index with
            // all the possible values and join the results as a
            // candidate set. The candidate set is then filtered again
            // by the next external resource attribute.
            for (final String extResAttrName : extResAttrNames) {
               // Each attribute name has its own index inside the external-attribute index, and
               // the keys below are looked up there.
               final PhysicalHostIndex ind = extResAttrFilterInd
                  .getPhysicalHostIndexForAttr(extResAttrName);
               // get possible values for that resource attr
               possibleValues = extResAttrs.get(extResAttrName);
               final Set<PhysicalHostID> unionSet = new HashSet<PhysicalHostID>();
               // Each value is intersected with the same incoming pids, so a null pids lets each
               // value draw on the whole attribute index; an empty value list yields an empty
               // union.
               for (final String value : possibleValues) {
                  final List<PhysicalHostExtResAttrIndexKey> extResAttrKeys = Arrays
                     .asList(new PhysicalHostExtResAttrIndexKey[] { new PhysicalHostExtResAttrIndexKey(
                        extResAttrName, value) });
                  final List<PhysicalHostID> tmpPIDs = filterPhysicalHostIDs(
                     ind, extResAttrKeys, pids);
                  unionSet.addAll(tmpPIDs);
               }
               // Replacing pids with the union makes the next attribute narrow this result, and
               // later criteria would see an empty list if nothing matched.
               pids = new ArrayList<PhysicalHostID>(unionSet);
            }
         }
      }
      return pids;
   }

   /**
    * Drops the host from every typed index, then reports its name as changed to null so the host
    * string index stops holding it.
    */
   @Override
   public void removeHostFromIndex(final PhysicalHostID pid) {
      // update indexes
      for (final PhysicalHostIndexType indexType : PhysicalHostIndexKeyFactory.PhysicalHostIndexType
         .values()) {
         PhysicalHostIndex ind;
         ind = hostIndex.get(indexType);
         ind.removeHost(pid);
      }
      hostStrIndex.handleStrUpdated(pid.getHostname().getHostname(), null);
   }

   /**
    * Tells every typed VM index that the VM is gone.
    */
   @Override
   public void removeVMFromIndex(final VirtualMachineID vmid) {
      // update index
      for (final VMIndexType indexType : VMIndexKeyFactory.VMIndexType
         .values()) {
         VMIndex ind;
         ind = vmIndex.get(indexType);
         ind.handleVMRemoved(vmid);
      }
   }

   /**
    * The chosen index may return only some of pids; the rest are appended in NAME order. pids must
    * be non-null and mutable, because removeAll strips the sorted IDs from the caller's list,
    * leaving only the leftovers in it.
    */
   @Override
   public List<PhysicalHostID> sortPIDs(final PhysicalHostSortSpec sortSpec,
      final List<PhysicalHostID> pids) {
      final PhysicalHostIndexType indexType = convertPhysicalHostSortTypeToPhysicalHostIndexType(sortSpec);
      PhysicalHostIndex ind = hostIndex.get(indexType);
      final List<PhysicalHostID> sortedPIDs = ind.sortPIDList(pids, sortSpec);
      pids.removeAll(sortedPIDs);
      if (pids.size() > 0) {
         // append rest of list, sorted by name, at the end of sorted list
         ind = hostIndex.get(PhysicalHostIndexKeyFactory.PhysicalHostIndexType.NAME);
         // The leftovers are sorted with the same spec but by the NAME index.
         sortedPIDs.addAll(ind.sortPIDList(pids, sortSpec));
      }
      return sortedPIDs;
   }

   /**
    * isTemplate picks template ordering or VM ordering from the same index.
    */
   @Override
   public List<VirtualMachineID> sortVMIDs(final VMSortType sortType,
      final Collection<VirtualMachineID> vmids, final boolean isTemplate) {
      final VMIndex ind = vmIndex.get(convertVMSortTypeToVMIndexType(sortType));
      return (isTemplate) ? ind.sortTemplateIDList(vmids) : ind
         .sortVMIDList(vmids);
   }

   /**
    * Reads the host's current key from the NAME index before the typed indexes are updated, since
    * after the update only the new value would be found there.
    */
   @Override
   public void updateHostInIndex(final PhysicalHost newHost) {
      // get old name key
      PhysicalHostIndex nameInd = hostIndex
         .get(PhysicalHostIndexType.NAME);
      final PhysicalHostIndexKey nameKey = nameInd.reverseLookupKey(newHost);
      for (final PhysicalHostIndexType indexType : PhysicalHostIndexKeyFactory.PhysicalHostIndexType
         .values()) {
         PhysicalHostIndex ind;
         ind = hostIndex.get(indexType);
         ind.handleUpdatedHost(newHost);
      }
      // When the old key still holds the same host ID, the name has not changed and the string
      // index is left alone.
      if ((nameKey != null) && nameKey.getObj().equals(newHost.getId())) {
         return;
      }
      // A null old name, as for a host not indexed before, turns this into a plain addition of the
      // new name.
      hostStrIndex
         .handleStrUpdated(
            (nameKey != null) ? nameKey.getObj().getHostname().getHostname()
               : null,
            newHost.getId().getHostname().getHostname());
   }

   /**
    * Reads the VM's old name from the NAME index before the typed indexes change; afterwards the
    * lookup would return the new name.
    */
   @Override
   public void updateVMInIndex(final VM newVM) {
      // get old VM name
      final VMIndex nameInd = vmIndex.get(VMIndexType.NAME);
      final VMNameIndexKey nameKey = (VMNameIndexKey) nameInd
         .reverseLookupKey(newVM);
      // update indexes
      for (final VMIndexType indexType : VMIndexKeyFactory.VMIndexType
         .values()) {
         VMIndex ind;
         ind = vmIndex.get(indexType);
         ind.handleVMUpdated(newVM);
      }
      // Same name: the VM string index needs no change. Example: renaming "web1" to "web2" passes
      // "web1" and "web2"; a VM not indexed before passes null and its name.
      if ((nameKey != null) && nameKey.getVmName().equals(newVM.getName())) {
         return;
      }
      vmStrIndex.handleStrUpdated(
         (nameKey != null) ? nameKey.getVmName() : null, newVM.getName());
   }

   /**
    * Lists every host held by the NAME index, with the same -1, -1 arguments used for full lookups
    * elsewhere.
    */
   @Override
   public List<PhysicalHostID> getAllPhysicalHostIDsInIndex() {
      return hostIndex.get(PhysicalHostIndexType.NAME)
         .getPhysicalHostSet(-1, -1);
   }

   /**
    * A null key list asks the ID index for every VM rather than for VMs matching particular keys.
    */
   @Override
   public List<VirtualMachineID> getAllVMIDsInIndex() {
      return vmIndex.get(VMIndexType.ID).getVMSet(null);
   }

   @Override
   public List<VirtualMachineID> getAllTemplateIDsInIndex() {
      // Same full lookup as getAllVMIDsInIndex, but for templates.
      return vmIndex.get(VMIndexType.ID).getTemplates(null);
   }

   /**
    * Removes the machine from every typed machine index.
    */
   @Override
   public void removeMachineFromIndex(final MachineID id) {
      for (final MachineIndexType indexType : MachineIndexKeyFactory.MachineIndexType
         .values()) {
         MachineIndex ind;
         ind = machineIndex.get(indexType);
         ind.removeFromIndex(id);
      }

   }

   /**
    * The caller supplies both the old and the new machine, so no reverse lookup is needed. A null
    * old machine means an add, and a null new machine means a removal.
    */
   @Override
   public void updateMachineInIndex(final Machine oldMachine,
      final Machine newMachine) {
      for (final MachineIndexType indexType : MachineIndexKeyFactory.MachineIndexType
         .values()) {
         MachineIndex ind;
         ind = machineIndex.get(indexType);
         ind.handleMachineUpdated(oldMachine, newMachine);
      }
      // Names are compared only when both machines are present; an unchanged name leaves the
      // machine string index as it is.
      if (((oldMachine != null) && (newMachine != null))
         && oldMachine.getName().equals(newMachine.getName())) {
         return;
      }
      // A rename from "db1" to "db2" removes "db1" and adds "db2".
      if (oldMachine != null) {
         machineNameStrIndex.remove(oldMachine.getName());
      }
      if (newMachine != null) {
         machineNameStrIndex.add(newMachine.getName());
      }
   }

   @Override
   public List<MachineID> getAllMachineIDsInIndex() {
      // Lists every machine held by the ID index.
      return machineIndex.get(MachineIndexType.ID).getMachineSet(-1, -1);
   }

   /**
    * Applies host name (searched in the machine name string index), adapter ID, adapter type,
    * status and provision status in that order, each narrowing the set. A null spec returns the
    * input unchanged.
    */
   @Override
   public Set<MachineID> filterMachineIDsByFilterSpec(
      Set<MachineID> filteredMachineIDs, final MachineFilterSpec spec) {
      if (spec == null) {
         return filteredMachineIDs;
      }

      MachineIndex filterInd;
      List<? extends MachineIndexKey> keys;

      if (spec.getHostname() != null) {
         // The fragment is lowercased before searching, and each matching full machine name
         // becomes a key for the NAME index.
         final List<String> names = machineNameStrIndex.searchSubstring(spec
            .getHostname().toLowerCase());
         final List<MachineNameIndexKey> nameKeys = new ArrayList<MachineNameIndexKey>();

         filterInd = machineIndex.get(MachineIndexType.NAME);
         for (final String name : names) {
            nameKeys.add(new MachineNameIndexKey(name));
         }
         keys = nameKeys;
         filteredMachineIDs = filterMachineIDs(filterInd, keys,
            filteredMachineIDs);
      }

      if (spec.getAdapterID() != null) {
         filterInd = machineIndex.get(MachineIndexType.ADAPTERID);
         keys = Arrays
            .asList(new MachineAdapterIDIndexKey[] { new MachineAdapterIDIndexKey(
               spec.getAdapterID()) });
         filteredMachineIDs = filterMachineIDs(filterInd, keys,
            filteredMachineIDs);
      }
      if (spec.getAdapterType() != null) {
         filterInd = machineIndex.get(MachineIndexType.ADAPTERTYPE);
         keys = Arrays
            .asList(new MachineAdapterTypeIndexKey[] { new MachineAdapterTypeIndexKey(
               spec.getAdapterType()) });
         filteredMachineIDs = filterMachineIDs(filterInd, keys,
            filteredMachineIDs);
      }
      if (spec.getMachineStatus() != null) {
         filterInd = machineIndex.get(MachineIndexType.STATUS);
         keys = Arrays
            .asList(new MachineStatusIndexKey[] { new MachineStatusIndexKey(
               spec.getMachineStatus()) });
         filteredMachineIDs = filterMachineIDs(filterInd, keys,
            filteredMachineIDs);
      }
      if (spec.getMachineProvisionStatus() != null) {
         filterInd = machineIndex.get(MachineIndexType.PROVISIONSTATUS);
         keys = Arrays
            .asList(new MachineProvisionStatusIndexKey[] { new MachineProvisionStatusIndexKey(
               spec.getMachineProvisionStatus()) });
         filteredMachineIDs = filterMachineIDs(filterInd, keys,
            filteredMachineIDs);
      }
      return filteredMachineIDs;
   }

   /**
    * A null or unmapped sort type orders the machines by the ID index.
    */
   @Override
   public List<MachineID> sortMachineIDs(final MachineSortType sortType,
      final Collection<MachineID> ids) {
      final MachineIndex ind = machineIndex
         .get(convertMachineSortTypeToMachineIndexType(sortType));
      return ind.sortMachineIDList(ids);
   }
}
