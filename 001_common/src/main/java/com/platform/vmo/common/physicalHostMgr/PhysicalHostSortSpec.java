/*
 * Serializable holder for how a list of physical hosts is to be ordered: a sort type, an optional
 * extended resource attribute name and a direction, defaulting to ascending by name.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.vmo.common.VMOConstants.PhysicalHostSortType;

import java.io.Serializable;

public class PhysicalHostSortSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private PhysicalHostSortType sortType;
	/**
	 * Stays null unless set, since the constructor sets only the sort type and direction.
	 */
	private String extResAttrSortType;
	private boolean descending;

	public PhysicalHostSortSpec() {
		this.sortType = PhysicalHostSortType.NAME;
		this.descending = false;
	}

	public boolean isDescending() {
		return descending;
	}

	public void setDescending(boolean descending) {
		this.descending = descending;
	}

	public String getExtResAttrSortType() {
		return extResAttrSortType;
	}

	public void setExtResAttrSortType(String attrName) {
		this.extResAttrSortType = attrName;
	}

	public PhysicalHostSortType getSortType() {
		return sortType;
	}

	public void setSortType(PhysicalHostSortType sortType) {
		this.sortType = sortType;
	}
}
