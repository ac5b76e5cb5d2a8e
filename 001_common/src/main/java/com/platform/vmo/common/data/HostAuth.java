/*
 * Holds a username and password for cluster hosts; the accessor names carry a ClusterHost prefix
 * that the fields lack, and both values stay null until set.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

public class HostAuth implements GenericConfigData {

	private static final long serialVersionUID = -6089010856797593093L;

	private String username;
	private String passwd;
	
	public String getClusterHostUsername() {
		return username;
	}
	public void setClusterHostUsername(String username) {
		this.username = username;
	}
	public String getClusterHostPasswd() {
		return passwd;
	}
	public void setClusterHostPasswd(String passwd) {
		this.passwd = passwd;
	}
}
