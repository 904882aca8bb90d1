package mobi.garlavel.messenger.ui.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Loads the messenger's pictures (round avatars, the pictures of messages) into their views with Glide. */
public final class AvatarLoader {

    private AvatarLoader() {
    }

    public static void load(Fragment fragment, String url, ImageView view, Drawable placeholder) {
        Glide.with(fragment).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(placeholder)).into(view);
    }

    public static void clear(Fragment fragment, ImageView view) {
        Glide.with(fragment).clear(view);
    }

    public static void load(Activity activity, String url, Drawable placeholder, Drawable error, ImageView view) {
        Glide.with(activity).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(placeholder).error(error)).into(view);
    }

    public static void load(Activity activity, String url, ImageView view) {
        load(activity, url, view, (Drawable) null);
    }

    public static void load(Activity activity, String url, ImageView view, Drawable placeholder) {
        load(activity, url, placeholder, placeholder, view);
    }

    /** A message's picture as it is (no crop), with a listener that hears when it is shown. */
    public static void load(Activity activity, String url, ImageView view, RequestListener<Drawable> listener) {
        Glide.with(activity).load(url).listener(listener).into(view);
    }

    /** A message's picture as a bitmap into a target that shows it itself. */
    public static void load(Activity activity, String url, Target<Bitmap> target) {
        Glide.with(activity).asBitmap().load(url).into(target);
    }
}
