package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * The key of a rule to delete: its id.
 */
public class HsPolicyDelElement {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
