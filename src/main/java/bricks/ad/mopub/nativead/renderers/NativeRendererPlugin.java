package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;

/**
 * Fills the views of one holder plugin (main image, rating ...) from an ad; renderers of
 * different ad types share it.
 */
public interface NativeRendererPlugin<N, P> {

  void update(Activity activity, P plugin, N nativeAd);
}
