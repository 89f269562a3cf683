package com.caldanor.icp.inter.security.hillstone;

import java.util.HashMap;
import java.util.Map;

/**
 * The protocols a service member can name. maps takes the protocol name a value object carries
 * (case-sensitive, e.g. "TCP") to the IP protocol number the device takes ("6"), and that number
 * back to the name where the services read the device's reply.
 */
public class HsProcotolConstants {
	public static final Map<String, String> maps = new HashMap<String, String>();

	static {
		String[][] protocols = { { "ICMP", "1" }, { "IGMP", "2" }, { "TCP", "6" }, { "UDP", "17" },
				{ "GRE", "47" }, { "ESP", "50" }, { "AH", "51" }, { "OSPF", "89" } };
		for (String[] protocol : protocols) {
			maps.put(protocol[0], protocol[1]);
			maps.put(protocol[1], protocol[0]);
		}
	}
}
