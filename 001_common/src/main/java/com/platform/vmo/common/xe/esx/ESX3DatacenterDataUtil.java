/*
 * Flattens a tree of ESX3ResourcePool objects into one list, either below a cluster's root pool or
 * below any given pool. The cluster method lists the root's direct children, then hands each child
 * to getResPoolsRecurse, which repeats the same pattern down the tree.
 */
package com.platform.vmo.common.xe.esx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ESX3DatacenterDataUtil {
    /**
     * Order example: a root has children A and B, A has child A1, A1 has child A1x, and B has
     * child B1. The result is [A, B] plus recurse(A) = [A1, A1x] plus recurse(B) = [B1], giving
     * [A, B, A1, A1x, B1].
     */
    public static List<ESX3ResourcePool> getResPoolsRecurseFromCluster(ESX3Cluster cluster) {
        // A cluster whose resource pool was never set throws NullPointerException at the
        // getChildren call below.
        ESX3ResourcePool rootPool = cluster.getResourcePool();
        
        if(rootPool.getChildren() == null) {
            return Collections.emptyList();
        }
        
        List<ESX3ResourcePool> toReturn = new ArrayList<ESX3ResourcePool>();
        toReturn.addAll(rootPool.getChildren());
        
        for(ESX3ResourcePool pool : rootPool.getChildren()) {
            toReturn.addAll(getResPoolsRecurse(pool));
        }
        
        return toReturn;
    }
    
    
    /**
     * No visited set is kept, so the pool links must form a tree with no cycles. Each tree level
     * adds one stack frame.
     */
    public static List<ESX3ResourcePool> getResPoolsRecurse(ESX3ResourcePool pool) {
        if(pool.getChildren() == null) {
            return Collections.emptyList();
        }
        
        List<ESX3ResourcePool> toReturn = new ArrayList<ESX3ResourcePool>();
        toReturn.addAll(pool.getChildren());
        
        for(ESX3ResourcePool childPool : pool.getChildren()) {
            toReturn.addAll(getResPoolsRecurse(childPool));
        }
        
        return toReturn;
    }

}
