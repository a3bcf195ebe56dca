package http;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocketFactory;

/**
 * Where a route leads; an SSL socket factory means the connection uses TLS.
 */
public final class Address {

    public final @Nullable SSLSocketFactory sslSocketFactory;

    public Address(@Nullable SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }
}
