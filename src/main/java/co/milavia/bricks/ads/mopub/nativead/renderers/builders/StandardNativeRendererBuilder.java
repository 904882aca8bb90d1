/*
 * Adds the rating bar and its description to the base binder as extras under RatingHolderPlugin's
 * keys, where the rating plugin reads them back. Both ids start at 0, which the plugin takes as no
 * view, so a layout without a rating still builds. The setters must run before build, because
 * prepareBinder reads the ids only then.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers.builders;

import co.milavia.bricks.ads.mopub.nativead.holders.RatingHolderPlugin;
import co.milavia.bricks.ads.mopub.nativead.renderers.StandardNativeRenderer;

import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

/**
 * Builds the standard renderer of static native ads, with the rating views the layout has.
 */
public class StandardNativeRendererBuilder extends NativeRendererBuilder {

    private int ratingViewId;
    private int ratingDescriptionViewId;

    public StandardNativeRendererBuilder(final BuilderBasis basis) {
        super(basis);
    }

    public void setRatingViewId(final int ratingViewId) {
        this.ratingViewId = ratingViewId;
    }

    public void setRatingDescriptionViewId(final int ratingDescriptionViewId) {
        this.ratingDescriptionViewId = ratingDescriptionViewId;
    }

    @Override
    protected ViewBinder.Builder prepareBinder() {
        return super.prepareBinder()
                .addExtra(RatingHolderPlugin.EXTRA_RATING_VIEW, ratingViewId)
                .addExtra(RatingHolderPlugin.EXTRA_RATING_DESCRIPTION_VIEW, ratingDescriptionViewId);
    }

    @Override
    public MoPubAdRenderer<?> build() {
        // Each call makes a new binder and a new renderer from the current settings.
        return new StandardNativeRenderer<>(prepareBinder().build());
    }
}
