package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

/**
 * Holds a policy name and an order string as given. Neither is parsed or checked here, and both
 * stay null until set.
 */
public class VMInitialPlacementConfigData implements GenericConfigData
{
    private static final long serialVersionUID = 1L;
    private String policyName;
    private String orderStr;

    /**
     * @param policyName
     *  The policyName to set.
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    /**
     * @return Returns the policyName.
     */
    public String getPolicyName() {
        return policyName;
    }
    /**
     * @param orderStr
     *  The orderStr to set.
     */
    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
    /**
     * @return Returns the orderStr.
     */
    public String getOrderStr() {
        return orderStr;
    }
}
