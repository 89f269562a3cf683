/*
 * Wraps any single result object, null included, as a response; getResult hands it back unchanged.
 */
package com.caldanor.icp.inter.base.generic;

public class BaseGenericResponse  implements BaseResponse {

    private static final long serialVersionUID = 1L;

    private Object obj = null;

    public BaseGenericResponse(Object obj) {
        this.obj = obj;
    }

    public Object getResult() {
        return obj;
    }
    
}
