/*
 * Holds two strings, name and a3name, each null until its setter runs; the class only stores and
 * returns the values it is given.
 */
package com.caldanor.icp.inter.security.hillstone.object.policy;

public class HsPolicyUser {
    private String name;
    private String a3name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getA3name() {
        return a3name;
    }

    public void setA3name(String a3name) {
        this.a3name = a3name;
    }
}
