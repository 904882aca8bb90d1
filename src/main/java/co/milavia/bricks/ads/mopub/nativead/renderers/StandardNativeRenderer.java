/*
 * Extends the base binding with a main image and a star rating for StaticNativeAd and its
 * subclasses. createViewHolder builds a StandardNativeViewHolder, whose plugins find the extra
 * views from the binder's ids and extras. bind runs the base binding first, then fills the rating
 * and the main image from the same ad.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import co.milavia.bricks.ads.mopub.nativead.holders.RatingHolderPlugin;
import co.milavia.bricks.ads.mopub.nativead.holders.StandardNativeViewHolder;

import com.bumptech.glide.Glide;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

/**
 * Renders a static native ad with its main image and star rating besides the base views. A rating
 * of 0 or none hides the bar and keeps the description's space.
 */
public class StandardNativeRenderer<T extends StaticNativeAd, H extends StandardNativeViewHolder>
        extends BaseNativeRenderer<T, H> {

    public StandardNativeRenderer(final ViewBinder viewBinder) {
        super(viewBinder);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected H createViewHolder(final View view, final ViewBinder viewBinder) {
        return (H) StandardNativeViewHolder.fromViewBinder(view, viewBinder);
    }

    @Override
    protected void bind(final H viewHolder, final T nativeAd) {
        super.bind(viewHolder, nativeAd);
        // The rating plugin's fields are read directly. Either view may be null when the layout or
        // the builder gave no id for it.
        bindRating(viewHolder.ratingPlugin, nativeAd.getStarRating());
        bindMainImage(viewHolder.mainImagePlugin.getMainImageView(), nativeAd.getMainImageUrl());
    }

    /**
     * A negative rating counts as no rating, just as null and 0 do. A rating of 4.5, for example,
     * shows both views and sets the bar to 4.5 stars through floatValue.
     */
    private static void bindRating(final RatingHolderPlugin plugin, final Double starRating) {
        final RatingBar ratingBar = plugin.mRatingBar;
        final TextView description = plugin.mRatindDescription;
        final boolean hasRating = starRating != null && starRating > 0;
        if (ratingBar != null) {
            ratingBar.setVisibility(hasRating ? View.VISIBLE : View.GONE);
            if (hasRating) {
                ratingBar.setRating(starRating.floatValue());
            }
        }
        if (description != null) {
            description.setVisibility(hasRating ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static void bindMainImage(final ImageView mainImageView, final String mainImageUrl) {
        if (mainImageView == null) {
            return;
        }
        // An empty or null URL removes the image from the layout. Any URL makes the view visible
        // again, because a recycled view may have been hidden by an earlier ad.
        if (TextUtils.isEmpty(mainImageUrl)) {
            mainImageView.setVisibility(View.GONE);
        } else {
            mainImageView.setVisibility(View.VISIBLE);
            Glide.with(mainImageView).load(mainImageUrl).into(mainImageView);
        }
    }
}
