package com.platform.vmo.common.vmMgr;

import com.platform.cf.cfutils.utils.NameValuePair;
import com.platform.vmo.common.VMOConstants.VMTemplateType;

/**
 * A VM with extra sizing limits and a recommended disk size; these fields stay zero unless set or
 * copied from another template.
 */
public class VMTemplate extends VM {
	private static final long serialVersionUID = 1L;
	private int minMemInMB;
	private int maxMemInMB;
	private int minNCpus;
	private int maxNCpus;
	private int recomDiskSizeInMB;

	/**
	 * Convert a VM to a VMTemplate, by copying some attributes.
	 * @param vm the VM to copy from
	 */
	public VMTemplate(VM vm) {
		setAttrs(vm.getAttrs());
		setConfig(vm.getConfig());
		setConsumerPath(vm.getConsumerPath());
		setCurrentAction(vm.getCurrentAction());
		setHA(vm.isHA());
		setExcludeFromPolicies(vm.isExcludeFromPolicies());
		setVMOToolsInstalled(vm.isVMOToolsInstalled());
		setId(vm.getId());
		setTemplate(vm.isTemplate());
		setLoadInfo(vm.getLoadInfo());
		setStatus(vm.getStatus());
		setType(vm.getType());
		setVirtualCDDrives(vm.getVirtualCDDrives());
		setVirtualDisks(vm.getVirtualDisks());
		setVirtualNICs(vm.getVirtualNICs());
		setPostProvisionScriptList(vm.getPostProvisionScriptList());
		setPostInstallScripts(vm.getPostInstallScripts());
		setPlacementPolicy(vm.getPlacementPolicy());
		setFirstPowerOn(vm.isFirstPowerOn());
		setResGrp(vm.getResGrp());
		
		// Only a source that is already a template carries sizing limits, so for a plain VM they
		// stay at zero.
		if (vm instanceof VMTemplate) {
			VMTemplate templ = (VMTemplate) vm;
			minMemInMB = templ.minMemInMB;
			maxMemInMB = templ.maxMemInMB;
			minNCpus = templ.minNCpus;
			maxNCpus = templ.maxNCpus;
			recomDiskSizeInMB = templ.recomDiskSizeInMB; 
		}
	}
	
	/**
	 * Determine whether this template requires a repository URL to install from.
	 * 
	 * This means it is RHEL-like and has no guest OS installed.
	 * 
	 * @return {@code true} iff a repository URL is required
	 */
	public boolean requiresRepositoryUrl() {
		// An attribute that fails NameValuePair.isValid, or whose value is not "true" (case
		// ignored), counts as false.
		VMAttr a = getAttr(VMAttr.IS_RHEL_LIKE_OS_ATTRIBUTE_KEY);
		final boolean isRhel = NameValuePair.isValid(a) &&
		Boolean.parseBoolean(a.getValue());

		// Same rule here: an invalid attribute reads as not installed, so a RHEL-like template
		// then requires a URL.
		a = getAttr(VMAttr.IS_GUEST_OS_INSTALLED_ATTRIBUTE_KEY);
		final boolean guestOsInstalled = NameValuePair.isValid(a) &&
		Boolean.parseBoolean(a.getValue());

		return isRhel && !guestOsInstalled;
	}

	public int getMinMemInMB() {
		return minMemInMB;
	}
	public void setMinMemInMB(int minMemInMB) {
		this.minMemInMB = minMemInMB;
	}
	public int getMaxMemInMB() {
		return maxMemInMB;
	}
	public void setMaxMemInMB(int maxMemInMB) {
		this.maxMemInMB = maxMemInMB;
	}
	
	public int getMinNCpus() {
		return minNCpus;
	}
	public void setMinNCpus(int minNCpus) {
		this.minNCpus = minNCpus;
	}
	public int getMaxNCpus() {
		return maxNCpus;
	}
	public void setMaxNCpus(int maxNCpus) {
		this.maxNCpus = maxNCpus;
	}

	public int getRecomDiskSizeInMB() {
		return recomDiskSizeInMB;
	}
	public void setRecomDiskSizeInMB(int recomDiskSize) {
		this.recomDiskSizeInMB = recomDiskSize;
	}
	
	/**
	 * Retrieve the type of this template.
	 * 
	 * @return the type of this template, or {@link VMTemplateType#NotATemplate} if this really isn't a template
	 */
	public VMTemplateType getTemplateType() {
		// Checked first, so the system flag and template_type attribute are ignored when the VM is
		// not a template.
		if (!isTemplate()) {
			return VMTemplateType.NotATemplate;
		}
		
		// The system flag wins over any template_type value.
		VMAttr a = getAttr(VMAttr.IS_SYSTEM_TEMPLATE_ATTRIBUTE_KEY);
		if (NameValuePair.isValid(a) && Boolean.parseBoolean(a.getValue())) {
			return VMTemplateType.SystemTemplate;
		}
						
		a = getAttr(VMAttr.TEMPLATE_TYPE_KEY);
		if (NameValuePair.isValid(a)) {

			// Guard against unknown template types
			try {
				// valueOf is case-sensitive and throws IllegalArgumentException for a name that
				// matches no constant. Only Snapshot is returned as is; every other valid name
				// falls through to CustomTemplate.
				final VMTemplateType type = VMTemplateType.valueOf(a.getValue());
				switch (type) {
				case Snapshot:
					return type;
				default:
					// Do nothing
				}
			} catch (IllegalArgumentException e) {
				// Unknown type, treat as custom template
			}
		}
		
		// Otherwise this is a custom template
		return VMTemplateType.CustomTemplate;
	}
}
