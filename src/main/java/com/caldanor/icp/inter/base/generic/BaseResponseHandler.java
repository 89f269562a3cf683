/*
 * Turns a response into a value of type T for the caller.
 */
package com.caldanor.icp.inter.base.generic;

import java.io.Serializable;

public interface BaseResponseHandler<T> extends Serializable{
    public T handle(BaseResponse response);
}
