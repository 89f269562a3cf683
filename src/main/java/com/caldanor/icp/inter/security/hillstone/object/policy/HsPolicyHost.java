/*
 * Pairs a host string with an is_ipv6 string; neither has a default, so both getters return null
 * until they are set.
 */
package com.caldanor.icp.inter.security.hillstone.object.policy;

public class HsPolicyHost {
    private String host;
    private String is_ipv6;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIs_ipv6() {
        return is_ipv6;
    }

    public void setIs_ipv6(String is_ipv6) {
        this.is_ipv6 = is_ipv6;
    }
}
