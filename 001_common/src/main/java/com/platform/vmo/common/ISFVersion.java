package com.platform.vmo.common;

/**
 * class containing VMO version information.
 *
 */
public class ISFVersion {

	private static String product_version = "2.1";

	/**
	 * @return the product_version
	 */
	public static String getProduct_version() {
		return product_version;
	}

	/**
	 * @param productVersion the product_version to set
	 */
	public static void setProduct_version(String productVersion) {
		product_version = productVersion;
	}



}
