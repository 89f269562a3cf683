/*
 * Holds a named set of HsRouter entries split into two lists, ribv4_add and ribv4_del, with a
 * plain String vr_name beside them. Both lists are created lazily on first read, so callers can
 * append routes through the getters without a null check.
 */
package com.caldanor.icp.inter.security.hillstone.object.router;

import java.util.ArrayList;
import java.util.List;

/**
 * 静态路由对象
 */
public class HsDestinationRouter {

    private String vr_name;
    private List<HsRouter> ribv4_add;
    private List<HsRouter> ribv4_del;

    public String getVr_name() {
        return vr_name;
    }

    public void setVr_name(String vr_name) {
        this.vr_name = vr_name;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it. Repeated calls therefore
     * return the same list, and items added through it stay in this object.
     */
    public List<HsRouter> getRibv4_add() {
        if (ribv4_add == null) {
            ribv4_add = new ArrayList<>();
        }
        return ribv4_add;
    }

    /**
     * The reference is stored as given, so the caller and this object share one list. If null is
     * passed, the next getRibv4_add call installs a fresh empty list.
     */
    public void setRibv4_add(List<HsRouter> ribv4_add) {
        this.ribv4_add = ribv4_add;
    }

    /**
     * Works like getRibv4_add: a null field becomes a stored empty ArrayList on first read.
     */
    public List<HsRouter> getRibv4_del() {
        if (ribv4_del == null) {
            ribv4_del = new ArrayList<>();
        }
        return ribv4_del;
    }

    public void setRibv4_del(List<HsRouter> ribv4_del) {
        this.ribv4_del = ribv4_del;
    }
}
