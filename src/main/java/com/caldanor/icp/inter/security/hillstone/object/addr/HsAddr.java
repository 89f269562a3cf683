/*
 * Holds one address object as plain fields: an IPv6 marker and a type, both defaulting to the
 * string "0", a name, a description, and five member lists (ip, range, host, entry, wildcard).
 * Every list starts as an empty ArrayList, so a new instance returns no null from a list getter
 * unless a setter has stored null.
 */
package com.caldanor.icp.inter.security.hillstone.object.addr;

import java.util.ArrayList;
import java.util.List;

public class HsAddr {
	private String is_ipv6="0";
	private String type="0";
	private String name;
	private String description;
	/**
	 * Getters hand out the live list and setters store the caller's list reference, so adding to
	 * getIp() or changing a list after setIp() alters this object.
	 */
	private List<HsAddrIpType> ip = new ArrayList<>();
	private List<HsAddrRangeType> range = new ArrayList<>();
	private List<HsAddrHostType> host = new ArrayList<>();
	private List<HsAddrEntryType> entry = new ArrayList<>();
    private List<HsAddrWildcardType> wildcard = new ArrayList<>();

    public List<HsAddrWildcardType> getWildcard() {
        return wildcard;
    }

    public void setWildcard(List<HsAddrWildcardType> wildcard) {
        this.wildcard = wildcard;
    }

    public String getIs_ipv6() {
		return is_ipv6;
	}

	public void setIs_ipv6(String is_ipv6) {
		this.is_ipv6 = is_ipv6;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) { this.type = type; }

	public String getName() { return name; }

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<HsAddrIpType> getIp() {
		return ip;
	}

	public void setIp(List<HsAddrIpType> ip) {
		this.ip = ip;
	}

	public List<HsAddrRangeType> getRange() {
		return range;
	}

	public void setRange(List<HsAddrRangeType> range) {
		this.range = range;
	}

	public List<HsAddrHostType> getHost() {
		return host;
	}

	public void setHost(List<HsAddrHostType> host) {
		this.host = host;
	}

	public List<HsAddrEntryType> getEntry() {
		return entry;
	}

	public void setEntry(List<HsAddrEntryType> entry) {
		this.entry = entry;
	}
}
