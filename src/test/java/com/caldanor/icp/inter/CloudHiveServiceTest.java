/*
 * Tests of the cloud controller services for policies and virtual machines. Policy writes use
 * PolicyServiceTest's builders and parameter types, and are checked against the controller's own
 * data, read directly with HsHttpClient from /rest/policy_rule on port 4433. Hit counts and the VM
 * list are first seeded by posting JSON straight to the controller, then read back through
 * CloudHivePolicyImpl or the service methods. Controller state carries over between tests, so each
 * policy test deletes the rules it creates.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Condition;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityVmcenterVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;
import com.caldanor.icp.inter.security.cloudhive.HsHttpClient;
import com.caldanor.icp.inter.security.cloudhive.impl.CloudHivePolicyImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The cloud controller: its policies, their hit counts, and the protection of its VMs. */
public class CloudHiveServiceTest extends StandInTest {
	static final String POLICY = "SECURITY_HILLSTONE_CLOUDHIVE_POLICY";
	static final String VM = "SECURITY_HILLSTONE_CLOUDHIVE_VM";
	/**
	 * Management IP that every policy write names and that rules() reads from. VM calls use
	 * controller() instead.
	 */
	static final String IP = "203.0.113.241";

	/**
	 * Sets the management IP on the policy so builders need not, and returns the body unchecked so
	 * each caller asserts what it expects.
	 */
	static ResponseBody write(String method, RmdSecurityPolicyVo p) throws Exception {
		p.setManageIP(IP);
		return call(POLICY, method, PolicyServiceTest.WRITE, p);
	}

	/** Each stored rule as "id name enable", read from the controller itself. */
	static List<String> rules() throws Exception {
		// Bypasses the service and reads the controller's raw reply. getJSONArray throws
		// JSONException if the reply has no "result" array.
		JSONArray result = new JSONObject(HsHttpClient.hsHttpGet(IP, "4433", "/rest/policy_rule")).getJSONArray("result");
		List<String> rules = new ArrayList<>();
		for (int i = 0; i < result.length(); i++) {
			JSONObject rule = result.getJSONObject(i);
			// A rule without a name object prints as "-", which is how rules look after a
			// status-only write below.
			JSONObject name = rule.optJSONObject("name");
			rules.add(rule.optString("id") + " " + (name == null ? "-" : name.optString("name")) + " " + rule.optString("enable"));
		}
		return rules;
	}

	@Test
	public void controllerPolicyRoundTrip() throws Exception {
		// the mask may be dotted; the controller takes its length
		ResponseBody body = write("SECURITY_CLOUDHIVE_POLICY_ADD", PolicyServiceTest.policy("7", "web", "DayTime", "01", "10.1.0.0/255.255.0.0", "12", "10.2.0.1-10.2.0.20"));
		assertTrue(String.valueOf(body.getException()), body.isSuccess());
		// The dotted mask with 16 one bits is described as "/16" in the policy the add returns.
		assertEquals("7 web trust>untrust enable 1 used 1 01:10.1.0.0/16 12:10.2.0.1-10.2.0.20 svc:DayTime/DayTime",
				PolicyServiceTest.describe((RmdSecurityPolicyVo) body.getObject()));
		assertTrue(write("SECURITY_CLOUDHIVE_POLICY_ADD", PolicyServiceTest.policy("8", "db", "Any")).isSuccess());

		assertTrue(write("SECURITY_CLOUDHIVE_POLICY_UPDATE", PolicyServiceTest.policy("7", "web2", "Any")).isSuccess());
		// The expected order puts the updated rule 7 after rule 8.
		assertEquals(List.of("8 db 1", "7 web2 1"), rules());

		assertTrue(write("SECURITY_CLOUDHIVE_POLICY_STATUS", PolicyServiceTest.status("7", "0")).isSuccess());
		// The status write leaves rule 7 with enable "0" and no name object.
		assertEquals(List.of("8 db 1", "7 - 0"), rules());
		// several at once, sent as one JSON array
		ArrayList<RmdSecurityPolicyVo> both = new ArrayList<>(List.of(PolicyServiceTest.status("7", "1"), PolicyServiceTest.status("8", "0")));
		// The batch method takes the whole ArrayList as its one parameter.
		body = call(POLICY, "SECURITY_CLOUDHIVE_POLICYS_STATUS", new Class<?>[] { ArrayList.class }, both);
		assertTrue(String.valueOf(body.getException()), body.isSuccess());
		assertEquals(List.of("7 - 1", "8 - 0"), rules());

		// A status object with a null state serves as the delete key, naming only the rule id.
		assertTrue(write("SECURITY_CLOUDHIVE_POLICY_DEL", PolicyServiceTest.status("7", null)).isSuccess());
		assertTrue(write("SECURITY_CLOUDHIVE_POLICY_DEL", PolicyServiceTest.status("8", null)).isSuccess());
		assertEquals(List.of(), rules());
	}

	@Test
	public void hitCountsOfTheControllersRules() throws Exception {
		// Seeds two rules whose hit counts are strings in the posted JSON.
		HsHttpClient.hsHttpPost(IP, "4433", "/rest/policy_rule", "[{\"id\":\"21\",\"hit_count\":\"5\"},{\"id\":\"22\",\"hit_count\":\"0\"}]");
		// getHitnum maps each seeded rule to its policy id and hit count, in controller order.
		assertEquals(List.of("21-5", "22-0"), new CloudHivePolicyImpl().getHitnum(IP).stream()
				.map(p -> p.getPolicyid() + "-" + p.getHitnum()).collect(Collectors.toList()));
		// the caller's query goes to the controller: here its second page of one
		Query second = new Query();
		// start counts the rules skipped, so 1 skips rule 21 and a limit of 1 returns only rule
		// 22.
		second.setStart(1);
		second.setLimit(1);
		BaseObject manage = controller();
		// Keeps controller()'s port but replaces its IP, so this read goes to the policy
		// controller.
		manage.setManageIP(IP);
		List<RmdSecurityPolicyVo> page = call(POLICY, "SECURITY_CLOUDHIVE_POLICY_GET", new Class<?>[] { Query.class, BaseObject.class }, second, manage);
		assertEquals(List.of("22-0"), page.stream().map(p -> p.getPolicyid() + "-" + p.getHitnum()).collect(Collectors.toList()));
		// Cleanup only; these results are not asserted.
		write("SECURITY_CLOUDHIVE_POLICY_DEL", PolicyServiceTest.status("21", null));
		write("SECURITY_CLOUDHIVE_POLICY_DEL", PolicyServiceTest.status("22", null));
	}

	/**
	 * Management object for the VM controller, with its port set explicitly.
	 */
	static BaseObject controller() {
		BaseObject manage = new BaseObject();
		manage.setManageIP("203.0.113.1");
		manage.setManagePort("4433");
		return manage;
	}

	/**
	 * Looks up one VM by a single field condition. The result is null when the controller has no
	 * match, as the last test checks.
	 */
	static RmdSecurityVmcenterVo vm(String field, String value) throws Exception {
		Condition condition = new Condition();
		condition.setField(field);
		condition.setValue(value);
		Query query = new Query();
		query.setConditions(List.of(condition));
		return call(VM, "SECURITY_CLOUDHIVE_VM_GET", new Class<?>[] { Query.class, BaseObject.class }, query, controller());
	}

	static ResponseBody protect(String neid, String protection) throws Exception {
		RmdSecurityVmcenterVo vo = new RmdSecurityVmcenterVo();
		vo.setManageIP("203.0.113.1");
		vo.setFillContent("dc1");
		vo.setNeid(neid);
		vo.setProtection(protection);
		return call(VM, "SECURITY_CLOUDHIVE_VM_PROTECTION", new Class<?>[] { RmdSecurityVmcenterVo.class }, vo);
	}

	@Test
	public void vmListAndProtection() throws Exception {
		// Seeds two VMs under target=dc_vm; their fields map to neid, hostip, protection, ipsync
		// and filter, so app1 reads as "0 1 2".
		HsHttpClient.hsHttpPost("203.0.113.1", "4433", "/rest/vchassisd_vchassis?target=dc_vm",
				"[{\"name\":\"app1\",\"host\":\"10.9.0.11\",\"protection_type\":\"0\",\"sync_flag\":\"1\",\"filter_type\":\"2\"},"
						+ "{\"name\":\"app2\",\"host\":\"10.9.0.12\",\"protection_type\":\"1\",\"sync_flag\":\"0\",\"filter_type\":\"0\"}]");
		Condition any = new Condition();
		any.setField("name");
		// The condition value is the text "null", and with it the list call returns both seeded
		// VMs.
		any.setValue("null");
		Query query = new Query();
		query.setConditions(List.of(any));
		List<RmdSecurityVmcenterVo> vms = call(VM, "SECURITY_CLOUDHIVE_VM_GETS", new Class<?>[] { Query.class, BaseObject.class }, query, controller());
		assertEquals(List.of("app1 10.9.0.11 0 1 2", "app2 10.9.0.12 1 0 0"), vms.stream()
				.map(v -> v.getNeid() + " " + v.getHostip() + " " + v.getProtection() + " " + v.getIpsync() + " " + v.getFilter())
				.collect(Collectors.toList()));

		// Single lookups name the field as "dc_vm.name", unlike the list call's plain "name".
		assertEquals("0", vm("dc_vm.name", "app1").getProtection());
		assertTrue(protect("app1", "1").isSuccess());
		assertEquals("1", vm("dc_vm.name", "app1").getProtection());
		assertTrue(protect("app2", "0").isSuccess());
		assertEquals("0", vm("dc_vm.name", "app2").getProtection());
	}

	@Test
	public void controllerFailuresComeBackInTheBody() throws Exception {
		// The controller's 404 comes back as the body's exception code rather than being thrown.
		ResponseBody body = protect("nosuchvm", "1");
		assertFalse(body.isSuccess());
		assertEquals("404", body.getException().getCode());
		// no protection state given: nothing is sent
		body = protect("app1", null);
		// With no protection state, the call fails with code "-1" before anything reaches the
		// controller.
		assertEquals("-1", body.getException().getCode());
		// an empty batch has no controller to go to
		body = call(POLICY, "SECURITY_CLOUDHIVE_POLICYS_STATUS", new Class<?>[] { ArrayList.class }, new ArrayList<RmdSecurityPolicyVo>());
		// An empty batch also fails with "-1", since no policy in it names a controller.
		assertEquals("-1", body.getException().getCode());
		// a VM the controller does not have reads as null
		assertNull(vm("dc_vm.name", "nosuchvm"));
	}
}
