package com.platform.vmo.common.data.ipmi;

/**
 * <p>
 * Data object to handle configuration of tool name, command, args, subcommand, subcom args,
 * and return type.
 * </p>
 * <p>
 * {@link Tool} interacts with this class for configuration.
 * </p>
 * 
 */
public class Executee {
    private String toolName = null;
    private String name = null;
    private String command = null;
    private CommandArgs commandArgs = null;
    private String subcommand = null;
    private SubcommandArgs subcommandArgs = null;
    private String returnType = null;
    
    public Executee() {
        
    }
     
    /**
     * Only the tool name is set here; every other field stays null until its setter runs. toString
     * never prints the tool name.
     */
    public Executee(String toolname) {
        toolName = toolname;
    }

    
    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    
    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param command the command to set
     */
    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * @return the command
     */
    public String getCommand() {
        return command;
    }

    
    /**
     * @return the commandArgs
     */
    public CommandArgs getCommandArgs() {
        return commandArgs;
    }

    
    /**
     * @param commandArgs the commandArgs to set
     */
    public void setCommandArgs(CommandArgs commandArgs) {
        this.commandArgs = commandArgs;
    }

    
    /**
     * @param subcommand the subcommand to set
     */
    public void setSubcommand(String subcommand) {
        this.subcommand = subcommand;
    }

    /**
     * @return the subcommand
     */
    public String getSubcommand() {
        return subcommand;
    }

    
    /**
     * @param subcommandArgs the subcommandArgs to set
     */
    public void setSubcommandArgs(SubcommandArgs subcommandArgs) {
        this.subcommandArgs = subcommandArgs;
    }

    
    /**
     * @return the subcommandArgs
     */
    public SubcommandArgs getSubcommandArgs() {
        return subcommandArgs;
    }

    
    /**
     * @param returnType the returnType to set
     */
    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    
    /**
     * @return the returnType
     */
    public String getReturnType() {
        return returnType;
    }
    
    /**
     * Null fields print as the text null. The CommandArgs and SubCommandArgs labels end without a
     * line break, so the first argument follows on the same line, and a null args object leaves
     * only the label.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Name:" + name + "\n");
        sb.append("Command:" + command + "\n");
        sb.append("CommandArgs:");

        // Arguments print one per line, in the order getArgs returns them.
        if (this.commandArgs != null) {
            for (String h : this.commandArgs.getArgs()) {
                sb.append("Arg:" + h + "\n");
            }
        }

        sb.append("SubCommand:" + subcommand + "\n");
        sb.append("SubCommandArgs:");
        if (this.subcommandArgs != null) {
            for (String h : this.subcommandArgs.getArgs()) {
                sb.append("Sub Arg:" + h + "\n");
            }
        }

        sb.append("ReturnType:" + returnType + "\n");

        return sb.toString();
    }
}
