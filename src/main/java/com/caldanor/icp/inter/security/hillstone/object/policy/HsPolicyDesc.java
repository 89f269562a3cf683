/*
 * Wraps a rule's description in its own object, as a single content string with a plain getter and
 * setter.
 */
package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * A rule's description text.
 */
public class HsPolicyDesc {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
