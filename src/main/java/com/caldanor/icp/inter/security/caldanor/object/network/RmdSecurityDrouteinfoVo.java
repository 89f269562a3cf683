/*
 * Holds one route entry as seventeen string properties with plain getters and setters. Every field
 * starts null, and no method validates a value or checks one field against another, so any rules
 * between them are left to callers.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityDrouteinfoVo  extends BaseObject {
    /**
     * Fixed serialization version. Changing it breaks reading instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id has no default and is not generated here. It stays null until setId is called.
     */
    private String id;
    private String securityid;
    private String dristatus;
    private String vrid;
    private String vrname;
    /**
     * ip, gateway and the other address fields are plain text, and nothing here checks their
     * format.
     */
    private String ip;
    private String nexttype;
    /**
     * No method here requires gateway or iid to be set according to nexttype. Both can be null, or
     * both can be set together.
     */
    private String gateway;
    private String iid;
    private String iname;
    /**
     * priority and rweight are stored as strings, so sorting or comparing them as numbers needs
     * parsing by the caller. An unparsable or null value is kept as is.
     */
    private String priority;
    private String rweight;
    private String description;
    private String protocol;
    private String tracks;
    private String measure;
    /**
     * isoper is stored exactly as set, with no default, so a fresh instance returns null from
     * getIsoper.
     */
    private String isoper;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecurityid() {
        return securityid;
    }

    public void setSecurityid(String securityid) {
        this.securityid = securityid;
    }

    public String getDristatus() {
        return dristatus;
    }

    public void setDristatus(String dristatus) {
        this.dristatus = dristatus;
    }

    public String getVrid() {
        return vrid;
    }

    public void setVrid(String vrid) {
        this.vrid = vrid;
    }

    public String getVrname() {
        return vrname;
    }

    public void setVrname(String vrname) {
        this.vrname = vrname;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNexttype() {
        return nexttype;
    }

    public void setNexttype(String nexttype) {
        this.nexttype = nexttype;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getRweight() {
        return rweight;
    }

    public void setRweight(String rweight) {
        this.rweight = rweight;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getTracks() {
        return tracks;
    }

    public void setTracks(String tracks) {
        this.tracks = tracks;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getIsoper() {
        return isoper;
    }

    public void setIsoper(String isoper) {
        this.isoper = isoper;
    }
}
