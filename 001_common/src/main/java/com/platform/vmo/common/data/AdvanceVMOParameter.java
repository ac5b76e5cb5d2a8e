/*
 * Adds no instance state to NameValuePair, only a key constant for snapshot limits.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.utils.NameValuePair;

public class AdvanceVMOParameter extends NameValuePair {
    private static final long serialVersionUID = 1;

    public  static final String VM_SNAPSHOT_LIMIT_KEY = "vmSnapshotLimit";

}
