/*
 * Checks NetWorkUtil.isWifiProxy against the JVM properties http.proxyHost and http.proxyPort
 * under Robolectric; the @After step clears both, so later tests see no proxy.
 */
package com.pritator.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetWorkUtilTest {
    @After
    public void clear() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void proxyCountsOnlyWithHostAndPort() {
        // Each step adds one property (none, then host only, then host and port 8080), and only
        // the last step reports a proxy.
        assertFalse(NetWorkUtil.isWifiProxy(RuntimeEnvironment.getApplication()));
        System.setProperty("http.proxyHost", "10.0.0.1");
        assertFalse("no port reads as -1", NetWorkUtil.isWifiProxy(RuntimeEnvironment.getApplication()));
        System.setProperty("http.proxyPort", "8080");
        assertTrue(NetWorkUtil.isWifiProxy(RuntimeEnvironment.getApplication()));
    }
}
