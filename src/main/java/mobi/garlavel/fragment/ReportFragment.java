/*
 * Gives fragments a ReportHelper tied to their view lifecycle. It is created once in onCreate,
 * attached to the root view with this fragment as its listener in onViewCreated, and detached in
 * onDestroyView. Subclasses drive it through startReporting, cancelReporting and finishReporting,
 * and do the work in performReport, which runs when the helper calls onReportRequested.
 */
package mobi.garlavel.fragment;

import android.os.Bundle;
import android.view.View;

import mobi.garlavel.helpers.ReportHelper;

public abstract class ReportFragment extends TracedFragmentSubscriber implements ReportHelper.ReportListener {
    protected ReportHelper reportHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportHelper = new ReportHelper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportHelper.attach(view);
        reportHelper.setListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reportHelper.detach();
    }

    protected void startReporting() {
        reportHelper.start();
    }

    protected void cancelReporting() {
        reportHelper.cancel();
    }

    protected void finishReporting() {
        reportHelper.finish();
    }

    @Override
    public void onReportRequested() {
        performReport();
    }

    protected abstract void performReport();
}
