/*
 * Switches the screen between list, progress and error report as the subscriptions resource
 * changes. A success always shows the list. Loading and error states take over only when the
 * resource holds no rows, so a reload or a failed refresh keeps existing rows visible. The
 * try-again button asks the shared view model to load again.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;

public class SubscriptionsChooserStateViewController extends BaseViewController<SubscriptionsChooserViewModel> {

    private ViewHolder holder;
    private SubscriptionsChooserViewModel viewModel;

    @Override
    public void attach(ViewControllerHolder<SubscriptionsChooserViewModel> viewControllerHolder) {
        holder = new ViewHolder(viewControllerHolder.getView());
        viewModel = viewControllerHolder.getViewModel();
        // The holder is the lifecycle owner, so updates pause while it is not started and the
        // observer is removed when it is destroyed.
        viewModel.getSubscriptions().observe(viewControllerHolder, resource -> {
            if (!Resource.isNotNull(resource)) {
                return;
            }

            switch (resource.status) {
                case SUCCESS:
                    holder.showContent();
                    break;
                case ERROR:
                    // Errors are shown only when there is nothing loaded to display
                    if (((List) resource.data).isEmpty()) {
                        holder.showError();
                    }
                    break;
                case LOADING:
                    // If a LOADING or ERROR resource arrives carrying ten rows, the empty check
                    // fails and those rows stay on screen; with zero rows the progress view or the
                    // report replaces the list.
                    if (((List) resource.data).isEmpty()) {
                        holder.showLoading();
                    }
                    break;
            }
        });
    }

    @Override
    public void detach() {
        // Cleared so the controller holds no views after the fragment's view is gone; the next
        // attach builds a new holder.
        ViewHolderReleaser.release(holder);
        holder = null;
        viewModel = null;
    }

    /**
     * Not static because the try-again handler reads the controller's viewModel field.
     */
    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.subscriptions_list)
        RecyclerView mRecyclerView;
        @BindView(R.id.progressView)
        View mProgressView;    @BindView(R.id.reportLayout)
        ViewGroup mReportLayout;
        @BindView(R.id.reportText)
        TextView mReportText;        @BindView(R.id.tryAgain)
        View mTryAgainButton;

        public ViewHolder(View rootView) {
            super(rootView);
        }

        /**
         * Each show method sets the list, progress and report visibility together, so the last
         * state applied wins whatever was shown before.
         */
        public void showError() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);

            mTryAgainButton.setVisibility(View.VISIBLE);
            // Every error shows this same fixed string resource.
            mReportText.setText(R.string.profile_settings_privacy_blocked_users_error);
            mReportLayout.setVisibility(View.VISIBLE);
        }

        public void showLoading() {
            mRecyclerView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);

            mProgressView.setVisibility(View.VISIBLE);
        }

        public void showContent() {
            mProgressView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.tryAgain)
        void onTryAgainClicked() {
            viewModel.loadSubscriptions();
        }

    }
}
