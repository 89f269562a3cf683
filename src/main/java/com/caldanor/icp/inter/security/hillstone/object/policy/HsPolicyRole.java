package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * The role a rule applies to; no field of it is read or written here.
 */
public class HsPolicyRole {
}
