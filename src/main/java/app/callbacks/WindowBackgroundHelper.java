/*
 * Gives a window a solid background by wrapping a color int in a ColorDrawable.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowBackgroundHelper {

    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
