/*
 * Abstract serializable base for a machine record. Subclasses supply identity, name, status and
 * provisioning state, description, type, cloning and a string-keyed attribute store. This class
 * holds the placement data shared by all machines: template flag, consumer path, load info,
 * adapter, machine group, applied template, resource group and placement policy. Static helpers
 * convert dates to and from text with the default SimpleDateFormat pattern.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.ConsumerID;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.AdapterID;
import com.platform.vmo.common.physicalHostMgr.LoadInfo;
import com.platform.vmo.common.resourceGroupMgr.ResourceGroupID;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Machine implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean isTemplate = false;
	/**
	 * Holds at most one consumer; the deprecated list accessors map onto this single value.
	 */
	private ConsumerID consumerPath = null; //no consumerPath or single element
	private String placementPolicy = null;
	private LoadInfo loadInfo = null;
	private AdapterID adapterID;
	private String adapterType;
	private MachineGroupID groupID;
	private String templateApplied;
	private ResourceGroupID resGrp;
	
	//attributes names
	public static final String PROVISIONED_TIME = "PROVISIONED_TIME";
	public static final String LAST_POWERED_ON_TIME = "LAST_POWERED_ON_TIME";
	public static final String LAST_POWERED_OFF_TIME = "LAST_POWERED_OFF_TIME";
	
	public abstract MachineID getId();
	public abstract String getName();
	public abstract String getStatusString();
	public abstract String getProvisionStatusString();
	public abstract void setProvisionStatus(VMOConstants.MachineProvisionStatus status);
	public abstract boolean isProvisioned();
	
	//generic attributes
	public abstract String getAttrValue(String name);
	public abstract void setAttr(String name, String value);
	
	@Override
	public abstract Machine clone();
	public abstract String getDescription();
	
	public abstract VMOConstants.MachineType getMachineType();
	
	/**
	 * @return a list holding the consumer path, or an empty list if there is none
	 */
	@Deprecated
	public final List<ConsumerID> getConsumers() {
		// Builds a new list on each call, so changes to it do not touch the machine; the result
		// has zero or one element.
		List<ConsumerID> cids = new ArrayList<ConsumerID>(1);
		if (consumerPath != null)
			cids.add(consumerPath);
		return cids;
	}
	
	@Deprecated
	public final void setConsumers(List<ConsumerID> consumers) {
		// Keeps only the first element: a list of [a, b] stores a, while null or an empty list
		// clears the consumer path.
		this.consumerPath = (consumers == null || consumers.isEmpty())?
				null : consumers.get(0);
	}
	
	public ConsumerID getConsumerPath() {
		return consumerPath;
	}
	public void setConsumerPath(ConsumerID consumerPath) {
		this.consumerPath = consumerPath;
	}
	
	public final boolean isTemplate() {
		return isTemplate;
	}
	public final void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}
	
	public final LoadInfo getLoadInfo() {
		return loadInfo;
	}
	public final void setLoadInfo(LoadInfo loadInfo) {
		this.loadInfo = loadInfo;
	}
	
	public String getPlacementPolicy() {
		return placementPolicy;
	}
	
	public void setPlacementPolicy(String placementPolicy) {
		this.placementPolicy = placementPolicy;
	}
	public AdapterID getAdapterID() {
		return adapterID;
	}
	
	public void setAdapterID(AdapterID adapterID) {
		this.adapterID = adapterID;
	}
	
	public String getAdapterType() {
		return adapterType;
	}
	
	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Every field is prefixed with ", ", so the text starts with a separator and carries no
		// class name or id.
		sb.append(", ").append("isTemplate=").append(isTemplate);
		sb.append(", ").append("consumerPath=").append(consumerPath);
		sb.append(", ").append("loadInfo=").append(loadInfo);
		sb.append(", ").append("adapterID=").append(adapterID);
		sb.append(", ").append("adapterType=").append(adapterType);
		sb.append(", ").append("groupID=").append(groupID);
		sb.append(", ").append("templateApplied=").append(templateApplied);
		sb.append(", ").append("resGrp=").append(resGrp);
		sb.append(", ").append("placementPolicy=").append(placementPolicy);
		return sb.toString();
	}
	
	public MachineGroupID getMachineGroupID() {
		return groupID;
	}
	public void setMachineGroupID(MachineGroupID groupID) {
		this.groupID = groupID;
	}

	public String getTemplateApplied() {
		return templateApplied;
	}

	public void setTemplateApplied(String templateApplied) {
		this.templateApplied = templateApplied;
	}
	
	public ResourceGroupID getResGrp() {
		return resGrp;
	}
	public void setResGrp(ResourceGroupID resGrp) {
		this.resGrp = resGrp;
	}

	public static String Date2String(Date d) {
		// The no-argument SimpleDateFormat uses the default locale's short date and time pattern,
		// so seconds and milliseconds are lost; a new formatter per call keeps SimpleDateFormat,
		// which is not thread-safe, from being shared between threads.
		DateFormat df = new SimpleDateFormat();
		return df.format(d);
	}
	
	public static Date String2Date(String s) {
		DateFormat df = new SimpleDateFormat();
		// Expects text in that same default pattern; unparseable text yields null instead of an
		// exception, so callers must check for null.
		try {
			return df.parse(s);
		} catch (ParseException e) {
			return null;
		}
	}
}
