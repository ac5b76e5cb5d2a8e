/*
 * Bundles the machine-level deployment settings that VM configurations share: consumer path,
 * access control entries, post-install scripts, placement policy, a vNIC-to-IP-pool map and an
 * IP-reserved flag. Setters store the given references and getters hand them back, so any
 * collection stays shared with the caller. setIPPoolId creates the pool map on first use, and
 * getIPPoolId reads it through the decimal string of an integer key. The deprecated consumers
 * accessors convert between the single path and an array.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;
import com.platform.security.common.data.AccessControl;
import com.platform.vmo.common.ipSettingMgr.IPPoolID;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

//Parameters common to machine configurations; VM-specific ones live in VMConfigData
public class MachineConfigData implements GenericConfigData
{
    private String consumerPath;
    private Vector<AccessControl> acl;
    private Vector<PostInstallScript> postInstallScripts;
    private String placementPolicy;
    /**
     * Keyed by strings, so an entry put under "0" is the one getIPPoolId(0) finds.
     */
    private Map<String, IPPoolID> vNICToIPPoolMap;
    private boolean ipReservedAlready = false;

    private static final long serialVersionUID = 2L;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append(", ").append("consumerPath=").append(this.consumerPath);
        sb.append(", ").append("acl=").append(this.acl);
        sb.append(", ").append("postInstallScripts=")
                .append(this.postInstallScripts);
        sb.append(", ").append("placementPolicy=").append(this.placementPolicy);
        sb.append(", ").append("ipPools=").append(this.vNICToIPPoolMap);
        sb.append(", ").append("ipReservedAlready=").append(this.ipReservedAlready);
        return sb.toString();
    }

    public String getConsumerPath()
    {
        return consumerPath;
    }

    public void setConsumerPath(String consumerPath)
    {
        this.consumerPath = consumerPath;
    }

    /**
     * Exposes the single consumer path as a one-element array under the
     * consumers property.
     */
    @Deprecated
    public String[] getConsumers()
    {
        // A null path gives null, not an empty array.
        return this.consumerPath == null? null :
            new String[]{this.consumerPath};
    }
    @Deprecated
    public void setConsumers( String[] c)
    {
        // Only the first element is kept, so {"a","b"} stores "a"; null or empty input clears the
        // path.
        this.consumerPath = (c == null || c.length < 1) ? null : c[0];
    }

    public Vector<PostInstallScript> getPostInstallScripts()
    {
        return postInstallScripts;
    }

    public void setPostInstallScripts(Vector<PostInstallScript> postInstallScripts)
    {
        this.postInstallScripts = postInstallScripts;
    }

    public Vector<AccessControl> getAcl()
    {
        return acl;
    }

    public void setAcl(Vector<AccessControl> acl)
    {
        this.acl = acl;
    }

    public String getPlacementPolicy()
    {
        return placementPolicy;
    }

    public void setPlacementPolicy(String placementPolicy)
    {
        this.placementPolicy = placementPolicy;
    }

    public Map<String, IPPoolID> getVNICToIPPoolMap()
    {
        return vNICToIPPoolMap;
    }

    public void setVNICToIPPoolMap(Map<String, IPPoolID> vNICToIPPoolMap)
    {
        this.vNICToIPPoolMap = vNICToIPPoolMap;
    }

    public IPPoolID getIPPoolId(Integer key)
    {
        // Returns null when the key is null, when no map exists yet, or when the map has no entry
        // for the key.
        if(key != null && vNICToIPPoolMap != null)
        {
            return vNICToIPPoolMap.get(key.toString());
        }
        return null;
    }

    public void setIPPoolId(String key, IPPoolID id)
    {
        // The map is created on first use so pools can be added without calling
        // setVNICToIPPoolMap; if a map was set earlier, entries go into that same caller-owned
        // map.
        if(vNICToIPPoolMap == null)
        {
            this.vNICToIPPoolMap = new HashMap<String, IPPoolID>();
        }
        vNICToIPPoolMap.put(key, id);
    }

    //whether the IP is already reserved
    public boolean isIPReservedAlready()
    {
        return ipReservedAlready;
    }

    public void setIPReservedAlready(boolean ipReservedAlready)
    {
        this.ipReservedAlready = ipReservedAlready;
    }
}
