/*
 * Serializable value object describing a logical template: an identifier, a description, a
 * tools-installed flag and a list of standalone templates. Instances sort by the name of their id,
 * and toString prints each field on its own line.
 */
package com.platform.vmo.common.logicalTemplateMgr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogicalTemplate implements Comparable<LogicalTemplate>, Serializable {
	private static final long serialVersionUID = 1L;
	private TemplateID id;
	private String description;
	private List<StandaloneTemplate> standaloneTemplates;
	private boolean VMOToolsInstalled;
	
	public LogicalTemplate(TemplateID id) {
		this.id = id;
	}
	
	public TemplateID getId() {
		return id;
	}
	public void setId(TemplateID id) {
		this.id = id;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<StandaloneTemplate> getStandaloneTemplates() {
		return standaloneTemplates;
	}
	public void setStandaloneTemplates(List<StandaloneTemplate> standaloneTemplates) {
		this.standaloneTemplates = standaloneTemplates;
	}
	/**
	 * Creates the list on first use, so getStandaloneTemplates returns null until this method or
	 * the setter has been called.
	 */
	public void addToStandaloneTemplates(StandaloneTemplate standaloneTemplate) {
		if(standaloneTemplates == null) {
			standaloneTemplates = new ArrayList<StandaloneTemplate>();
		}
		standaloneTemplates.add(standaloneTemplate);
	}
	public boolean isVMOToolsInstalled() {
		return VMOToolsInstalled;
	}
	public void setVMOToolsInstalled(boolean toolsInstalled) {
		VMOToolsInstalled = toolsInstalled;
	}

	/**
	 * Orders by id name, so this and other both need a non-null id with a non-null name, or a
	 * NullPointerException is thrown.
	 */
	public int compareTo(LogicalTemplate other) {
		return this.id.getName().compareTo(other.getId().getName());
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id).append("\n");
		sb.append("description=").append(description).append("\n");
		sb.append("VMOToolsInstalled=").append(VMOToolsInstalled).append("\n");
		sb.append("standaloneTemplates=").append(standaloneTemplates);
		return sb.toString();
	}
}
