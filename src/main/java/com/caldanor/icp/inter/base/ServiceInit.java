/*
 * Loads class names once, on first lookup and under a lock, from a properties file next to this
 * class. If loading fails the table stays set and is not retried, so absent keys return null.
 */
package com.caldanor.icp.inter.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ServiceInit {
    private static Properties service = null;
    
    private static synchronized void init(){
    	if(null == service){
    		service = new Properties();
    		try(InputStream is = ServiceInit.class.getResourceAsStream("icp_interface_service.properties")){
    			service.load(is);
    		}
    		catch(IOException e){
    			e.printStackTrace();
    		}
    	}
    }
    
    public static String getService(String key) {
    	init();
    	return service.getProperty(key);
    }
}
