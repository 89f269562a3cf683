package com.caldanor.icp.inter.security.hillstone.object.ips;

import java.util.ArrayList;
import java.util.List;

/**
 * An IPS profile as sent and read: its name and its rulesets. The list starts empty rather than
 * null.
 */
public class HsIPS {

	private String name;

	private List<HsIPSType> ruleset = new ArrayList<HsIPSType>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<HsIPSType> getRuleset() {
		return ruleset;
	}

	public void setRuleset(List<HsIPSType> ruleset) {
		this.ruleset = ruleset;
	}
}
