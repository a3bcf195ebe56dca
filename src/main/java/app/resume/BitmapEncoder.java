package app.resume;

import android.graphics.Bitmap;

import i9.q_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapEncoder {
    public static q_2 encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat format,
                                    int quality, ByteArrayOutputStream stream)
        throws i9.d_2, IOException {
        // The result also contains any bytes already in the stream, so the stream should start
        // empty.
        bitmap.compress(format, quality, stream);
        return q_2.H(stream.toByteArray());
    }
}
