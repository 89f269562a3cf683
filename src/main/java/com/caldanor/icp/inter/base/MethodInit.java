/*
 * Loads method names once, on first lookup, from a properties file next to this class. After a
 * failed load the table stays set, possibly empty, and lookups of absent keys return null.
 */
package com.caldanor.icp.inter.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MethodInit {
	private static Properties method = null;
	
	private static synchronized void init(){
    	if(method == null){
    		method = new Properties();
    		
    		try(InputStream is = MethodInit.class.getResourceAsStream("icp_interface_method.properties")){
    			method.load(is);
    		}
    		catch(IOException e){
    			e.printStackTrace();
    		}
    	}
    }
	
	public static String getMethod(String key) {
    	init();
    	return method.getProperty(key);
    }
}
