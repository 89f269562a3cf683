/*
 * Round-trip tests of the two address-book services. Each test adds an address named web with
 * several typed members, reads the members back, replaces them with an update, deletes the address
 * and checks that nothing is left. Every call goes through the call helper, which takes a service
 * name, a method name, the parameter types and the arguments. Every write uses the same management
 * IP and name, so add, update and delete all act on one entry.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrMemberVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AddrServiceTest extends StandInTest {
	private static final Class<?>[] WRITE = { RmdSecurityAddrVo.class };
	private static final Class<?>[] READ = { Query.class, BaseObject.class };

	private static RmdSecurityAddrVo addr(String... typeAndValue) {
		RmdSecurityAddrVo addr = new RmdSecurityAddrVo();
		addr.setManageIP("172.23.10.248");
		addr.setAddrname("web");
		addr.setDescription("web servers");
		// Arguments come in type/value pairs. An odd count throws ArrayIndexOutOfBoundsException
		// at the value read, and no arguments give an address with no members, which is what the
		// delete calls send.
		for (int i = 0; i < typeAndValue.length; i += 2) {
			RmdSecurityAddrMemberVo mem = new RmdSecurityAddrMemberVo();
			mem.setMembertype(typeAndValue[i]);
			mem.setMembervalue(typeAndValue[i + 1]);
			// Only types "0" and "1" get amtype "1"; every other member type leaves it null.
			mem.setAmtype("0".equals(typeAndValue[i]) || "1".equals(typeAndValue[i]) ? "1" : null);
			addr.getMems().add(mem);
		}
		return addr;
	}

	private static List<String> members(String service) throws Exception {
		BaseObject manage = new BaseObject();
		manage.setManageIP("172.23.10.248");
		// Reads with a fresh Query and the management IP, then flattens each member to "name type
		// value" in the order the service returns them.
		List<RmdSecurityAddrVo> addrs = call(service, "SECURITY_ADDR_GET", READ, new Query(), manage);
		List<String> members = new ArrayList<>();
		for (RmdSecurityAddrVo addr : addrs) {
			for (RmdSecurityAddrMemberVo mem : addr.getMems()) {
				members.add(addr.getAddrname() + " " + mem.getMembertype() + " " + mem.getMembervalue());
			}
		}
		return members;
	}

	private static void write(String service, String method, RmdSecurityAddrVo addr) throws Exception {
		ResponseBody body = call(service, method, WRITE, addr);
		// On failure, the message carries the body's exception so the cause shows in the test
		// report.
		assertTrue(method + ": " + body.getException(), body.isSuccess());
	}

	@Test
	public void addressBookRoundTrip() throws Exception {
		String service = "SECURITY_HILLSTONE_ADDR";
		write(service, "SECURITY_ADDR_ADD", addr("1", "172.23.1.100-172.23.1.200", "0", "192.168.0.0/16",
				"2", "hostname1111", "3", "monitor_address", "4", "10.0.0.1/0.0.255.255"));
		// The expected list orders members by type, so type 0 comes first even though type 1 was
		// sent first. The type-4 value comes back exactly as sent.
		assertEquals(List.of("web 0 192.168.0.0/16", "web 1 172.23.1.100-172.23.1.200", "web 2 hostname1111",
				"web 3 monitor_address", "web 4 10.0.0.1/0.0.255.255"), members(service));

		// The dotted mask in the type-0 member is read back as the prefix length 24, the number of
		// one bits in 0xFFFFFF00.
		write(service, "SECURITY_ADDR_UPDATE", addr("1", "172.23.1.10-172.23.1.20", "0", "255.255.255.0/255.255.255.0"));
		assertEquals(List.of("web 0 255.255.255.0/24", "web 1 172.23.1.10-172.23.1.20"), members(service));

		write(service, "SECURITY_ADDR_DEL", addr());
		assertEquals(List.of(), members(service));
	}

	@Test
	public void r2p2AddressBookRoundTrip() throws Exception {
		String service = "SECURITY_HILLSTONE_R2P2_ADDR";
		write(service, "SECURITY_ADDR_ADD", addr("0", "192.168.0.0/16", "1", "192.168.1.100-192.168.1.200",
				"2", "hostname1111", "3", "monitor_address"));
		assertEquals(List.of("web 0 192.168.0.0/16", "web 1 192.168.1.100-192.168.1.200", "web 2 hostname1111",
				"web 3 monitor_address"), members(service));

		// An update replaces the whole member list, so the four members added before shrink to
		// this one.
		write(service, "SECURITY_ADDR_UPDATE", addr("0", "10.1.0.0/24"));
		assertEquals(List.of("web 0 10.1.0.0/24"), members(service));

		write(service, "SECURITY_ADDR_DEL", addr());
		assertEquals(List.of(), members(service));
	}
}
