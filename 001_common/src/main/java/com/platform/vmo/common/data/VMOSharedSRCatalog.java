/*
 * Holds shared SR configuration entries in a collection that starts as an empty ArrayList.
 * setChildrenEntry replaces it by reference, and getChildrenEntry returns that live collection, so
 * changes a caller makes affect the catalog.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

import java.util.ArrayList;
import java.util.Collection;

public class VMOSharedSRCatalog implements GenericConfigData {
    private static final long serialVersionUID = 1L;
    
    private Collection<VMOSharedSRConfigData> srConfigData =
        new ArrayList<VMOSharedSRConfigData>();
    
    public Collection<VMOSharedSRConfigData> getChildrenEntry() {
        return srConfigData;
    }
    
    public void setChildrenEntry(Collection<VMOSharedSRConfigData> items) {
        srConfigData = items;
    }

}
