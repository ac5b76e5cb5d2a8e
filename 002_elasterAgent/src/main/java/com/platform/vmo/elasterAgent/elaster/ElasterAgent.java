package com.platform.vmo.elasterAgent.elaster;

import com.platform.cf.cfutils.messageResource.MessageResource;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.elasterAgent.base.GenericAgent;

/**
 * The agent that drives VMs, hosts, templates, NFS folders and network segments through an Elaster
 * management centre (MC).
 */
public class ElasterAgent extends GenericAgent {

	public ElasterAgent() {
		super(VMOConstants.VMType.VM_ELASTER);
		mr = new MessageResource(VMOConstants.VMO_MESSAGE_BUNDLE_BASE);
	}
}
