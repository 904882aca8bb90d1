/*
 * Replaces the base renderer's icon handling with Glide. An ad with no icon URL hides the icon
 * view; otherwise the view is shown and the image is loaded with DiskCacheStrategy.ALL.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import co.milavia.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

public abstract class GlideRenderer<N extends StaticNativeAd, H extends BaseNativeViewHolder>
    extends BaseNativeRenderer<N, H> {

  public GlideRenderer(Activity activity, ViewBinder viewBinder) {
    super(activity, viewBinder);
  }

  /**
   * super.bindImages is not called. The view is set VISIBLE again because a view hidden for an
   * earlier ad without an icon would otherwise stay hidden; TextUtils.isEmpty treats null as
   * empty.
   */
  @Override
  protected void bindImages(Activity activity, H baseNativeViewHolder,
                  N staticNativeAd) {

    if (TextUtils.isEmpty(staticNativeAd.getIconImageUrl())) {
      baseNativeViewHolder.getIconImageView().setVisibility(View.GONE);
    } else {
      baseNativeViewHolder.getIconImageView().setVisibility(View.VISIBLE);
      Glide.with(activity).load(staticNativeAd.getIconImageUrl()).diskCacheStrategy
          (DiskCacheStrategy.ALL).into(baseNativeViewHolder.getIconImageView());
    }
  }



}
