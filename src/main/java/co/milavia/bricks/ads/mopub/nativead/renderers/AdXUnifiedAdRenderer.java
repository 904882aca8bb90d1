/*
 * Renders static native ads that wrap a unified native ad. supports accepts only that ad type, and
 * createViewHolder builds the matching holder. bind lets the parent fill the standard views, then
 * hands the wrapped ad to the container the holder found. The nested Builder adds the container's
 * id to the binder under the key the holder reads it from.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.view.View;

import co.milavia.bricks.ads.mopub.nativead.holders.AdXUnifiedNativeViewHolder;
import co.milavia.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder;
import co.milavia.bricks.ads.mopub.nativead.renderers.builders.StandardNativeRendererBuilder;

import com.mopub.nativeads.AdExNativeAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class AdXUnifiedAdRenderer
    extends StandardNativeRenderer<AdExNativeAd.AdXUnifiedStaticNativeAd, AdXUnifiedNativeViewHolder> {

  public AdXUnifiedAdRenderer(ViewBinder viewBinder) {
    super(viewBinder);
  }

  @Override public boolean supports(BaseNativeAd nativeAd) {
    return nativeAd instanceof AdExNativeAd.AdXUnifiedStaticNativeAd;
  }

  @Override protected void bind(AdXUnifiedNativeViewHolder holder, AdExNativeAd.AdXUnifiedStaticNativeAd nativeAd) {
    super.bind(holder, nativeAd);
    // Runs after the parent bind, on the container that fillFromBinder looked up by id.
    holder.getUnifiedNativeAdView().setNativeAd(nativeAd.getNativeAd());
  }

  @Override protected AdXUnifiedNativeViewHolder createViewHolder(View adView,
      ViewBinder viewBinder) {
    return AdXUnifiedNativeViewHolder.fromViewBinder(adView, viewBinder);
  }

  public static class Builder extends StandardNativeRendererBuilder {

    /**
     * Id of the container view. It stays 0 unless setInstallViewId is called before build.
     */
    private int installViewId;

    public Builder(NativeRendererBuilder.BuilderBasis builderBasis) {
      super(builderBasis);
    }

    public void setInstallViewId(int installViewId) {
      this.installViewId = installViewId;
    }

    @Override protected ViewBinder.Builder prepareBinder() {
      ViewBinder.Builder builder = super.prepareBinder();
      // The holder passes this id to findViewById, so it must match a UnifiedNativeAdView in the
      // ad layout.
      builder.addExtra(AdXUnifiedNativeViewHolder.EXTRA_ADX_INSTALL_VIEW, installViewId);
      return builder;
    }

    @Override public MoPubAdRenderer build() {
      return new AdXUnifiedAdRenderer(prepareBinder().build());
    }
  }

}
