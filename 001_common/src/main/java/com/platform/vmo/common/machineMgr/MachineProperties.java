/*
 * Carries one named string property of a machine: NameValuePair holds the name and value, and this
 * class adds a separate ID. It is Serializable with a fixed serialVersionUID.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.cf.cfutils.utils.NameValuePair;

import java.io.Serializable;

/**
 * Represents a machine property, consisting of a name, value pair.
 *
 */

public class MachineProperties extends NameValuePair implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Neither constructor sets this field; it stays null until setID is called.
     */
    private String ID;

    public MachineProperties()
    {
        super();
    }
    
    public MachineProperties(String name, String value) {
        super(name, value);
    }
    
    public void setID(String iD)
    {
        ID = iD;
    }

    public String getID()
    {
        return ID;
    }
}
