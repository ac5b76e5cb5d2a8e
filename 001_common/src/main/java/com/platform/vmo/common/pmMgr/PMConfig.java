/*
 * Serializable value object holding a physical machine's name and description; equality and
 * hashing use both fields, so it can key hash maps.
 */
package com.platform.vmo.common.pmMgr;

import java.io.Serializable;
import java.util.Objects;

/**
 * Configuration of a physical machine: its name and description.
 */
public class PMConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;

    public PMConfig(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs always share a hash
        // code; either field may be null.
        return Objects.hash(name, description);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof PMConfig))
            return false;
        PMConfig other = (PMConfig) obj;
        return Objects.equals(name, other.name) && Objects.equals(description, other.description);
    }

    @Override
    public String toString() {
        return "PMConfig, name=" + name + ", description=" + description;
    }
}
