package app.resume;

import com.lowagie.text.Rectangle;

public final class GeometryUtils {
    public static float scaledWidthOffset(Rectangle rect, float scale, float offset) {
        // For example, a width of 600, scale = 3 and offset = 20 give 180.
        return rect.getWidth() / scale - offset;
    }
}
