/*
 * Binds ReportFragment's layout, text, retry button and progress bar, and sends debounced clicks
 * on the retry view to tryAgain; unbind releases all of them.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Provides unbinding functionality to {@link ReportFragment}
 */
public class ReportFragment_ViewBinding extends ToolbarFragment_ViewBinding {

    private ReportFragment target;
    private View tryAgainView;

    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        super(target, source);
        this.target = target;
        target.reportLayout = Utils.findRequiredView(source, R.id.reportLayout, "field 'reportLayout'");
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'emptyView'", TextView.class);

        // One lookup serves both the tryAgain field, cast to ImageView, and its click handler; the
        // view is kept so that unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgain' and method 'tryAgain'");
        target.tryAgain = Utils.castView(view, R.id.tryAgain, "field 'tryAgain'", ImageView.class);
        tryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tryAgain();
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressBar'", DelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared the first time; the fields and the
        // retry listener are cleared before the parent unbinds.
        ReportFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.reportLayout = null;
        target.emptyView = null;
        target.tryAgain = null;
        target.progressBar = null;

        tryAgainView.setOnClickListener(null);
        tryAgainView = null;

        super.unbind();
    }

}
