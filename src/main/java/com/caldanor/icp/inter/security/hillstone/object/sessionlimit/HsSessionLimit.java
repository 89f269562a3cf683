/*
 * Pairs a name with one HsSLEntry. The entry is created eagerly, so getSess_limit_entry returns an
 * object unless a caller sets null.
 */
package com.caldanor.icp.inter.security.hillstone.object.sessionlimit;

/**
 * 新建并发会话模型对象
 */
public class HsSessionLimit {

    private String name;
    /**
     * Built at construction, so callers can fill the entry's fields without creating it first.
     */
    private HsSLEntry sess_limit_entry = new HsSLEntry();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HsSLEntry getSess_limit_entry() {
        return sess_limit_entry;
    }

    public void setSess_limit_entry(HsSLEntry sess_limit_entry) {
        this.sess_limit_entry = sess_limit_entry;
    }
}
