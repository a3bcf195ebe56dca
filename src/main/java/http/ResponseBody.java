/*
 * Base for response bodies that report a length and a byte source; close quietly closes whatever
 * source the subclass returns.
 */
package http;

import java.io.Closeable;

import stream.ByteSource;
import util.IoUtils;

public abstract class ResponseBody implements Closeable {
    public abstract long getContentLength();

    public abstract ByteSource getSource();

    @Override public void close() {
        IoUtils.closeQuietly(getSource());
    }
}
