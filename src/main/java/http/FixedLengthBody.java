/*
 * Response body whose length is fixed at construction; both getters return the stored values
 * unchanged, and the inherited close quietly closes the stored source.
 */
package http;

import stream.ByteSource;

public final class FixedLengthBody extends ResponseBody{
    public final long contentLength;

    public final ByteSource source;

    public FixedLengthBody(long contentLength, ByteSource source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public ByteSource getSource() {
        return source;
    }
}
