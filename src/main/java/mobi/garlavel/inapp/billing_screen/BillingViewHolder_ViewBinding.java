/*
 * Connects a BillingViewHolder to its layout. The constructor looks up four child views of the
 * source view by id and stores them in the holder's fields. unbind clears those fields so the
 * holder no longer refers to the views.
 */
package mobi.garlavel.inapp.billing_screen;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class BillingViewHolder_ViewBinding implements Unbinder {
  private BillingViewHolder target;

  @UiThread
  public BillingViewHolder_ViewBinding(BillingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.rvPurchases = Utils.findRequiredViewAsType(source, R.id.rvPurchases, "field 'rvPurchases'", RecyclerView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layoutError, "field 'layoutError'", FrameLayout.class);
    target.restorePurchases = Utils.findRequiredViewAsType(source, R.id.restorePurchases, "field 'restorePurchases'", SettingsItemLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BillingViewHolder target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPurchases = null;
    target.layoutError = null;
    target.restorePurchases = null;
    target.layoutLoading = null;
  }
}
