/*
 * Holds the base views plus three integer ids read from the binder's extras, and keeps the binder
 * itself for whatever renders the ad later. fromViewBinder creates and fills the holder in one
 * step, and the getters return the stored values unchanged.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;

import com.mopub.nativeads.ViewBinder;

public class MiterixNativeHolder extends BaseNativeViewHolder {

  public static final String EXTRA_MITERIX_HOST = "EXTRA_MITERIX_HOST";
  public static final String EXTRA_MITERIX_LAYOUT = "EXTRA_MITERIX_LAYOUT";
  public static final String EXTRA_MITERIX_PLACEHOLDER =
      "EXTRA_MITERIX_PLACEHOLDER";

  private int hostId;
  private int miterixAdLayout;
  private int placeholderId;
  private ViewBinder viewBinder;

  private MiterixNativeHolder() {
  }

  @Override
  protected void fillFromBinder(View adView, ViewBinder viewBinder) {
    super.fillFromBinder(adView, viewBinder);
    this.viewBinder = viewBinder;
    // All three extras must be present. The extras map holds Integer values, so a missing key
    // unboxes null into an int and throws before the remaining ids are read.
    hostId = viewBinder.getExtras().get(EXTRA_MITERIX_HOST);
    miterixAdLayout = viewBinder.getExtras().get(EXTRA_MITERIX_LAYOUT);
    placeholderId = viewBinder.getExtras().get(EXTRA_MITERIX_PLACEHOLDER);
  }

  public int getHostId() {
    return hostId;
  }

  public int getPlaceholderId() {
    return placeholderId;
  }

  public int getMiterixAdLayout() {
    return miterixAdLayout;
  }

  public ViewBinder getViewBinder() {
    return viewBinder;
  }

  public static MiterixNativeHolder fromViewBinder(View adView,
      ViewBinder viewBinder) {
    MiterixNativeHolder holder = new MiterixNativeHolder();
    holder.fillFromBinder(adView, viewBinder);
    return holder;
  }
}
