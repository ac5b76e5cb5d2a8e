/*
 * Typed resource pool ID; the string goes to the ESX3BaseID constructor.
 */
package com.platform.vmo.common.xe.esx;

public class ESX3ResourcePoolID extends ESX3BaseID {
    private static final long serialVersionUID = 1L;

    public ESX3ResourcePoolID(String resPoolID) {
        super(resPoolID);
    }
}
