/*
 * Holds the two bounds of an integer range as a serializable bean, each bound with a flag saying
 * whether it is included.
 */
package com.platform.vmo.common.util;

import java.io.Serializable;

public class RangeCompare implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean includeLow = false;
	private Integer lowValue;
	private boolean includeHigh = false;
	private Integer highValue;

	public RangeCompare(boolean includeLow, Integer lowValue,
			boolean includeHigh, Integer highValue) {
		super();
		this.includeLow = includeLow;
		// The constructor replaces a null bound with Integer.MIN_VALUE or Integer.MAX_VALUE, so
		// (true, null, false, 10) stores MIN_VALUE as the low bound. The setters do no such
		// replacement and store null as given.
		this.lowValue = (lowValue == null) ? Integer.MIN_VALUE : lowValue;
		this.includeHigh = includeHigh;
		this.highValue = (highValue == null) ? Integer.MAX_VALUE : highValue;

	}

	public boolean isIncludeLow() {
		return includeLow;
	}

	public void setIncludeLow(boolean includeLow) {
		this.includeLow = includeLow;
	}

	public Integer getLowValue() {
		return lowValue;
	}

	public void setLowValue(Integer lowValue) {
		this.lowValue = lowValue;
	}

	public boolean isIncludeHigh() {
		return includeHigh;
	}

	public void setIncludeHigh(boolean includeHigh) {
		this.includeHigh = includeHigh;
	}

	public Integer getHighValue() {
		return highValue;
	}

	public void setHighValue(Integer highValue) {
		this.highValue = highValue;
	}
}
