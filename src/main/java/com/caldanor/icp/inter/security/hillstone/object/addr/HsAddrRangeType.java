package com.caldanor.icp.inter.security.hillstone.object.addr;

public class HsAddrRangeType {
	/**
	 * The first and last address of the range as numbers; flag starts as "0".
	 */
	private long min;
	private long max;
	private String flag="0";

	public long getMin() {
		return min;
	}

	public void setMin(long min) {
		this.min = min;
	}

	public long getMax() {
		return max;
	}

	public void setMax(long max) {
		this.max = max;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
