/*
 * Binds ReportHelper's layout, its two text views and the try-again view. It also makes the
 * try-again view clickable through a listener that is given this binding and the holder. unbind
 * nulls the four fields, removes the click listener and throws IllegalStateException if called
 * again.
 */
package mobi.garlavel.helpers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ReportHelper_ViewBinding implements Unbinder {
    private ReportHelper holder;
    /**
     * The try-again view, kept here so unbind can detach its listener after the holder's field is
     * nulled.
     */
    private View view;

    public ReportHelper_ViewBinding(ReportHelper holder, View source) {
        this.holder = holder;

        holder.reportLayout = Utils.findRequiredView(source, R.id.reportLayout,
                "field 'reportLayout'");

        holder.reportEmodji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'reportEmodji'",
                TextView.class);
        holder.reportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'reportText'",
                TextView.class);

        View tryAgainView = Utils.findRequiredView(source, R.id.tryAgain,
                "field 'tryAgainView' and method 'retry'");

        // The same view is both exposed to the holder and remembered for unbinding.
        holder.tryAgainView = tryAgainView;
        this.view = tryAgainView;
        tryAgainView.setOnClickListener(new TryAgainClickListener(this, holder));
    }

    @Override
    public void unbind() {
        ReportHelper reportHelper = this.holder;

        if (reportHelper == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            reportHelper.reportLayout = null;
            reportHelper.reportEmodji = null;
            reportHelper.reportText = null;
            // This field is nulled before the listener is removed, which is why the view is read
            // from this.view below.
            reportHelper.tryAgainView = null;
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }
}
