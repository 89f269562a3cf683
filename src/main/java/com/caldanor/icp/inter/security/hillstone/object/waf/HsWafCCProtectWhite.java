/*
 * Wraps the single String addressbook; HsWafCCProtect holds one instance of it as its white_list
 * setting.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * 新建站点  -  CC攻击防护  -  白名单
 */
public class HsWafCCProtectWhite {
    private String addressbook;

    public String getAddressbook() {
        return addressbook;
    }

    public void setAddressbook(String addressbook) {
        this.addressbook = addressbook;
    }
}
