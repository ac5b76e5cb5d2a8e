package com.platform.vmo.elasterAgent.base;

/**
 * Where the management centre an agent talks to is, and how to log in to it.
 */
public class GenericConnectInfo {
	private String hostname = null;
	private int port = -1;
	private String username = null;
	private String password = null;
	
	public String getHostname() {
		return hostname;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
