package com.platform.vmo.common.pmMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.machineMgr.MachineID;

import java.io.Serializable;

/**
 * This class represents the id of a PhysicalMachine instance.
 * This acts as an unique identifier that distinctly identifies a PhysicalMachine.
 * 
 */
public class PhysicalMachineID extends MachineID implements Serializable {

    /** Serial Version ID. */
    private static final long serialVersionUID = 4L;

    /** A unique ID representing the Physical Machine.  */
    private String uniqueID;

    /**
     * Parameterized constructor.
     * 
     * @param uniqueID Unique ID for a PhysicalMachine instance.
     */
    public PhysicalMachineID(String uniqueID) {
        // A null unique ID is accepted as given.
        this.uniqueID = uniqueID;
    }

    /**
     * Copy constructor.
     * 
     * @param physMachineID PhysicalMachineID instance.
     */
    public PhysicalMachineID(PhysicalMachineID physMachineID) {
        // Copies the string reference. Strings are immutable, so later changes to either ID do not
        // affect the other. A null argument throws NullPointerException.
        this.uniqueID = physMachineID.uniqueID;
    }

    /**
     * Retrieves the unique ID.
     * @return the id
     * */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * This method is used to set the unique ID for the physical machine.
     * @param uniqueID the uniqueID to set
     */
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * The identification string for the machine.
     *
     * @return unique id
     */
    @Override
    public String getIDString() {
        // Returns the same value as getUniqueID().
        return this.uniqueID;
    }

    /** {@inheritDoc} */
    @Override
    public VMOConstants.MachineType getMachineType() {
        return VMOConstants.MachineType.PHYSICAL;
    }
}
