package bricks.ad.mopub.nativead.holders;

import android.view.View;

import com.mopub.nativeads.ViewBinder;

/**
 * Holds the ids needed to build the Miterix view binder later in the renderer's bind, rather
 * than looking up views here.
 */
public class MiterixNativeHolder extends BaseNativeViewHolder {

  public static final String EXTRA_MITERIX_HOST = "EXTRA_MITERIX_HOST";
  public static final String EXTRA_MITERIX_LAYOUT = "EXTRA_MITERIX_LAYOUT";
  public static final String EXTRA_MITERIX_PLACEHOLDER = "EXTRA_MITERIX_PLACEHOLDER";

  private int hostId;

  private int miterixAdLayout;

  private int placeholderId;

  private ViewBinder viewBinder;


  private MiterixNativeHolder() {
  }

  @Override
  protected void fillFromBinder(View v, ViewBinder viewBinder) {
    super.fillFromBinder(v, viewBinder);

    // Kept because MiterixNativeRenderer.bind reads the icon, title, text and call-to-action
    // ids from it.
    this.viewBinder = viewBinder;

    // All three extras are required; a missing one fails on unboxing. Miterix's builder always
    // writes them, so unset ids arrive as 0.
    hostId = (int) viewBinder.getExtras().get(EXTRA_MITERIX_HOST);
    miterixAdLayout = (int) viewBinder.getExtras().get(EXTRA_MITERIX_LAYOUT);
    placeholderId = (int) viewBinder.getExtras().get(EXTRA_MITERIX_PLACEHOLDER);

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

  public static MiterixNativeHolder fromViewBinder(View view, ViewBinder viewBinder) {
    MiterixNativeHolder holder = new MiterixNativeHolder();
    holder.fillFromBinder(view, viewBinder);
    return holder;
  }
}
