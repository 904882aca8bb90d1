/*
 * Loads a content item's thumbnail URL into one fixed image view with Glide, tied to the
 * fragment's lifecycle. The thumbnail is blurred when the item reports isContentBlurred. Each bind
 * starts a new request into the same view, which replaces whatever Glide was loading there.
 */
package mobi.garlavel.profile.settings.common.privacy.blur;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.thumb.ThumbProvider;

/**
 * Loads a content's thumb into one view, blurred where the content may be shown only so.
 */
public class TargetBlurThumbLoader<T extends ThumbProvider & ContentPropertiesProvider> {

    /**
     * Radius handed to BlurTransformation; a larger value blurs more.
     */
    private static final int BLUR_RADIUS = 25;

    private final Fragment fragment;
    private final ImageView target;

    public TargetBlurThumbLoader(@NonNull Fragment fragment, @NonNull ImageView target) {
        this.fragment = fragment;
        this.target = target;
    }

    public void bind(@NonNull T content) {
        RequestBuilder<Drawable> request = Glide.with(fragment).load(content.getThumbUrl());
        if (content.isContentBlurred()) {
            // bitmapTransform makes the blur part of the request, applied to the decoded bitmap
            // before it reaches the view. Unblurred items get no transformation at all.
            request = request.apply(RequestOptions.bitmapTransform(new BlurTransformation(BLUR_RADIUS)));
        }
        request.into(target);
    }
}
