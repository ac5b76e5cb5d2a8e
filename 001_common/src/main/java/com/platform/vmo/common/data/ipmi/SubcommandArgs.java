package com.platform.vmo.common.data.ipmi;

/**
 * <p>
 * The arguments of an {@link Executee}'s subcommand.
 * </p>
 */
public class SubcommandArgs {
    private String[] args = null;

    public SubcommandArgs() {
    }

    public SubcommandArgs(String[] args) {
        this.args = args;
    }

    /**
     * @return the args
     */
    public String[] getArgs() {
        return args;
    }
}
