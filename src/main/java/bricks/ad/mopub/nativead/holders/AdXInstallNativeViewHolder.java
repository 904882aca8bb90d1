/*
 * Holds the views of an AdX app-install ad: the standard holder's views plus the
 * NativeAppInstallAdView whose id the binder's extras carry under EXTRA_ADX_INSTALL_VIEW.
 * Instances come only from fromViewBinder.
 */
package bricks.ad.mopub.nativead.holders;

import android.view.View;

import co.milavia.bricks.ads.mopub.nativead.holders.StandardNativeViewHolder;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.mopub.nativeads.ViewBinder;

public class AdXInstallNativeViewHolder extends StandardNativeViewHolder {

  public static final String EXTRA_ADX_INSTALL_VIEW = "EXTRA_ADX_CONTENT_VIEW";

  NativeAppInstallAdView installAdView;

  private AdXInstallNativeViewHolder() {
  }

  /**
   * The extra must be present, because the cast unboxes it. An id not found in the view leaves
   * installAdView null.
   */
  @Override
  protected void fillFromBinder(View v, ViewBinder viewBinder) {
    super.fillFromBinder(v, viewBinder);

    installAdView =
        (NativeAppInstallAdView) v.findViewById((int) viewBinder.getExtras().get
            (EXTRA_ADX_INSTALL_VIEW));

  }

  public static AdXInstallNativeViewHolder fromViewBinder(View view, ViewBinder viewBinder) {
    AdXInstallNativeViewHolder holder = new AdXInstallNativeViewHolder();
    holder.fillFromBinder(view, viewBinder);
    return holder;
  }

  public NativeAppInstallAdView getInstallAdView() {
    return installAdView;
  }
}
