package app.resume;

import i9.j0_2;

public final class GeometryUtils {
    public static float scaledWidthOffset(j0_2 rect, float scale, float offset) {
        // For example, v() = 600, scale = 3 and offset = 20 give 180.
        return rect.v() / scale - offset;
    }
}
