/*
 * Holds the parameters for adding a host (template, device, rack number, machine IDs and a
 * listening-detection flag) as a serializable bean. The copy constructor gives a duplicate whose
 * machine ID list is independent of the source's, while the setters store values exactly as given.
 */
package com.platform.vmo.common.adapterMgr.paramData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddHostParam implements Serializable
{
    private static final long serialVersionUID = 2L;

    private        String        templateID;
    private        String        deviceID;
    private        int           rackNumber;
    private        List<String>  machineIDs;
    /**
     * Starts false, so listening detection is off unless it is set or copied from another
     * instance.
     */
    private        boolean       detectByListening     = false;

    public AddHostParam()
    {

    }
    public AddHostParam(AddHostParam param)
    {
        this.templateID   = param.templateID;
        this.deviceID     = param.deviceID;
        this.detectByListening = param.detectByListening;
        this.rackNumber   = param.rackNumber;
        // A null or empty source list leaves machineIDs null here rather than empty. A non-empty
        // list is copied into a new ArrayList, so later adds or removes on either list do not
        // affect the other.
        if(param.machineIDs != null && param.machineIDs.size() > 0)
        {
            this.machineIDs = new ArrayList<String>();
            this.machineIDs.addAll(param.machineIDs);
        }

    }

    @Override
    public String toString()
    {
        String toString="Param: ";
        toString+=", templateID="+templateID;
        toString+=", deviceID="+deviceID;
        toString+=", rackNumber="+rackNumber;
        toString+=", machineIDs="+machineIDs;
        toString+=", detectByListening="+detectByListening;

        return toString;

    }

    public String getTemplateID()
    {
        return templateID;
    }
    public void setTemplateID(String templateID)
    {
        this.templateID = templateID;
    }
    public String getDeviceID() {
        return deviceID;
    }
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
    public int getRackNumber() {
        return rackNumber;
    }
    public void setRackNumber(int rackNumber) {
        this.rackNumber = rackNumber;
    }
	public List<String> getMachineIDs() {
		return machineIDs;
	}
	public void setMachineIDs(List<String> machineIDs) {
		this.machineIDs = machineIDs;
	}
	public boolean isDetectByListening() {
		return detectByListening;
	}
	public void setDetectByListening(boolean detectByListening) {
		this.detectByListening = detectByListening;
	}
}
