/*
 * Holds a list of HsPolicyDelElement keys that starts empty, so entries can be added through
 * getKeys without calling setKeys first.
 */
package com.caldanor.icp.inter.security.hillstone.object.policy;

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
