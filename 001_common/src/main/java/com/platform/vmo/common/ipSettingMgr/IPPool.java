package com.platform.vmo.common.ipSettingMgr;

import java.io.Serializable;

/**
 * An IP pool: a network segment with its id, name, VLAN, base IP address, subnet mask and
 * gateway.
 */
public class IPPool implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private int vlan;
	private String baseIP;
	private String mask;
	private String gateway;

	public IPPool(String id, String name, int vlan, String baseIP, String mask, String gateway) {
		this.id = id;
		this.name = name;
		this.vlan = vlan;
		this.baseIP = baseIP;
		this.mask = mask;
		this.gateway = gateway;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getVlan() {
		return vlan;
	}

	public String getBaseIP() {
		return baseIP;
	}

	public String getMask() {
		return mask;
	}

	public String getGateway() {
		return gateway;
	}
}
