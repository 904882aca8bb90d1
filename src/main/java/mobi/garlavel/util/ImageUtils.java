package mobi.garlavel.util;

import android.view.View;
import android.widget.ImageView;

/**
 * What the older lists do with their pictures.
 */
public final class ImageUtils {

    private static final long FADE_IN_MS = 200L;

    private ImageUtils() {
    }

    /** Shows a picture that has just been set on its view, fading it in. */
    public static void onImageLoaded(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        AnimationUtils.animateAlpha(imageView, 0f, 1f, FADE_IN_MS);
    }
}
