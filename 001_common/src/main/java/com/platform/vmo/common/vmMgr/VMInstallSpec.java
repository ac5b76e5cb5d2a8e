package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.xe.esx.ESX3ResourcePoolID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Installation of a VM, think "cp /template ~/instance/"
 *
 */
public class VMInstallSpec extends VMSpec {
    private static final long serialVersionUID = 2L;

    /**
     * Holds ESX-only install settings. It stays null unless setESX3Spec is called.
     */
    public static class ESX3VMInstallSpec implements Serializable {
        private static final long serialVersionUID = 3L;
        /**
         * The list is stored and returned by reference, not copied.
         */
        private List<String> network;
        private boolean systemTemplate;
        private ESX3ResourcePoolID resourcePoolID;

        /**
         * @return the systemTemplate
         */
        public boolean isSystemTemplate() {

            return systemTemplate;

        }

        /**
         * @param systemTemplate
         *            the systemTemplate to set
         */
        public void setSystemTemplate(boolean systemTemplate) {

            this.systemTemplate = systemTemplate;

        }

        /**
         * @param resourcePoolID
         *            the resourcePoolID to set
         */
        public void setResourcePoolID(ESX3ResourcePoolID resourcePoolID) {

            this.resourcePoolID = resourcePoolID;

        }

        /**
         * @return the resourcePoolID
         */
        public ESX3ResourcePoolID getResourcePoolID() {

            return resourcePoolID;
        }

        /**
         * @return the network
         */
        public List<String> getNetwork() {

            return network;

        }

        /**
         * @param network
         *            the network to set
         */
        public void setNetwork(List<String> network) {

            this.network = network;

        }

    }

    /**
     * Has no fields, so a non-null kvmSpec carries no data beyond being present.
     */
    public static class KVM_VMInstallSpec implements Serializable {
        private static final long serialVersionUID = 1L;

    }

    /**
     * -1 marks the disk size as not given, which keeps 0 distinct from "unset".
     */
    private int diskSizeInMB = -1;
    private String dataStoreID = null;
    /**
     * Starts as an empty list, so getNewDisks returns null only after setNewDisks(null). The
     * getter returns this same list, so adding to it changes the spec.
     */
    private List<VirtualDisk> newDisks = new ArrayList<VirtualDisk>();

    private ESX3VMInstallSpec esx3Spec;
    private KVM_VMInstallSpec kvmSpec;

    private VirtualMachineID templateID;

    private UUID callID;

    private PhysicalHostID physicalHost;

    public void setPhysicalHost(PhysicalHostID p) {
        this.physicalHost = p;
    }

    public PhysicalHostID getPhysicalHost() {
        return this.physicalHost;
    }

    public void setCallID(UUID s) {
        this.callID = s;
    }

    public UUID getCallID() {
        return this.callID;
    }

    public void setTemplateID(VirtualMachineID v) {
        this.templateID = v;
    }

    public VirtualMachineID getTemplateID() {
        return this.templateID;
    }

    /**
     * Unlike newDisks, this stays null until set. The map is kept by reference.
     */
    private Map<String, String> guestCustomizationProps;

    @Override
    public String toString() {
        // Only the ESX and KVM parts are added to the base output. Disk, datastore, template,
        // call, host and customization values are not printed.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(": ").append("esx3Spec=").append(esx3Spec);
        sb.append(": ").append("kvmSpec=").append(kvmSpec);
        return sb.toString();
    }

    /**
     * @return the diskSizeInMB
     */
    public int getDiskSizeInMB() {
        return diskSizeInMB;
    }

    /**
     * @param diskSizeInMB
     *            the diskSizeInMB to set
     */
    public void setDiskSizeInMB(int diskSizeInMB) {
        this.diskSizeInMB = diskSizeInMB;
    }

    /**
     * @return the dataStoreID
     */
    public String getDataStoreID() {
        return dataStoreID;
    }

    /**
     * @param dataStoreID
     *            the dataStoreID to set
     */
    public void setDataStoreID(String dataStoreID) {
        this.dataStoreID = dataStoreID;
    }

    /**
     * a list of VirtualDisk objects
     **/
    public List<VirtualDisk> getNewDisks() {
        return newDisks;
    }

    /**
     * @param newDisks
     *            the newDisks to set
     */
    public void setNewDisks(List<VirtualDisk> newDisks) {
        this.newDisks = newDisks;
    }

    /**
     * Get the attributes for an ESX installation.
     */
    public ESX3VMInstallSpec getESX3Spec() {
        return this.esx3Spec;
    }

    /**
     * Set the new attributes for an ESX installation.
     */
    public void setESX3Spec(ESX3VMInstallSpec esx3Spec) {
        this.esx3Spec = esx3Spec;
    }

    /**
     * Get the attributes for an KVM installation.
     */
    public KVM_VMInstallSpec getKVMSpec() {
        return this.kvmSpec;
    }

    /**
     * Set the new attributes for an KVM installation.
     *
     * @param kvmSpec
     */
    public void setKvmSpec(KVM_VMInstallSpec kvmSpec) {
        this.kvmSpec = kvmSpec;
    }

    /**
     * @return the guestCustomizationProps
     */
    public Map<String, String> getGuestCustomizationProps() {
        return guestCustomizationProps;
    }

    /**
     * @param guestCustomizationProps
     *            the guestCustomizationProps to set
     */
    public void setGuestCustomizationProps(Map<String, String> guestCustomizationProps) {
        this.guestCustomizationProps = guestCustomizationProps;
    }
}
