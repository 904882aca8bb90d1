/*
 * Hands straight to DrawableUtils.getTintedDrawableFromResources, which loads the drawable,
 * resolves the color resource and tints a mutable copy.
 */
package co.milavia.bricks.extras.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public final class TintUtils {

    private TintUtils() {
    }

    public static Drawable getTintedDrawableFromResources(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        return DrawableUtils.getTintedDrawableFromResources(context, drawableRes, colorRes);
    }
}
