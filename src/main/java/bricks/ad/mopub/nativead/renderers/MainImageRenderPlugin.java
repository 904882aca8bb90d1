package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.widget.ImageView;

import co.milavia.bricks.ads.mopub.nativead.holders.MainImageHolderPlugin;

import com.mopub.nativeads.NativeImageHelper;
import com.mopub.nativeads.StaticNativeAd;

/**
 * Loads the main image through MoPub's image cache, when the layout has a main image view.
 */
public class MainImageRenderPlugin implements NativeRendererPlugin<StaticNativeAd, MainImageHolderPlugin> {

  @Override
  public void update(Activity activity, MainImageHolderPlugin plugin, StaticNativeAd nativeAd) {
    ImageView mainImageView = plugin.getMainImageView();
    if (mainImageView != null) {
      NativeImageHelper.loadImageView(nativeAd.getMainImageUrl(), mainImageView);
    }
  }
}
