/*
 * Names a call by class key and method key, with parameter types and values that must line up
 * position by position.
 */
package com.caldanor.icp.inter.base.generic;

import java.io.Serializable;

public interface BaseRequest extends Serializable{
	
	public Class<?>[] getRequestParameterTypes();
	public Object[] getRequestParameterValues();
    
    public String getRequestClass();
    public String getRequestMethod();
}
