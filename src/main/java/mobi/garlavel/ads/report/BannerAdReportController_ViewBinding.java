package mobi.garlavel.ads.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds mReportButton from the banner frame. unbind works once only; a second call throws
 * IllegalStateException.
 */
public class BannerAdReportController_ViewBinding implements Unbinder {
  private BannerAdReportController target;

  public BannerAdReportController_ViewBinding(BannerAdReportController target, View source) {
    this.target = target;

    // Fails if the frame has no adReportButton view.
    target.mReportButton = Utils.findRequiredView(source, R.id.adReportButton, "field 'mReportButton'");
  }

  @Override
  public void unbind() {
    BannerAdReportController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportButton = null;
  }
}
