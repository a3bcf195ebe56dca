package stream;

import java.io.Closeable;

/**
 * The bytes of a response body; closing it releases what it reads from.
 */
public interface ByteSource extends Closeable {
}
