/*
 * Holds a string name plus a list of HsDnatRule entries, and the list starts empty.
 */
package com.caldanor.icp.inter.security.hillstone.object.nat;

import java.util.ArrayList;
import java.util.List;

public class HsAddAndDelDnat {
    private String vr_name;
    /**
     * The list is ready at construction, so rules can be added through getDnat_rule without
     * calling the setter first.
     */
    List<HsDnatRule> dnat_rule = new ArrayList<HsDnatRule>();


    public String getVr_name() {
        return vr_name;
    }

    public void setVr_name(String vr_name) {
        this.vr_name = vr_name;
    }

    public List<HsDnatRule> getDnat_rule() {
        return dnat_rule;
    }

    /**
     * Stores the given reference as is, so passing null makes getDnat_rule return null.
     */
    public void setDnat_rule(List<HsDnatRule> dnat_rule) {
        this.dnat_rule = dnat_rule;
    }
}
