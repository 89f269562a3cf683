/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.caldanor.icp.inter.security.hillstone.object.nat;

public class HsDnat {
}
