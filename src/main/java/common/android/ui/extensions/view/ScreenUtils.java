/*
 * Returns the width and height in pixels from the display metrics of the context's resources, as a
 * new Point on each call.
 */
package common.android.ui.extensions.view;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen's size in pixels. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
