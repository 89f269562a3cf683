/*
 * Carries three extra criteria on top of the inherited Query fields: a LifeTimeObject, an
 * extraParamsObject and a methodtype string. Each is read and written through plain accessors with
 * no checks.
 */
package com.caldanor.icp.inter.security.caldanor.object.base;

public class LogQuery extends Query {
	private LifeTimeObject lifetime;//日志分组查询
	private extraParamsObject extraparams;//日志分组查询
	private String methodtype;
	
	public LifeTimeObject getLifetime() {
		return lifetime;
	}
	public void setLifetime(LifeTimeObject lifetime) {
		this.lifetime = lifetime;
	}
	public extraParamsObject getExtraparams() {
		return extraparams;
	}
	public void setExtraparams(extraParamsObject extraparams) {
		this.extraparams = extraparams;
	}
	public String getMethodtype() {
		return methodtype;
	}
	public void setMethodtype(String methodtype) {
		this.methodtype = methodtype;
	}
}
