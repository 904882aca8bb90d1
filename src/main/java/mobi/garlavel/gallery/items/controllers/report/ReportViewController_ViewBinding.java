/*
 * Connects ReportViewController's annotated fields to the views of its layout, and sends clicks on
 * the retry image to tryAgain. The constructor looks up five required views, each of which must
 * exist in the source view or the lookup throws. unbind clears the fields and the click listener,
 * and it can run only once.
 */
package mobi.garlavel.gallery.items.controllers.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class ReportViewController_ViewBinding implements Unbinder {
    private ReportViewController target;
    /**
     * Keeps the retry view itself so its listener can be removed after the controller's field is
     * set to null.
     */
    private View tryAgainView;

    @UiThread
    public ReportViewController_ViewBinding(ReportViewController target, View source) {
        this.target = target;

        View view;
        target.reportLayout = Utils.findRequiredView(source, R.id.reportLayout, "field 'reportLayout'");
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
        // One lookup serves both the tryAgain field and its click handler, as the description
        // string states.
        view = Utils.findRequiredView(source, R.id.try_again, "field 'tryAgain' and method 'tryAgain'");
        target.tryAgain = Utils.castView(view, R.id.try_again, "field 'tryAgain'", ImageView.class);
        tryAgainView = view;
        // The debouncing listener stops rapid repeated taps from each triggering another feed
        // update.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tryAgain();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", DelayedProgressBar.class);
        target.mReportEmodji = Utils.findRequiredViewAsType(source, R.id.report_emoji, "field 'mReportEmodji'", EmojiTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportViewController target = this.target;
        // A second unbind call throws rather than clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportLayout = null;
        target.emptyView = null;
        target.tryAgain = null;
        target.progressBar = null;
        target.mReportEmodji = null;

        // Detaches the click listener so the view no longer references the controller.
        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
