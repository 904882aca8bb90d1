/*
 * Connects a NewReportViewController to its layout. The constructor looks up each required view by
 * id, stores it in the controller's fields and wires the retry button's click to tryAgain, and
 * unbind reverses all of it. One binding serves one controller and can be unbound once.
 */
package mobi.garlavel.gallery_new.items.controllers.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class NewReportViewController_ViewBinding implements Unbinder {
  private NewReportViewController target;

  private View tryAgainView;

  @UiThread
  public NewReportViewController_ViewBinding(final NewReportViewController target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent from source, and the message uses
    // the quoted field name.
    target.reportLayout = Utils.findRequiredView(source, R.id.gallery_report_layout, "field 'reportLayout'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.report_empty_text, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.try_again, "field 'tryAgain' and method 'tryAgain'");
    target.tryAgain = Utils.castView(view, R.id.try_again, "field 'tryAgain'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view.
    tryAgainView = view;
    // The debouncing listener helps keep a rapid double tap from starting two feed updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loader, "field 'progressBar'", DelayedProgressBar.class);
    target.mReportEmodji = Utils.findRequiredViewAsType(source, R.id.report_emodji, "field 'mReportEmodji'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReportViewController target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportLayout = null;
    target.emptyView = null;
    target.tryAgain = null;
    target.progressBar = null;
    target.mReportEmodji = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
