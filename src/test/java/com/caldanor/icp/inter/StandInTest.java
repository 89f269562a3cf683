package com.caldanor.icp.inter;

import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.stubs.DeviceStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts a fresh device stand-in on loopback for each test class and points the clients at it.
 */
public abstract class StandInTest {
	protected static DeviceStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new DeviceStandIn(0);
		standIn.start();
		System.setProperty(HsHttpClient.BASE_URL_PROPERTY, standIn.url());
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
		System.clearProperty(HsHttpClient.BASE_URL_PROPERTY);
	}

	/** Runs a request through the dispatcher, as the drivers in main/ do. */
	protected static <T> T call(String service, String method, Class<?>[] types, Object... values) throws Exception {
		return new BaseInterfaceImpl().execute(new BaseGenericRequest(service, method, types, values),
				new BaseGenericResponseHandler<T>());
	}
}
