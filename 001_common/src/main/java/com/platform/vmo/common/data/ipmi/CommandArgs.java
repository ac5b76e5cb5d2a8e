package com.platform.vmo.common.data.ipmi;

/**
 * <p>
 * The arguments of an {@link Executee}'s command.
 * </p>
 */
public class CommandArgs {
    private String[] args = null;

    public CommandArgs() {
    }

    public CommandArgs(String[] args) {
        this.args = args;
    }

    /**
     * @return the args
     */
    public String[] getArgs() {
        return args;
    }
}
