/*
 * Renders AdX app-install ads on top of the standard renderer. The Builder stores the
 * NativeAppInstallAdView id as a binder extra, and AdXInstallNativeViewHolder looks that view up.
 * bind then registers the holder's text, title, icon, main image and rating views with it before
 * passing the ad.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.view.View;

import bricks.ad.mopub.nativead.holders.AdXInstallNativeViewHolder;
import bricks.ad.mopub.nativead.renderers.builders.NativeRendererBuilder;
import bricks.ad.mopub.nativead.renderers.builders.StandardNativeRendererBuilder;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.mopub.nativeads.AdExNativeAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class AdXInstallAdRenderer
    extends StandardNativeRenderer<AdExNativeAd.AdXInstallStaticNativeAd,
    AdXInstallNativeViewHolder> {


  /**
   * Ids set after build have no effect, and an install view id that is never set is written as 0.
   */
  public static class Builder extends StandardNativeRendererBuilder {

    private int installViewId;

    public Builder(Activity activity) {
      super(activity);
    }

    public Builder(Activity activity, NativeRendererBuilder.BuilderBasis builderBasis) {
      super(activity, builderBasis);
    }

    public void setInstallViewId(int installViewId) {
      this.installViewId = installViewId;
    }

    @Override
    protected ViewBinder.Builder prepareBinder(){
      ViewBinder.Builder builder = super.prepareBinder();

      builder.addExtra(AdXInstallNativeViewHolder.EXTRA_ADX_INSTALL_VIEW,installViewId);

      return builder;
    }

    @Override
    public MoPubAdRenderer build() {
      ViewBinder.Builder builder = prepareBinder();
      return new AdXInstallAdRenderer(getActivity(), builder.build());
    }
  }


  public AdXInstallAdRenderer(Activity activity, ViewBinder viewBinder) {
    super(activity, viewBinder);
  }

  /**
   * Accepts only AdXInstallStaticNativeAd, the type that bind takes.
   */
  @Override
  public boolean supports(BaseNativeAd nativeAd) {
    return nativeAd instanceof AdExNativeAd.AdXInstallStaticNativeAd;
  }


  /**
   * The main image and rating views come from the standard holder's plugin fields. setNativeAd is
   * called last, because the Google Mobile Ads SDK expects the asset views to be registered first.
   */
  @Override
  protected void bind(Activity activity, AdXInstallNativeViewHolder baseNativeViewHolder,
                      AdExNativeAd.AdXInstallStaticNativeAd staticNativeAd) {
    super.bind(activity, baseNativeViewHolder, staticNativeAd);


    NativeAppInstallAdView adView = baseNativeViewHolder.getInstallAdView();
    adView.setBodyView(baseNativeViewHolder.getTextView());
    adView.setCallToActionView(baseNativeViewHolder.getCallToActionView());
    adView.setHeadlineView(baseNativeViewHolder.getTitleView());
    adView.setIconView(baseNativeViewHolder.getIconImageView());
    adView.setImageView(baseNativeViewHolder.mainImagePlugin.getMainImageView());
    adView.setStarRatingView(baseNativeViewHolder.ratingPlugin.getRatingBar());
    adView.setNativeAd(staticNativeAd.getNativeAd());


  }


  /**
   * The holder is filled inside fromViewBinder, so the returned holder already has its install
   * view.
   */
  @Override
  protected AdXInstallNativeViewHolder createViewHolder(Activity a, View view, ViewBinder
      viewBinder) {
    return AdXInstallNativeViewHolder.fromViewBinder(view, viewBinder);
  }
}
