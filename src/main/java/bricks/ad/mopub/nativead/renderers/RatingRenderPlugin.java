/*
 * Decides whether the ad has a rating, then updates the rating bar and the rating description
 * independently, each only if the holder found it. The bar is also filled with the value when
 * there is one.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.view.View;

import co.milavia.bricks.ads.mopub.nativead.holders.RatingHolderPlugin;

import com.mopub.nativeads.StaticNativeAd;

/**
 * Shows the ad's star rating; a rating of 0 or none hides the bar and keeps the description's
 * space.
 */
public class RatingRenderPlugin implements NativeRendererPlugin<StaticNativeAd, RatingHolderPlugin> {

  @Override
  public void update(Activity activity, RatingHolderPlugin plugin, StaticNativeAd nativeAd) {
    Double starRating = nativeAd.getStarRating();
    // Null and any value up to zero count as no rating, so 0.0 hides the bar while 3.5 shows it.
    boolean hasRating = starRating != null && starRating > 0;
    if (plugin.getRatingBar() != null) {
      plugin.getRatingBar().setVisibility(hasRating ? View.VISIBLE : View.GONE);
      if (hasRating) {
        plugin.getRatingBar().setRating(starRating.floatValue());
      }
    }
    if (plugin.mRatindDescription != null) {
      plugin.mRatindDescription.setVisibility(hasRating ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
