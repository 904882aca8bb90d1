/*
 * Holds the views of an AdX content ad: the base holder's views, the NativeContentAdView found
 * through an id stored in the binder's extras, and the main image kept by a plugin. Instances come
 * only from fromViewBinder, which creates the holder and fills it at once.
 */
package bricks.ad.mopub.nativead.holders;

import android.view.View;
import android.widget.ImageView;

import co.milavia.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder;
import co.milavia.bricks.ads.mopub.nativead.holders.MainImageHolderPlugin;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mopub.nativeads.ViewBinder;

public class AdXContentNativeViewHolder extends BaseNativeViewHolder {

  public static final String EXTRA_ADX_CONTENT_VIEW = "EXTRA_ADX_CONTENT_VIEW";

  protected NativeContentAdView contentAdView;

  protected final MainImageHolderPlugin mainImageHolderPlugin = new MainImageHolderPlugin();

  private AdXContentNativeViewHolder() {
  }

  /**
   * The extra must be present or the unboxing cast fails. An id not found in the layout leaves
   * contentAdView null, and a view of another type throws ClassCastException.
   */
  @Override
  protected void fillFromBinder(View v, ViewBinder viewBinder) {
    super.fillFromBinder(v, viewBinder);

    contentAdView =
        (NativeContentAdView) v.findViewById((int) viewBinder.getExtras().get
            (EXTRA_ADX_CONTENT_VIEW));
    mainImageHolderPlugin.fillFromBinder(v, viewBinder);


  }

  public static AdXContentNativeViewHolder fromViewBinder(View view, ViewBinder viewBinder) {
    AdXContentNativeViewHolder holder = new AdXContentNativeViewHolder();
    holder.fillFromBinder(view, viewBinder);
    return holder;
  }

  public NativeContentAdView getContentAdView() {
    return contentAdView;
  }

  public ImageView getMainImageView() {
    return mainImageHolderPlugin.getMainImageView();
  }

  public MainImageHolderPlugin getMainImageHolderPlugin() {
    return mainImageHolderPlugin;
  }
}
