/*
 * Sends service-group requests through BaseInterface. Each static method builds a
 * RmdSecurityServicegroupVo for one manageIP and group name, or a Query plus BaseObject for reads.
 * It then wraps the value in a BaseGenericRequest under one service key with an add, update,
 * delete or get operation, and prints the success flag or the returned list. The methods share no
 * fields, and each creates its own BaseInterfaceImpl.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServicegroupVo;

import java.util.List;

public class SecurityServiceGroupTest {
	
	/**
	 * Runs add, update, delete and get in that order against the same group name. Each method
	 * catches its own exceptions, so a failure in one step does not stop the later ones, and the
	 * final get runs after the delete.
	 */
	public static void main(String[] args) {
		// 添加serviceGroup
		addTest();
		// 更新serviceGroup
		updateTest();
		// 删除serviceGroup
		delTest();
		// 获取serviceGroup
		getTest();
	
	}
	/**
	 * Sends an empty Query plus a BaseObject carrying only manageIP, and prints the returned list
	 * through its toString(), so a null result prints "null" instead of throwing.
	 */
	public static void getTest() {

			BaseInterface inter = new BaseInterfaceImpl();
			try {
				Query query = new Query();
				BaseObject manage = new BaseObject();
				manage.setManageIP("172.23.10.242");
				BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE_GROUP", "SECURITY_SERVICE_GROUP_GET",
						new Class[] { Query.class, BaseObject.class }, new Object[] { query, manage });
				List<RmdSecurityServicegroupVo> tmp = inter.execute(get, new BaseGenericResponseHandler<List<RmdSecurityServicegroupVo>>());
				System.out.println(tmp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
	}
	/**
	 * Creates the group with a single member. Members are added through the list that
	 * getServices() returns, so they reach the request only if that is the list the group object
	 * keeps.
	 */
	public static void addTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServicegroupVo ser_groups = new RmdSecurityServicegroupVo();
			ser_groups.setManageIP("172.23.10.242");
			ser_groups.setSgname("ceshizengjia");
			ser_groups.setSgtype("0");
			ser_groups.setDescription("ceshizengjia");
			RmdSecurityServiceVo mem1 = new RmdSecurityServiceVo();
			mem1.setSname("Any");
			mem1.setStype("0");
			ser_groups.getServices().add(mem1);
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE_GROUP", "SECURITY_SERVICE_GROUP_ADD",
					new Class[] { RmdSecurityServicegroupVo.class }, new Object[] { ser_groups });
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 方法作用：更新服务组Test
	 */
	public static void updateTest() {
		// Sends the same group fields as addTest with two members, the first identical to the one
		// addTest sent. The group is identified by the same sgname.
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServicegroupVo ser_groups = new RmdSecurityServicegroupVo();
			ser_groups.setManageIP("172.23.10.242");
			ser_groups.setSgname("ceshizengjia");
			ser_groups.setSgtype("0");
			ser_groups.setDescription("ceshizengjia");
			RmdSecurityServiceVo mem1 = new RmdSecurityServiceVo();
			mem1.setSname("Any");
			mem1.setStype("0");
			ser_groups.getServices().add(mem1);
			RmdSecurityServiceVo mem2 = new RmdSecurityServiceVo();
			mem2.setSname("AIM");
			mem2.setStype("0");
			ser_groups.getServices().add(mem2);
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE_GROUP", "SECURITY_SERVICE_GROUP_UPDATE",
					new Class[] { RmdSecurityServicegroupVo.class }, new Object[] { ser_groups });
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 方法作用：删除服务组Test
	 */
	public static void delTest() {
		// The delete request repeats the group's scalar fields but adds no members, so only
		// sgname, sgtype, description and manageIP identify the group.
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServicegroupVo ser_groups = new RmdSecurityServicegroupVo();
			ser_groups.setManageIP("172.23.10.242");
			ser_groups.setSgname("ceshizengjia");
			ser_groups.setSgtype("0");
			ser_groups.setDescription("ceshizengjia");
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE_GROUP", "SECURITY_SERVICE_GROUP_DEL",
					new Class[] { RmdSecurityServicegroupVo.class }, new Object[] { ser_groups });
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
