/*
 * Serializable holder for two lists of LocalXEPool objects, one for pools and one for standalone
 * hosts. Both are set and read through plain accessors with no copying or null checks, and
 * toString prints both lists after the simple class name.
 */
package com.platform.vmo.common.xe.poolMgr;

import java.io.Serializable;
import java.util.List;

/**
 * This class encapsulates a list of pools and a list of standalone hosts.
 * This returned info is local
 * 
 */
public class CitrixResource implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<LocalXEPool> poolList;
    /**
     * Standalone hosts use the same LocalXEPool type as pools, so both lists hold one element
     * type.
     */
    private List<LocalXEPool> standaloneHostList;

    public List<LocalXEPool> getPoolList() {
        return poolList;
    }

    public void setPoolList(List<LocalXEPool> poolList) {
        this.poolList = poolList;
    }

    public List<LocalXEPool> getStandaloneHostList() {
        return standaloneHostList;
    }

    public void setStandaloneHostList(List<LocalXEPool> standaloneHostList) {
        this.standaloneHostList = standaloneHostList;
    }

    public String toString() {
        StringBuilder s = new StringBuilder(getClass().getSimpleName());
        s.append(", ").append("poolList").append(poolList);
        s.append(", ").append("standaloneHostList=").append(standaloneHostList);
        return s.toString();
    }
}
