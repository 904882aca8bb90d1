package mobi.garlavel.messenger.ui.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads the messenger's round avatars into their views with Glide, in the fragment's lifecycle. */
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

    public static void load(Activity activity, String url, ImageView view, Drawable placeholder) {
        load(activity, url, placeholder, placeholder, view);
    }
}
