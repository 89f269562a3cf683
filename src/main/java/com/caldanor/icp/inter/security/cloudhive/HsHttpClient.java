package com.caldanor.icp.inter.security.cloudhive;

/**
 * The cloud controller's REST client: the same calls as the firewall's client, which it shares,
 * sent to the controller on the port the services pass.
 */
public class HsHttpClient extends com.caldanor.icp.inter.security.hillstone.HsHttpClient {
}
