/*
 * Loads a drawable resource, makes it mutable, wraps it for tinting and sets a tint color. The
 * three getTinted methods chain down to getTintedDrawable, which returns null when the resource
 * gives no drawable.
 */
package co.milavia.bricks.extras.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tinted copies of drawables; the tint of one copy does not reach other users of the resource.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        return drawable == null ? null : tint(wrap(drawable), color);
    }

    public static Drawable getTintedDrawableByColorRes(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        // The color resource is resolved to a color int for the current theme.
        return getTintedDrawable(context, drawableRes, ContextCompat.getColor(context, colorRes));
    }

    public static Drawable getTintedDrawableFromResources(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        return getTintedDrawableByColorRes(context, drawableRes, colorRes);
    }

    /** A mutable, tintable wrapper of the drawable. */
    public static Drawable wrap(Drawable drawable) {
        // mutate comes first, so the tint doesn't change the state other drawables from this
        // resource share.
        return DrawableCompat.wrap(drawable.mutate());
    }

    public static Drawable tint(Drawable drawable, @ColorInt int color) {
        // Returns the same drawable, so calls can be chained.
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
