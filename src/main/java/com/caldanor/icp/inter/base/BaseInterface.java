package com.caldanor.icp.inter.base;

import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.base.generic.BaseResponse;
import com.caldanor.icp.inter.base.generic.BaseResponseHandler;

/**
 * Runs a request by its keys; the handler form converts the result afterwards, to the type the
 * caller assigns it to.
 */
public interface BaseInterface {
    public <T> T execute(BaseRequest request, BaseResponseHandler<?> handler) throws Exception;	
    public BaseResponse execute(BaseRequest request) throws Exception;
}
