/*
 * Holds one call by service key, method key and the method's parameter types and values. All four
 * are fixed at construction, since only getters follow, and nothing here checks the keys or the
 * arrays.
 */
package com.caldanor.icp.inter.base.generic;

/**
 * A request by service key and method key, with the parameter types and values of the method.
 */
public class BaseGenericRequest implements BaseRequest {

    private static final long serialVersionUID = 1L;

    private String requestClass;
    private String requestMethod;
    private Class<?>[] requestParameterTypes;
    private Object[] requestParameterValues;

    public BaseGenericRequest(String requestClass, String requestMethod,
            Class<?>[] requestParameterTypes, Object[] requestParameterValues) {
        this.requestClass = requestClass;
        this.requestMethod = requestMethod;
        // Both arrays are kept as given, not copied, and the getters return these same arrays, so
        // a change to an element after construction shows in this request.
        this.requestParameterTypes = requestParameterTypes;
        this.requestParameterValues = requestParameterValues;
    }

    public Class<?>[] getRequestParameterTypes() {
        return requestParameterTypes;
    }

    public Object[] getRequestParameterValues() {
        return requestParameterValues;
    }

    public String getRequestClass() {
        return requestClass;
    }

    public String getRequestMethod() {
        return requestMethod;
    }
}
