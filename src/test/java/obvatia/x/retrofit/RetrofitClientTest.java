/*
 * Signs a workstation in on the shared Proxy, then calls RetrofitClient.getPrintingService: WS01
 * must give a service, and WS99 a NullPointerException.
 */
package obvatia.x.retrofit;

import static org.junit.Assert.assertNotNull;

import obvatia.x.util.UserSession;
import obvatia.x.util.Utils;

import org.junit.Test;

public class RetrofitClientTest {
    @Test
    public void workstationInLpsPropertiesGetsPrintingService() throws Exception {
        // Each test sets its own session because the static Proxy keeps the previous test's
        // session.
        Utils.getProxy().setUserSession(new UserSession("WS01"));
        assertNotNull(RetrofitClient.getPrintingService());
    }

    @Test(expected = NullPointerException.class)
    public void workstationMissingFromLpsPropertiesFails() throws Exception {
        Utils.getProxy().setUserSession(new UserSession("WS99"));
        RetrofitClient.getPrintingService();
    }
}
