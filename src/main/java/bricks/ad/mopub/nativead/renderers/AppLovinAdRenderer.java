/*
 * Renders AppLovin ads through MoPub with the standard holder. GlideRenderer loads the icon, a
 * Glide plugin loads the main image in bindImages, and a rating plugin sets the star rating in
 * bind, each after the base step it extends.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.view.View;

import co.milavia.bricks.ads.mopub.nativead.holders.StandardNativeViewHolder;
import bricks.ad.mopub.nativead.renderers.builders.NativeRendererBuilder;
import bricks.ad.mopub.nativead.renderers.builders.StandardNativeRendererBuilder;

import com.mopub.nativeads.AppLovinNativeAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ViewBinder;

public class AppLovinAdRenderer
    extends GlideRenderer<AppLovinNativeAd.AppLovinMopubNativeAd, StandardNativeViewHolder> {

  /**
   * Adds no ids of its own, and build returns the concrete AppLovinAdRenderer type rather than
   * MoPubAdRenderer.
   */
  public static class Builder extends StandardNativeRendererBuilder {

    public Builder(Activity activity) {
      super(activity);
    }

    public Builder(Activity activity, NativeRendererBuilder.BuilderBasis builderBasis) {
      super(activity, builderBasis);
    }

    @Override
    public AppLovinAdRenderer build() {
      ViewBinder.Builder builder = prepareBinder();
      return new AppLovinAdRenderer(getActivity(), builder.build());
    }
  }

  /**
   * One instance of each plugin serves every ad this renderer binds.
   */
  private final RatingRenderPlugin ratingRenderPlugin = new RatingRenderPlugin();
  private final MainImageGlideRenderPlugin mainImageRenderPlugin = new MainImageGlideRenderPlugin();

  public AppLovinAdRenderer(Activity activity, ViewBinder viewBinder) {
    super(activity, viewBinder);
  }

  @Override
  protected StandardNativeViewHolder createViewHolder(Activity a, View view, ViewBinder
      viewBinder) {
    return StandardNativeViewHolder.fromViewBinder(view, viewBinder);
  }


  @Override
  public boolean supports(BaseNativeAd nativeAd) {
    return nativeAd instanceof AppLovinNativeAd.AppLovinMopubNativeAd;
  }

  /**
   * Runs the base binding, then passes the holder's rating plugin and the ad to
   * ratingRenderPlugin.
   */
  @Override
  protected void bind(Activity activity, StandardNativeViewHolder baseNativeViewHolder,
                      AppLovinNativeAd.AppLovinMopubNativeAd staticNativeAd) {
    super.bind(activity,baseNativeViewHolder,staticNativeAd);

    ratingRenderPlugin.update(activity, baseNativeViewHolder.ratingPlugin, staticNativeAd);

  }

  /**
   * super.bindImages here is GlideRenderer's, so the icon is loaded before the main image.
   */
  @Override
  protected void bindImages(Activity activity, StandardNativeViewHolder baseNativeViewHolder,
                            AppLovinNativeAd.AppLovinMopubNativeAd staticNativeAd) {
    super.bindImages(activity, baseNativeViewHolder, staticNativeAd);

    mainImageRenderPlugin.update(activity, baseNativeViewHolder.mainImagePlugin, staticNativeAd);

  }

}
