/*
 * Adds the rating bar and rating description view ids to the binder that the base builder
 * prepares, as extras under the keys that RatingHolderPlugin defines. The fields are read only
 * when prepareBinder runs, so the setters must be called before that. A setter that is never
 * called leaves its id at 0, and 0 is passed as the extra.
 */
package bricks.ad.mopub.nativead.renderers.builders;

import android.app.Activity;

import co.milavia.bricks.ads.mopub.nativead.holders.RatingHolderPlugin;

import com.mopub.nativeads.ViewBinder;

/**
 * A builder with the rating views that the standard holder finds.
 */
public abstract class StandardNativeRendererBuilder extends NativeRendererBuilder {

  private int ratingViewId;
  private int ratingDescriptionViewId;

  public StandardNativeRendererBuilder(Activity activity) {
    super(activity);
  }

  public StandardNativeRendererBuilder(Activity activity, BuilderBasis builderBasis) {
    super(activity, builderBasis);
  }

  public void setRatingViewId(int ratingViewId) {
    this.ratingViewId = ratingViewId;
  }

  public void setRatingDescriptionViewId(int ratingDescriptionViewId) {
    this.ratingDescriptionViewId = ratingDescriptionViewId;
  }

  @Override
  protected ViewBinder.Builder prepareBinder() {
    return super.prepareBinder()
        .addExtra(RatingHolderPlugin.EXTRA_RATING_VIEW, ratingViewId)
        .addExtra(RatingHolderPlugin.EXTRA_RATING_DESCRIPTION_VIEW, ratingDescriptionViewId);
  }
}
