/*
 * Checks the dispatch layer around call: unknown keys and mismatched parameter types fail, and
 * every method key in the method registry names a method declared on a registered service class.
 * It also checks that HsHttpClient reports a refused login as an IOException, and pins TransUtil's
 * IPv4 address and mask conversions with worked values.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.MethodInit;
import com.caldanor.icp.inter.base.ServiceInit;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.util.TransUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.junit.Test;

public class DispatcherTest extends StandInTest {

	@Test
	public void unknownKeysFail() {
		Class<?>[] types = { RmdSecurityAddrVo.class };
		RmdSecurityAddrVo addr = new RmdSecurityAddrVo();
		// An unknown service key and an unknown method key both surface as NullPointerException;
		// known keys with parameter types that match no declared method give
		// NoSuchMethodException, so the types array is part of the lookup.
		assertThrows(NullPointerException.class, () -> call("SECURITY_HILLSTONE_NOPE", "SECURITY_ADDR_ADD", types, addr));
		assertThrows(NullPointerException.class, () -> call("SECURITY_HILLSTONE_ADDR", "SECURITY_ADDR_NOPE", types, addr));
		assertThrows(NoSuchMethodException.class, () -> call("SECURITY_HILLSTONE_ADDR", "SECURITY_ADDR_ADD", new Class[] { Object.class }, addr));
	}

	@Test
	public void everyRegistryKeyReachesItsClassAndMethod() throws Exception {
		Properties services = new Properties();
		services.load(ServiceInit.class.getResourceAsStream("icp_interface_service.properties"));
		Properties methods = new Properties();
		methods.load(MethodInit.class.getResourceAsStream("icp_interface_method.properties"));
		Set<String> declared = new HashSet<>();
		for (String key : services.stringPropertyNames()) {
			// Names from all registered classes are pooled, so the check below shows each method
			// name exists on some class, not on the class its key is used with.
			for (Method method : Class.forName(ServiceInit.getService(key)).getDeclaredMethods()) {
				declared.add(method.getName());
			}
		}
		for (String key : methods.stringPropertyNames()) {
			assertTrue(key, declared.contains(MethodInit.getMethod(key)));
		}
	}

	@Test
	public void refusedLoginIsReported() throws Exception {
		// Wrong credentials raise an IOException carrying the device's refusal; the call without
		// user and password still succeeds.
		IOException e = assertThrows(IOException.class, () -> HsHttpClient.hsHttpGet("172.23.10.248", null, "admin", "wrong", "/rest/addrbook_address"));
		assertTrue(e.getMessage(), e.getMessage().contains("wrong user name or password"));
		assertTrue(HsHttpClient.hsHttpGet("172.23.10.248", null, "/rest/addrbook_address").contains("\"success\":true"));
	}

	@Test
	public void ipv4Conversions() {
		// Each octet weighs 256 times the next, so a dotted address becomes an unsigned 32-bit
		// value held in a long.
		assertEquals(3232235777L, TransUtil.ipToLong("192.168.1.1"));
		assertEquals("192.168.1.1", TransUtil.longToIP(3232235777L));
		assertEquals("255.255.255.255", TransUtil.longToIP("4294967295"));
		assertEquals(24, TransUtil.transMask("255.255.255.0"));
		assertEquals(16, TransUtil.transMaskInt("16"));
		assertEquals("20", TransUtil.ipToMask("255.255.240.0"));
		// A 24-bit prefix is 2^32 minus 2^8, 4294967040; prefix 0 gives 0, and a dotted mask is
		// accepted too.
		assertEquals(4294967040L, TransUtil.maskToLong("24"));
		assertEquals(0L, TransUtil.maskToLong("0"));
		assertEquals(4294967295L, TransUtil.maskToLong("255.255.255.255"));
		assertEquals("255.255.255.128", TransUtil.maskToIp("25"));
		assertEquals("255.255.0.0", TransUtil.longToMask("4294901760"));
		// The address is masked down to its 24-bit network.
		assertEquals("192.168.1.0", TransUtil.transIp("192.168.1.77", "24"));
	}
}
