/*
 * Serializable holder for one call's result, read through getResult.
 */
package com.caldanor.icp.inter.base.generic;

import java.io.Serializable;

public interface BaseResponse extends Serializable{
    public Object getResult();
}
