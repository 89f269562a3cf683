/*
 * Maps a fixed set of service-group keys to Chinese text. The map is filled once in a static
 * block, and lookups fall back to the key itself.
 */
package com.caldanor.icp.inter.security.caldanor.constants;

import java.util.HashMap;
import java.util.Map;

public class StaticConstants {
    private static Map<String,String> _static=new HashMap<>();
    static {
        _static.put("SRV_COMMON_PROTOCOL","网会话协议组");
        _static.put("SRV_EMAIL","电子邮件");
        _static.put("SRV_FILE_SHARING","文件共享协议组");
        _static.put("SRV_GENERAL","普通网络协议组");
        _static.put("SRV_INTERNET_PROTOCOL","普通IP协议组");
        _static.put("SRV_STREAM_MEDIA","流媒体");
        _static.put("SRV_VOIP","网络语音");
        _static.put("SRV_VPN","VPN协议");

    }
    /**
     * Returns the mapped text for a known key; any other key, such as "SRV_OTHER", comes back
     * unchanged, so unknown keys never turn into null.
     */
    public static String getStaticValue(String key){
        if (_static.containsKey(key)){
            return _static.get(key);
        }else {
            return key;
        }
    }
}
