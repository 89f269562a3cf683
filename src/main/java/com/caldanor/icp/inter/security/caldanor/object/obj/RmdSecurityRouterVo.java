/*
 * Describes one static route of a security device as strings: system name, preference, weight,
 * route type, next hop and its type, destination with netmask, outgoing interface and description.
 * Every field starts as an empty string, so getters return "" rather than null until a setter
 * stores null. A second set of underscore-prefixed fields mirrors each route field except vr_name.
 * The class only stores both sets and never copies or compares between them. It declares no
 * serialVersionUID.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityRouterVo extends BaseObject{

	private String vr_name = "";//所属系统名称
	private String preference = "";//距离：预定义优先级
	private String weight = "";//度量：
	private String route_type = "";//类型
	private String nexthop_type = "";//下跳地址类型
	private String nexthop = "";//下跳地址
	/**
	 * The mask and destination are separate strings, and no check ties the mask to the address or
	 * its format.
	 */
	private String netmask = "";//目的地址子网掩码
	private String destination = "";//目的地
	private String if_gate = "";//出接口
	private String description = "";//描述
	
	/**
	 * Underscore-prefixed counterparts of the nine route fields after vr_name. They are
	 * independent storage: setting preference leaves _preference unchanged, and vr_name has no
	 * counterpart here.
	 */
	private String _preference = "";//距离：预定义优先级
	private String _weight = "";//度量：
	private String _route_type = "";//类型
	private String _nexthop_type = "";//下跳地址类型
	private String _nexthop = "";//下跳地址
	private String _netmask = "";//目的地址子网掩码
	private String _destination = "";//目的地
	private String _if_gate = "";//出接口
	private String _description = "";//描述
	
	public String getVr_name() {
		return vr_name;
	}
	/**
	 * Setters store the argument as given, so passing null replaces the empty-string default and
	 * later getters return null.
	 */
	public void setVr_name(String vr_name) {
		this.vr_name = vr_name;
	}
	public String getPreference() {
		return preference;
	}
	public void setPreference(String preference) {
		this.preference = preference;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getRoute_type() {
		return route_type;
	}
	public void setRoute_type(String route_type) {
		this.route_type = route_type;
	}
	public String getNexthop_type() {
		return nexthop_type;
	}
	public void setNexthop_type(String nexthop_type) {
		this.nexthop_type = nexthop_type;
	}
	public String getNexthop() {
		return nexthop;
	}
	public void setNexthop(String nexthop) {
		this.nexthop = nexthop;
	}
	public String getNetmask() {
		return netmask;
	}
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getIf_gate() {
		return if_gate;
	}
	public void setIf_gate(String if_gate) {
		this.if_gate = if_gate;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Accessors for the underscore fields are named get_ and set_ followed by the field name
	 * without its leading underscore, matching the plain accessors in shape.
	 */
	public String get_preference() {
		return _preference;
	}
	public void set_preference(String _preference) {
		this._preference = _preference;
	}
	public String get_weight() {
		return _weight;
	}
	public void set_weight(String _weight) {
		this._weight = _weight;
	}
	public String get_route_type() {
		return _route_type;
	}
	public void set_route_type(String _route_type) {
		this._route_type = _route_type;
	}
	public String get_nexthop_type() {
		return _nexthop_type;
	}
	public void set_nexthop_type(String _nexthop_type) {
		this._nexthop_type = _nexthop_type;
	}
	public String get_nexthop() {
		return _nexthop;
	}
	public void set_nexthop(String _nexthop) {
		this._nexthop = _nexthop;
	}
	public String get_netmask() {
		return _netmask;
	}
	public void set_netmask(String _netmask) {
		this._netmask = _netmask;
	}
	public String get_destination() {
		return _destination;
	}
	public void set_destination(String _destination) {
		this._destination = _destination;
	}
	public String get_if_gate() {
		return _if_gate;
	}
	public void set_if_gate(String _if_gate) {
		this._if_gate = _if_gate;
	}
	public String get_description() {
		return _description;
	}
	public void set_description(String _description) {
		this._description = _description;
	}
	
}
