package com.platform.vmo.common.data.ipmi;

/**
 * <ul>
 * This class is a wrapper for a sequence of {@link Executee} object 
 * </ul>
 *
 */
public class Executees {

    /**
     * Holds the caller's array reference, and the getter returns that same array, so edits made
     * through either side are shared.
     */
    private Executee[] executees;
    /**
     * @return the executees
     */
    public Executee[] getExecutees() {
        return executees;
    }
    /**
     * @param executees the executees to set
     */
    public void setExecutees(Executee[] executees) {
        this.executees = executees;
    }
    
    
    
    
}
