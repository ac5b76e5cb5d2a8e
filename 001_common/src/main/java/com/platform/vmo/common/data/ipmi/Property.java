package com.platform.vmo.common.data.ipmi;

import java.io.Serializable;

/**
 * <p>
 * One IPMI property of a host: a name and its value.
 * </p>
 */
public class Property implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name = null;
    private String value = null;

    public Property() {
    }

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    public String toString() {
        return "Name:" + name + "\nValue:" + value + "\n";
    }
}
