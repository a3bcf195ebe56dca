package util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    /**
     * Closes the closeable, if there is one, and ignores an IOException from closing it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
