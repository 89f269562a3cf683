package com.caldanor.icp.inter.security.hillstone.object.ips;

import java.util.ArrayList;
import java.util.List;

/**
 * The update form of an IPS profile: its name and the rulesets to create and to delete. The list
 * starts empty rather than null.
 */
public class HsUpdateIPS {

	private String name;

	private List<HsIpsRuleset> ruleset = new ArrayList<HsIpsRuleset>();

	public void setName(String name) {
		this.name = name;
	}

	public List<HsIpsRuleset> getRuleset() {
		return ruleset;
	}

	public void setRuleset(List<HsIpsRuleset> ruleset) {
		this.ruleset = ruleset;
	}
}
