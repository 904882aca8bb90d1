package mobi.garlavel.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Base of the screens that show a list loaded from the server: its views are bound when the
 * view is created (with the progress view and the error texts of the list), and its report
 * helper shows the list's errors.
 */
public abstract class CommonFeedAdapterComponent extends ToolbarFragment {

    @Inject
    public ReportHelper mReportHelper;

    @Inject
    public FragmentViewStatesHolderImpl mFragmentViewStatesHolderImpl;

    public DelayedProgressBar progressView;

    public String noInternetString;

    public String stopWordString;

    @Nullable
    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound first, so the toolbar is there when the base attaches it.
        unbinder = ButterKnife.bind(this, view);
        mReportHelper.bind(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mReportHelper.unbind();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showProgress() {
        if (progressView != null) {
            progressView.showDelayed();
        }
    }

    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
}
