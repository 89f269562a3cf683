/*
 * Holds a policy user as two strings, name and a3name, both null until set. HsAddPolicy starts
 * with an empty instance and HsUpdatePolicy with null.
 */
package com.caldanor.icp.inter.security.cloudhive.object.policy;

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
