/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.caldanor.icp.inter.security.hillstone.object.base;

public class ResponseResult {
}
