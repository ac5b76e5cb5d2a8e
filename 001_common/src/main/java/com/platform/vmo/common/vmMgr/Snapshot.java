/*
 * Holds one snapshot of a virtual machine: its name, description, creation time, current and
 * template flags, the pool, datacenter, cluster and consumer IDs it belongs to, and links to a
 * parent and children that form a snapshot tree. Identity for equals and hashCode is the triple of
 * snapshot ID, name and original VM ID, while sorting goes by name alone, ignoring case. Parent
 * and children are set independently, so callers must link both sides of each edge. Because the
 * links are ordinary Serializable fields, serializing one snapshot carries its whole reachable
 * tree.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.ConsumerID;
import com.platform.vmo.common.xe.esx.ESX3ClusterID;
import com.platform.vmo.common.xe.esx.ESX3DatacenterID;
import com.platform.vmo.common.xe.poolMgr.XEPoolID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is the snapshot object exposed to the outside world by VMMgr. It holds references to its
 * parent and child snapshots.
 */
public class Snapshot
        implements
            Comparable<Snapshot>,
            Serializable
{
    private static final long serialVersionUID = 2L;
    private String name;
    private VirtualMachineID originalVMID;
    private SnapshotID snapshotID;
    private Snapshot parent;
    /**
     * Starts as an empty list; setChildren may replace it with any list, null included, which
     * toString tolerates.
     */
    private List<Snapshot> children = new ArrayList<Snapshot>();
    private String description;
    private Date createTime;
    private boolean isCurrentSnapshot;
    private boolean isTemplate;
    private XEPoolID vcID;
    private ESX3DatacenterID dcID;
    private ESX3ClusterID clusterID;
    private ConsumerID consumerPath;

    public SnapshotID getId()
    {
        return snapshotID;
    }

    public void setId(SnapshotID id)
    {
        this.snapshotID = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Orders by name ignoring case; both names must be non-null, since compareToIgnoreCase throws
     * on null. Two snapshots that compare as 0 here may still be unequal under equals.
     */
    public int compareTo(Snapshot other)
    {
        return name.compareToIgnoreCase(other.getName());
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append(", ").append("name=").append(name);
        sb.append(", ").append("snapshotID=").append(snapshotID);
        sb.append(", ").append("originalVMID=").append(originalVMID);
        sb.append(", ").append("description=").append(description);
        sb.append(", ").append("isCurrentSnapshot=").append(isCurrentSnapshot);
        sb.append(", ").append("isTemplate=").append(isTemplate);
        sb.append(", ").append("createTime=").append(createTime);
        sb.append(", ").append("vcID=").append(vcID);
        sb.append(", ").append("dcID=").append(dcID);
        sb.append(", ").append("clusterID=").append(clusterID);
        sb.append(", ").append("consumerPath=").append(consumerPath);
        // The parent is printed in full, which pulls in its own parent in turn up to the root;
        // because every level prints children only as IDs, this never loops back down to this
        // snapshot.
        sb.append(", ").append("parent=").append(parent);
        sb.append(", ").append("children=");
        // A null or empty list is appended as-is, giving null or [].
        if (children == null || children.isEmpty()) {
            sb.append(children);
        } else {
            // Print snapshot ids for children instead of the full object; it is less verbose
            List<SnapshotID> ids = new ArrayList<SnapshotID>(children.size());
            for (Snapshot s : children) {
                ids.add(s.snapshotID);
            }
            sb.append(ids);
        }
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals checks, each null counting as zero. For
        // example, snapshot ID value 5 with null name and original VM ID gives 31*5 = 155, then
        // 7*155 = 1085, then 7*1085 = 7595.
        int hash = 31 * (snapshotID == null ? 0 : snapshotID.getId());
        hash = 7 * hash + (name == null ? 0 : name.hashCode());
        hash = 7 * hash + (originalVMID == null ? 0 : originalVMID.hashCode());

        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        else if (obj == null || !obj.getClass().equals(getClass()))
            return false;

        Snapshot other = (Snapshot) obj;

        // All three identity fields must be non-null and equal, so a snapshot missing any of them
        // equals only itself through the identity check above. The exact class check means a
        // subclass instance never equals a plain Snapshot.
        return (snapshotID != null && snapshotID.equals(other.snapshotID)
                && name != null && name.equals(other.name)
                && originalVMID != null && originalVMID.equals(other.originalVMID));
    }

    public boolean isCurrentSnapshot()
    {
        return isCurrentSnapshot;
    }

    public void setCurrentSnapshot(boolean isCurrentSnapshot)
    {
        this.isCurrentSnapshot = isCurrentSnapshot;
    }

    public VirtualMachineID getOriginalVMID()
    {
        return originalVMID;
    }

    public void setOriginalVMID(VirtualMachineID originalVMID)
    {
        this.originalVMID = originalVMID;
    }

    public XEPoolID getVcID()
    {
        return vcID;
    }

    public void setVcID(XEPoolID vcID)
    {
        this.vcID = vcID;
    }

    public ESX3DatacenterID getDcID()
    {
        return dcID;
    }

    public void setDcID(ESX3DatacenterID dcID)
    {
        this.dcID = dcID;
    }

    public ESX3ClusterID getClusterID()
    {
        return clusterID;
    }

    public void setClusterID(ESX3ClusterID clusterID)
    {
        this.clusterID = clusterID;
    }

    public boolean isTemplate()
    {
        return isTemplate;
    }

    public void setTemplate(boolean isTemplate)
    {
        this.isTemplate = isTemplate;
    }

    public Date getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    public ConsumerID getConsumerPath()
    {
        return consumerPath;
    }

    public void setConsumerPath(ConsumerID consumerPath)
    {
        this.consumerPath = consumerPath;
    }

    /**
     * Only stores the reference; it does not add this snapshot to the parent's children list.
     */
    public void setParent(Snapshot parent)
    {
        this.parent = parent;
    }

    public Snapshot getParent()
    {
        return parent;
    }

    /**
     * @param children list of child snapshots
     */
    public void setChildren(List<Snapshot> children)
    {
        // Keeps the caller's list rather than copying it, so later changes to that list show here.
        this.children = children;
    }

    /**
     * @return list of child snapshots
     */
    public List<Snapshot> getChildren()
    {
        return children;
    }
}
