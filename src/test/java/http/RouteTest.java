/*
 * Tests Route: its constructor rejects a null address or socket address with named messages,
 * equality and hash cover address, proxy and socket address, and usesHttpProxy is true only for a
 * TLS address reached through an HTTP proxy.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;

public class RouteTest {

    /**
     * Address(null) has no SSL socket factory and stands for plain connections; tls uses the
     * platform's default factory.
     */
    private final Address plain = new Address(null);
    private final Address tls = new Address((SSLSocketFactory) SSLSocketFactory.getDefault());
    /**
     * Unresolved addresses need no DNS lookup, and two built from the same host and port are
     * equal, which the equality test relies on.
     */
    private final InetSocketAddress socket = InetSocketAddress.createUnresolved("example.com", 443);
    private final Proxy httpProxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.example.com", 8080));

    @Test
    public void nullAddressesAreRejected() {
        assertEquals("address == null",
                assertThrows(NullPointerException.class, () -> new Route(null, Proxy.NO_PROXY, socket)).getMessage());
        assertEquals("inetSocketAddress == null",
                assertThrows(NullPointerException.class, () -> new Route(plain, Proxy.NO_PROXY, null)).getMessage());
    }

    @Test
    public void equalRoutesHashAlikeAndEachFieldCounts() {
        Route route = new Route(plain, Proxy.NO_PROXY, socket);
        Route same = new Route(plain, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 443));
        assertEquals(route, same);
        assertEquals(route.hashCode(), same.hashCode());
        // Changing any one of the three parts makes the routes unequal.
        assertNotEquals(route, new Route(tls, Proxy.NO_PROXY, socket));
        assertNotEquals(route, new Route(plain, httpProxy, socket));
        assertNotEquals(route, new Route(plain, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 80)));
    }

    @Test
    public void usesHttpProxyOnlyForTlsThroughAnHttpProxy() {
        assertTrue(new Route(tls, httpProxy, socket).usesHttpProxy());
        assertFalse(new Route(tls, Proxy.NO_PROXY, socket).usesHttpProxy());
        // A plain address through the same HTTP proxy does not count.
        assertFalse(new Route(plain, httpProxy, socket).usesHttpProxy());
    }
}
