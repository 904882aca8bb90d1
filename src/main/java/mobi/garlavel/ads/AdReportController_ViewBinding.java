/*
 * Sets AdReportController's report button field to the view with id adReportButton under the
 * source view, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package mobi.garlavel.ads;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AdReportController_ViewBinding implements Unbinder {
  private AdReportController target;

  public AdReportController_ViewBinding(AdReportController target, View source) {
    this.target = target;

    target.mReportButton = Utils.findRequiredView(source, R.id.adReportButton, "field 'mReportButton'");
  }

  @Override
  public void unbind() {
    AdReportController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportButton = null;
  }
}
