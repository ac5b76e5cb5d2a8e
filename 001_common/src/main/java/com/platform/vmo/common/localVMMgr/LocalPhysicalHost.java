/*
 * Wraps an existing PhysicalHost as a subclass instance and adds one list holding both VMs and
 * templates. The constructor copies each host attribute through the inherited setters. setVMs
 * stores the combined list, and getVMs and getTemplates each split it by VM.isTemplate into a
 * fresh list.
 */
package com.platform.vmo.common.localVMMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMTemplate;

import java.util.ArrayList;
import java.util.List;

public class LocalPhysicalHost extends PhysicalHost
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds VMs and templates together; null means setVMs was never called or was given null, and
   * both getters then return null.
   */
  private List<VM> vms;

  public LocalPhysicalHost(PhysicalHost physicalHost)
  {
    super.setAttrs(physicalHost.getAttrs());
    super.setCpus(physicalHost.getCpus());
    super.setSRs(physicalHost.getSRS());
    super.setBRs(physicalHost.getBRs());
    super.setId(physicalHost.getId());
    super.setLoadInfo(physicalHost.getLoadInfo());
    super.setMemoryInMB(physicalHost.getMemoryInMB());
    super.setNics(physicalHost.getNics());
    super.setStatus(physicalHost.getStatus());
    super.setType(physicalHost.getType());
    super.setResGrpNames(physicalHost.getResGrpNames());
    super.setHaType(physicalHost.getHaType());
    super.setExtResAttrs(physicalHost.getExtResAttrs());
    super.setAdapterID(physicalHost.getAdapterID());
    super.setAdapterType(physicalHost.getAdapterType());
    super.setConsumerPath(physicalHost.getConsumerPath());
    super.setMachineGroupID(physicalHost.getMachineGroupID());
    super.setTemplateApplied(physicalHost.getTemplateApplied());
    super.setTemplate(physicalHost.isTemplate());
    super.setPlacementPolicy(physicalHost.getPlacementPolicy());
    super.setResGrpNames(physicalHost.getResGrpNames());
    super.setResGrp(physicalHost.getResGrp());
  }

  public void setVMs(List<VM> vms)
  {
    this.vms = vms;
  }

  /**
   * Builds a new list, wrapping each template VM in a new VMTemplate; e.g. a list of three VMs
   * with one template yields a one-element list.
   */
  public List<VMTemplate> getTemplates()
  {
    if (vms == null)
    {
      return null;
    }

    List<VMTemplate> templates = new ArrayList<VMTemplate>(vms.size());
    for (VM vm:vms)
    {
      if (vm.isTemplate())
      {
        templates.add(new VMTemplate(vm));
      }
    }

    return templates;
  }

  /**
   * Counterpart of getTemplates: keeps the same VM objects that are not templates, in a new list,
   * so adding to or removing from the result leaves the stored list unchanged.
   */
  public List<VM> getVMs()
  {
    if (vms == null)
    {
      return null;
    }

    List<VM> justVMs = new ArrayList<VM>(vms.size());
    for (VM vm:vms)
    {
      if (!vm.isTemplate())
      {
        justVMs.add(vm);
      }
    }

    return justVMs;
  }

  /**
   * Prints the raw combined list, templates included, after the superclass text.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder(super.toString());
    builder.append(", ");
    builder.append("vms=").append(vms);
    return builder.toString();
  }
}
