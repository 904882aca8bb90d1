/*
 * Renders AdX content ads into a layout described by a MoPub ViewBinder. Its Builder adds the main
 * image id and the NativeContentAdView id to the binder, and the holder reads them back. bind then
 * hands the holder's views to the NativeContentAdView before giving it the ad. In bindImages, the
 * main image plugin runs after the base image binding.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.view.View;

import bricks.ad.mopub.nativead.holders.AdXContentNativeViewHolder;
import bricks.ad.mopub.nativead.renderers.builders.NativeRendererBuilder;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mopub.nativeads.AdExNativeAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class AdXContentAdRenderer
    extends BaseNativeRenderer<AdExNativeAd.AdXContentStaticNativeAd, AdXContentNativeViewHolder> {

  /**
   * Call the setters before build, because prepareBinder reads the ids only then. An id that is
   * never set stays 0.
   */
  public static class Builder extends NativeRendererBuilder {

    private int contentViewId;
    private int mainImageViewId;

    public Builder(Activity activity) {
      super(activity);
    }

    public Builder(Activity activity, NativeRendererBuilder.BuilderBasis builderBasis) {
      super(activity, builderBasis);
    }

    public void setContentViewId(int contentViewId) {
      this.contentViewId = contentViewId;
    }

    public void setMainImageViewId(int mainImageViewId) {
      this.mainImageViewId = mainImageViewId;
    }

    /**
     * Starts from the binder the base builder prepares and adds two things to it: the main image
     * id, and, as an extra, the content view id that AdXContentNativeViewHolder reads back.
     */
    @Override
    protected ViewBinder.Builder prepareBinder(){
      ViewBinder.Builder builder = super.prepareBinder();

      builder.mainImageId(mainImageViewId);
      builder.addExtra(AdXContentNativeViewHolder.EXTRA_ADX_CONTENT_VIEW,contentViewId);

      return builder;
    }

    @Override
    public MoPubAdRenderer build() {
      ViewBinder.Builder builder = prepareBinder();
      return new AdXContentAdRenderer(getActivity(), builder.build());
    }
  }

  private final MainImageRenderPlugin mainImageRenderPlugin = new MainImageRenderPlugin();

  public AdXContentAdRenderer(Activity activity, ViewBinder viewBinder) {
    super(activity, viewBinder);
  }



  /**
   * Accepts only AdXContentStaticNativeAd instances, the type that bind takes.
   */
  @Override
  public boolean supports(BaseNativeAd nativeAd) {
    return nativeAd instanceof AdExNativeAd.AdXContentStaticNativeAd;
  }


  /**
   * The base binding runs first. Every asset view is registered before setNativeAd, because the
   * Google Mobile Ads SDK expects the views to be in place when the ad is set.
   */
  @Override
  protected void bind(Activity activity, AdXContentNativeViewHolder baseNativeViewHolder,
                      AdExNativeAd.AdXContentStaticNativeAd staticNativeAd) {
    super.bind(activity, baseNativeViewHolder, staticNativeAd);

    NativeContentAdView adView = baseNativeViewHolder.getContentAdView();
    adView.setBodyView(baseNativeViewHolder.getTextView());
    adView.setCallToActionView(baseNativeViewHolder.getCallToActionView());
    adView.setHeadlineView(baseNativeViewHolder.getTitleView());
    adView.setImageView(baseNativeViewHolder.getMainImageView());
    adView.setLogoView(baseNativeViewHolder.getIconImageView());
    adView.setNativeAd(staticNativeAd.getNativeAd());

  }

  @Override
  protected void bindImages(Activity activity, AdXContentNativeViewHolder baseNativeViewHolder,
                            AdExNativeAd.AdXContentStaticNativeAd staticNativeAd) {
    super.bindImages(activity, baseNativeViewHolder, staticNativeAd);

    mainImageRenderPlugin.update(activity, baseNativeViewHolder.getMainImageHolderPlugin(),
        staticNativeAd);

  }

  @Override
  protected AdXContentNativeViewHolder createViewHolder(Activity a, View view, ViewBinder
      viewBinder) {
    return AdXContentNativeViewHolder.fromViewBinder(view, viewBinder);
  }
}
