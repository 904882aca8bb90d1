package mobi.garlavel.messenger.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures of users and chats into their views.
 */
public final class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /** The picture cut to a circle; the placeholder shows while it loads, and in its place when there is none. */
    public static void loadRoundedImage(Context context, @Nullable String url, ImageView view, @Nullable Drawable placeholder) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(view);
    }

    /** The picture cut to a circle, as above, for a fragment's view. */
    public static void loadRoundedImage(Fragment fragment, @Nullable String url, ImageView view, @Nullable Drawable placeholder) {
        Glide.with(fragment)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(view);
    }
}
