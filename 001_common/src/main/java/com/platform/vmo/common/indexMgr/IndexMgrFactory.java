package com.platform.vmo.common.indexMgr;

import com.platform.vmo.common.indexMgr.internal.IndexMgrI;

/**
 * Static class to obtain an IndexMgr singleton object.
 *
 */
public class IndexMgrFactory {

    /**
     * Built once when the class initializes; every call returns this same object.
     */
    private static final IndexMgr instance = new IndexMgrI();

    public static IndexMgr getInstance() {
        return instance;
    }

}
