/*
 * Loads an ad's main image with Glide into the view held by a MainImageHolderPlugin, and hides
 * that view when the ad has no main image URL.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import co.milavia.bricks.ads.mopub.nativead.holders.MainImageHolderPlugin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mopub.nativeads.StaticNativeAd;

public class MainImageGlideRenderPlugin implements NativeRendererPlugin<StaticNativeAd, MainImageHolderPlugin> {

    public MainImageGlideRenderPlugin() {
    }


    /**
     * A null or empty URL hides the view. Any other URL makes the view visible again, undoing an
     * earlier hide, before the load starts.
     */
    @Override
    public void update(Activity activity, MainImageHolderPlugin plugin, StaticNativeAd nativeAd) {
        if (TextUtils.isEmpty(nativeAd.getMainImageUrl())) {
            plugin.getMainImageView().setVisibility(View.GONE);
        } else {
            plugin.getMainImageView().setVisibility(View.VISIBLE);
            Glide.with(activity).load(nativeAd.getMainImageUrl()).diskCacheStrategy
                    (DiskCacheStrategy.ALL).into(plugin.getMainImageView());
        }
    }


}
