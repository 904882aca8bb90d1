/*
 * Collects the views of one native ad and registers each with a UnifiedNativeAdView found inside
 * the ad layout. fromViewBinder creates an empty holder and fills it in one step. fillFromBinder
 * first lets the parent class resolve the standard views, then assigns each of them to the
 * container by its role.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.nativeads.ViewBinder;

public class AdXUnifiedNativeViewHolder extends StandardNativeViewHolder {

  public static final String EXTRA_ADX_INSTALL_VIEW = "EXTRA_ADX_CONTENT_VIEW";

  private UnifiedNativeAdView mUnifiedNativeAdView;

  private AdXUnifiedNativeViewHolder() {

  }

  @Override protected void fillFromBinder(View adView, ViewBinder viewBinder) {
    super.fillFromBinder(adView, viewBinder);
    // The container id comes from the binder's extras. A missing extra or a view of another type
    // throws here. An id with no matching view leaves the field null, and the next line then
    // throws.
    mUnifiedNativeAdView =
        (UnifiedNativeAdView) adView.findViewById(viewBinder.getExtras()
            .get(EXTRA_ADX_INSTALL_VIEW));
    mUnifiedNativeAdView.setBodyView(getTextView());
    mUnifiedNativeAdView.setCallToActionView(getCallToActionView());
    mUnifiedNativeAdView.setHeadlineView(getTitleView());
    mUnifiedNativeAdView.setImageView(mainImagePlugin.getMainImageView());
    mUnifiedNativeAdView.setIconView(getIconImageView());
    mUnifiedNativeAdView.setStarRatingView(ratingPlugin.mRatingBar);
    mUnifiedNativeAdView.setStoreView(ratingPlugin.mRatindDescription);
  }

  public static AdXUnifiedNativeViewHolder fromViewBinder(View adView,
      ViewBinder viewBinder) {
    AdXUnifiedNativeViewHolder holder = new AdXUnifiedNativeViewHolder();
    holder.fillFromBinder(adView, viewBinder);
    return holder;
  }

  public UnifiedNativeAdView getUnifiedNativeAdView() {
    return mUnifiedNativeAdView;
  }
}
