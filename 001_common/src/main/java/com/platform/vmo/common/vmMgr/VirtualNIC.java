/*
 * Describes one virtual NIC: its ID, MAC and IP addresses, network and device number. getName and
 * setName work through the VirtualNICID, setName only creating one when none exists. Equality
 * needs matching ID, MAC and IP, and hashCode mixes the ID's name with both addresses; toString
 * prints empty text for null parts.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.xe.poolMgr.NetworkID;

import java.io.Serializable;
import java.util.Objects;

public class VirtualNIC implements Serializable {

    private static final long serialVersionUID = 1L;

    private VirtualNICID id;

    /**
     * Not set by either constructor; stays null until setIpAddr.
     */
    private String ipAddr;

    private String macAddr;

    private NetworkID networkID;

    private int deviceNumber;

    public VirtualNIC() {
    }

    public VirtualNIC(VirtualNICID id, String macAddr, NetworkID nid,
            int devnum) {
        this.id = id;
        this.macAddr = macAddr;
        this.networkID = nid;
        this.deviceNumber = devnum;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public VirtualNICID getID() {
        return id;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getMACAddr() {
        return macAddr;
    }

    public void setMACAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    /**
     * Returns null both when no ID exists and when the ID was built from a UUID, since such an ID
     * has no name.
     */
    public String getName() {
        if (id == null)
            return null;
        else
            return id.getName();
    }

    /**
     * Ignored once an ID exists, so it cannot rename a NIC.
     */
    public void setName(String name) {
        if (id == null) {
            id = new VirtualNICID(name);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null || !obj.getClass().equals(this.getClass()))  {
            return false;
        } else {
            if (id == null) {
                return false;
            }
            VirtualNIC otherNic = (VirtualNIC) obj;
            // Objects.equals lets two null MAC addresses match; the ID must still be present and
            // equal.
            boolean idAndMac = getID().equals(otherNic.getID()) && Objects.equals(macAddr, otherNic.macAddr);
            //Equals if there's no IP Address, but fails if One has it 
            //and the other does not have it, or both addresses are not equal.
            boolean ipEqual = false;
            if (getIpAddr() != null) {
                if (otherNic.getIpAddr() != null) {
                    ipEqual = getIpAddr().equals(otherNic.getIpAddr());
                }
            } else {
                if (otherNic.getIpAddr() == null) {
                    ipEqual = true;
                }
            }

            // The non-short-circuit & evaluates both flags; for example, same ID and MAC with both
            // IPs null gives true, but one IP set and the other null gives false.
            return (ipEqual & idAndMac);
        }
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Only the ID's name enters the hash, not its UUID; with every field null the result is
        // 31*(31*(31*7+0)+0)+0 = 208537.
        hash = 31
                * hash
                + (id != null && id.getName() != null ? id.getName().hashCode()
                        : 0);
        hash = 31 * hash + (ipAddr == null ? 0 : ipAddr.hashCode());
        hash = 31 * hash + (macAddr == null ? 0 : macAddr.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("Virtual NIC: ");
        // id.toString gives the UUID when set, else the name.
        s.append("id=" + (id != null && id.toString() != null ? id.toString() : ""));
        s.append(", ipAddr=" + (ipAddr == null ? "" : ipAddr));
        s.append(", macAddr=" + (macAddr == null ? "" : macAddr));
        s.append(", networkID=" + (networkID != null && networkID.toString() != null ? networkID.toString() : ""));
        s.append(", deviceNumber=" + deviceNumber);
        return s.toString();
    }

    /**
     * @return the networkID
     */
    public NetworkID getNetworkID() {
        return networkID;
    }

    /**
     * @param networkID the networkID to set
     */
    public void setNetworkID(NetworkID networkID) {
        this.networkID = networkID;
    }
}
