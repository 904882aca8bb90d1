package mobi.garlavel.helpers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The try-again view's click in ReportHelper_ViewBinding: a debounced tap retries the helper.
 */
final class TryAgainClickListener extends DebouncingOnClickListener {
    private final ReportHelper_ViewBinding binding;
    private final ReportHelper holder;

    TryAgainClickListener(ReportHelper_ViewBinding binding, ReportHelper holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.retry();
    }
}
