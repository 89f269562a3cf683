package com.caldanor.icp.inter.util;

/**
 * IPv4 conversions between the dotted text the value objects carry and the numbers the devices
 * take: addresses as numbers, masks as numbers, prefix lengths or dotted masks.
 */
public class TransUtil {

	/** "192.168.1.1" to 3232235777. */
	public static long ipToLong(String ip) {
		long value = 0;
		for (String part : ip.trim().split("\\.")) {
			value = (value << 8) | Integer.parseInt(part);
		}
		return value;
	}

	/** 3232235777 to "192.168.1.1". */
	public static String longToIP(long ip) {
		return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
	}

	public static String longToIP(String ip) {
		return longToIP(Long.parseLong(ip.trim()));
	}

	/** A prefix length, given as "24" or as the dotted mask "255.255.255.0", to 24. */
	public static long transMask(String mask) {
		return transMaskInt(mask);
	}

	public static int transMaskInt(String mask) {
		return mask.contains(".") ? Long.bitCount(ipToLong(mask)) : Integer.parseInt(mask.trim());
	}

	/** The dotted mask "255.255.255.0" to "24". */
	public static String ipToMask(String mask) {
		return String.valueOf(transMaskInt(mask));
	}

	/** A mask, dotted or as a prefix length, to its number: "24" to 4294967040. */
	public static long maskToLong(String mask) {
		return mask.contains(".") ? ipToLong(mask) : (0xFFFFFFFFL << (32 - Integer.parseInt(mask.trim()))) & 0xFFFFFFFFL;
	}

	/** A prefix length to its dotted mask: "24" to "255.255.255.0". */
	public static String maskToIp(String mask) {
		return longToIP(maskToLong(mask));
	}

	/** A mask's number to its dotted form: "4294967040" to "255.255.255.0". */
	public static String longToMask(String mask) {
		return longToIP(mask);
	}

	/** The network of an address under a mask: ("192.168.1.77", "24") to "192.168.1.0". */
	public static String transIp(String ip, String mask) {
		return longToIP(ipToLong(ip) & maskToLong(mask));
	}
}
