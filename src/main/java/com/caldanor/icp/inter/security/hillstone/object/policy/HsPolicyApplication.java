package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * An application a rule matches; no field of it is read or written here.
 */
public class HsPolicyApplication {
}
