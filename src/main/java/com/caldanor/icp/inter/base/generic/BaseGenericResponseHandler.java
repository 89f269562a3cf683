/*
 * Returns the response's result cast to T; the cast is unchecked, so a wrong type fails only where
 * the caller uses it.
 */
package com.caldanor.icp.inter.base.generic;

public class BaseGenericResponseHandler<T> implements BaseResponseHandler<T> {

    private static final long serialVersionUID = 1L;
    
    public BaseGenericResponseHandler() {

    }

    @SuppressWarnings("unchecked")
    public T handle(BaseResponse  response) {
        return (T) response.getResult();
    }
}
