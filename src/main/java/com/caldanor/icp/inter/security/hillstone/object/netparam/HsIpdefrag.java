/*
 * Groups three string settings, and only index has a default, "0", while chain and timeout stay
 * null until their setters run.
 */
package com.caldanor.icp.inter.security.hillstone.object.netparam;

public class HsIpdefrag {
    private String index ="0";
    /**
     * No initial value, so getChain returns null until it is set.
     */
    private String chain;
    private String timeout;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }
}
