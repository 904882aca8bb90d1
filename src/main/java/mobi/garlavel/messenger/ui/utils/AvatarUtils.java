package mobi.garlavel.messenger.ui.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Round avatars: the placeholder that a row shows while or instead of its avatar, and the loading
 * of an avatar (through {@link AvatarLoader}).
 */
public final class AvatarUtils {

    private AvatarUtils() {
    }

    /** The drawable as a round picture. */
    public static RoundedBitmapDrawable getPlaceholder(Activity activity, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(activity, drawableRes);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
        rounded.setCircular(true);
        return rounded;
    }

    public static void loadAvatar(Activity activity, String url, ImageView view, Drawable placeholder) {
        AvatarLoader.load(activity, url, view, placeholder);
    }
}
