/*
 * Wraps a list of HsPolicyDelElement keys that starts empty, so callers can add to the list from
 * getKeys without a null check.
 */
package com.caldanor.icp.inter.security.cloudhive.object.policy;

import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyDelElement;

import java.util.ArrayList;
import java.util.List;

public class HsPolicyDel {
	private List<HsPolicyDelElement> keys = new ArrayList<HsPolicyDelElement>();

	public List<HsPolicyDelElement> getKeys() {
		return keys;
	}

	public void setKeys(List<HsPolicyDelElement> keys) {
		this.keys = keys;
	}
}
