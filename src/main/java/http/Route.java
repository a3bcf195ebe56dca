/*
 * Pairs an Address with a Proxy and a resolved socket address as an immutable value. Equality and
 * hashing use all three fields, so equal routes behave as one key in sets and maps, while toString
 * shows only the socket address.
 */
package http;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.annotation.Nullable;

/**
 * A route to a concrete socket address, which may be direct or via a proxy.
 */
public final class Route {


    // Data fields describe this route. Immutable.

    public final Address address;

    public final Proxy proxy;

    public final InetSocketAddress socketAddress;


    /**
     * Rejects a null address or socket address but does not check proxy, which equals, hashCode
     * and usesHttpProxy all dereference.
     */
    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        if (address == null) {
            throw new NullPointerException("address == null");
        }
        if (socketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    /**
     * True only when the address carries an SSL socket factory and the proxy type is HTTP; a
     * direct or SOCKS proxy gives false.
     */
    public boolean usesHttpProxy() {
        return address.sslSocketFactory != null && proxy.type() == Proxy.Type.HTTP;
    }


    @Override public boolean equals(@Nullable Object obj) {
        return obj instanceof Route
                && ((Route) obj).address.equals(address)
                && ((Route) obj).proxy.equals(proxy)
                && ((Route) obj).socketAddress.equals(socketAddress);
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 scheme over the same three fields that equals compares, so equal routes
        // get equal hashes.
        int result = 17;
        result = 31 * result + address.hashCode();
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Route{" + socketAddress + "}";
    }

}
