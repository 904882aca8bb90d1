/*
 * Builds on the base renderer's two binding steps. The rating plugin fills the holder's rating
 * views after the base bind. The main image plugin loads the main image after the base image
 * binding, using the holder's plugins for both.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;

import co.milavia.bricks.ads.mopub.nativead.holders.StandardNativeViewHolder;

import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

/**
 * The base renderer plus the standard holder's plugins: the star rating after the texts and the
 * main image after the icon.
 */
public abstract class StandardNativeRenderer<N extends StaticNativeAd, H extends StandardNativeViewHolder>
    extends BaseNativeRenderer<N, H> {

  /**
   * One instance per renderer is enough, since neither plugin keeps state between updates.
   */
  private final RatingRenderPlugin ratingRenderPlugin = new RatingRenderPlugin();
  private final MainImageRenderPlugin mainImageRenderPlugin = new MainImageRenderPlugin();

  public StandardNativeRenderer(Activity activity, ViewBinder viewBinder) {
    super(activity, viewBinder);
  }

  @Override
  protected void bind(Activity activity, H viewHolder, N nativeAd) {
    super.bind(activity, viewHolder, nativeAd);
    ratingRenderPlugin.update(activity, viewHolder.ratingPlugin, nativeAd);
  }

  @Override
  protected void bindImages(Activity activity, H viewHolder, N nativeAd) {
    super.bindImages(activity, viewHolder, nativeAd);
    mainImageRenderPlugin.update(activity, viewHolder.mainImagePlugin, nativeAd);
  }
}
