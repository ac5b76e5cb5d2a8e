package com.platform.vmo.common.data.ipmi;

/**
 * <p>
 * The names of the hosts a {@link Tool} applies to.
 * </p>
 */
public class Hostnames {
    private String[] hostnames = null;

    public Hostnames() {
    }

    public Hostnames(String[] hostnames) {
        this.hostnames = hostnames;
    }

    /**
     * @return the hostnames
     */
    public String[] getHostnames() {
        return hostnames;
    }
}
