package com.platform.vmo.common.dataCenterMgr;

import java.io.Serializable;

/**
 * Stub for DataCenter class.
 */
public class DataCenter implements Serializable {
    /**
     * A fixed version keeps serialized forms of this field-less class readable across rebuilds.
     */
    private static final long serialVersionUID = 1L;
}
