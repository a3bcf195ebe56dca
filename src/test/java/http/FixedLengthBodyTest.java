/*
 * Checks that FixedLengthBody reports the length and source it was built with, and that close()
 * calls the source's single method exactly once without letting the IOException it throws escape.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import org.junit.Test;

import stream.ByteSource;

public class FixedLengthBodyTest {

    @Test
    public void closeClosesTheGivenSourceQuietly() {
        int[] closes = {0};
        ByteSource source = () -> {
            closes[0]++;
            throw new IOException("already closed");
        };
        FixedLengthBody body = new FixedLengthBody(42, source);
        assertEquals(42, body.getContentLength());
        assertSame(source, body.getSource());
        body.close();
        assertEquals(1, closes[0]);
    }
}
