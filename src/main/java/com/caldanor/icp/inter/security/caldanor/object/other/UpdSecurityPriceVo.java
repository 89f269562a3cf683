/*
 * Accumulates Float prices keyed by string; setMap adds or overwrites one entry instead of
 * replacing the whole map.
 */
package com.caldanor.icp.inter.security.caldanor.object.other;

import java.util.HashMap;

/**
 * 描述: 
 * 修改价格信息
 *
 */
public class UpdSecurityPriceVo {
	
	private HashMap<String,Float> map = new HashMap<String,Float>();

	public HashMap<String, Float> getMap() {
		return map;
	}

	public void setMap(String model, Float price) {
		this.map.put(model, price);
	}

}
