package co.milavia.bricks.art.bitmap.recycle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** Gives a drawable's bitmap back to a bitmap pool once its view no longer shows it. */
public final class BitmapPoolUtils {

    private BitmapPoolUtils() {
    }

    public static void release(BitmapPool pool, @Nullable Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapPoolKt.tryToRecycle(pool, ((BitmapDrawable) drawable).getBitmap());
        }
    }
}
