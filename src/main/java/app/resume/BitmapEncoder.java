/*
 * Compresses the bitmap into the given stream with the chosen format and quality, then builds a
 * PDF Image from all the bytes the stream holds, including any written earlier.
 */
package app.resume;

import android.graphics.Bitmap;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapEncoder {
    public static Image encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat format,
                                    int quality, ByteArrayOutputStream stream)
        throws BadElementException, IOException {
        bitmap.compress(format, quality, stream);
        return Image.getInstance(stream.toByteArray());
    }
}
