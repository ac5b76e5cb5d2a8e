/*
 * Stateless GenericPool subtype; toString puts its class name before the parent's output.
 */
package com.platform.vmo.common.xe.poolMgr;

public class ElasterMC extends GenericPool {

    public String toString() {
        StringBuilder s = new StringBuilder(getClass().getSimpleName() + ": ");
        s.append(super.toString());
        return s.toString();
    }
}
