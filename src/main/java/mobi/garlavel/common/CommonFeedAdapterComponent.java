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
 * helper shows the list's errors; its try-again refreshes the list. The screen shows its list's
 * state (refreshing, empty or the content) through the hooks below.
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

    private boolean refreshing;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound first, so the toolbar is there when the base attaches it.
        unbinder = ButterKnife.bind(this, view);
        mReportHelper.bind(view);
        mReportHelper.setRetryListener(this::onRefreshStarted);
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

    /**
     * Whether a refresh of the list is under way (from its start until the list or an error is
     * shown).
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * A refresh of the list starts (the report's try-again): the screen shows it; the screen
     * asks for its list again.
     */
    public void onRefreshStarted() {
        refreshing = true;
        updateContentState();
    }

    /**
     * Shows the list's state: refreshing, or its content.
     */
    public void updateContentState() {
        if (refreshing) {
            showRefreshing();
        } else {
            storeViewState();
        }
    }

    /**
     * The list's own views take this visibility.
     */
    public void applyVisibility(int visibility) {
    }

    /**
     * The list's content is shown (the screen keeps its views' state): the refresh and the
     * progress end.
     */
    public void storeViewState() {
        refreshing = false;
        hideProgress();
        applyVisibility(View.VISIBLE);
    }

    /**
     * A view made again shows the refresh that was under way.
     */
    public void restoreViewState() {
        if (refreshing) {
            showRefreshing();
        }
    }

    public void showRefreshing() {
        mReportHelper.hideError();
        showProgress();
    }

    public void showEmptyState() {
        hideProgress();
        applyVisibility(View.GONE);
    }

    /**
     * A request for the list starts.
     */
    public void beginLoading() {
        showProgress();
    }

    /**
     * The list was asked for: the last error's report goes.
     */
    public void requestFeed() {
        mReportHelper.hideError();
    }

    /**
     * The request for the list ended without a list.
     */
    public void finishLoading() {
        refreshing = false;
        hideProgress();
    }

    public void showError(String message) {
        mReportHelper.setReportText(null, message);
        mReportHelper.showError();
    }

    public void hideError() {
        mReportHelper.hideError();
    }

    /**
     * Whether a request of this tag is running for the screen.
     */
    public boolean isRequestRunning(String tag) {
        return isRunningTask(tag);
    }
}
