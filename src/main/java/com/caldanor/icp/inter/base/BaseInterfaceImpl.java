/*
 * Runs a request by reflection. ServiceInit turns the request's class key into a class name and
 * MethodInit turns its method key into a method name. The matching method is then invoked on a new
 * instance, and its return value is wrapped in a BaseGenericResponse. The handler form does all
 * this first, then returns whatever the handler makes of that response.
 */
package com.caldanor.icp.inter.base;

import com.caldanor.icp.inter.base.generic.BaseGenericResponse;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.base.generic.BaseResponse;
import com.caldanor.icp.inter.base.generic.BaseResponseHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class BaseInterfaceImpl implements BaseInterface {
    protected final Logger logger = Logger.getLogger(getClass());
	
    public BaseInterfaceImpl(){
    }

	@Override
    @SuppressWarnings("unchecked")
    public <T> T execute(BaseRequest request, BaseResponseHandler<?> handler) throws Exception{
        BaseResponse  response = execute(request);
        return (T) handler.handle(response);
    }

    @Override
	public BaseResponse execute(BaseRequest request) throws Exception{
    	return receiveData(request);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
	private BaseResponse receiveData(BaseRequest request) 
    		throws ClassNotFoundException, NoSuchMethodException,
    		SecurityException, IllegalAccessException, IllegalArgumentException, 
    		InvocationTargetException, InstantiationException {
    	
    	
    	logger.debug(new StringBuilder("Class:[").append(request.getRequestClass()).append("] ")
        .append("Method:[").append(request.getRequestMethod()).append("]").toString());
    	
    	// 获得 方法的 类对象
    	Class<?> clazz = Class.forName(ServiceInit.getService(request.getRequestClass()));
    	
    	// 获得 方法对象
    	String methodName = MethodInit.getMethod(request.getRequestMethod());
    	Class [] parameterTypes = request.getRequestParameterTypes();
    	// getDeclaredMethod sees only methods declared on this class, not inherited ones, and the
    	// parameter types must match exactly. A key missing from either properties file yields a
    	// null name and a NullPointerException.
    	Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
    	Object[] parameterValues = request.getRequestParameterValues();
    	// A fresh instance, made with the no-argument constructor, serves each call, so nothing
    	// carries over between requests.
    	Object obj = method.invoke(clazz.newInstance(), parameterValues);
    	return new BaseGenericResponse(obj);
    }

}
