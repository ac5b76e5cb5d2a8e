/*
 * Holds a Vector of post-install scripts as a config bean; the Vector is stored and returned by
 * reference and stays null until set.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

import java.util.Vector;

public class DefaultPostInstallScripts implements GenericConfigData {

	private static final long serialVersionUID = 1L;
	private Vector<PostInstallScript> postInstallScripts;
	
	public Vector<PostInstallScript> getPostInstallScripts() {
		return postInstallScripts;
	}

	public void setPostInstallScripts(Vector<PostInstallScript> postInstallScripts) {
		this.postInstallScripts = postInstallScripts;
	}
}
