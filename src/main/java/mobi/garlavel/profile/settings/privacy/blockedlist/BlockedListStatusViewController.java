/*
 * Drives the blocked-users status area. bind wraps the host view in a ViewHolder, takes the
 * presenter and subscribes a BlockedListStatusListener to the presenter's blocked-users data, tied
 * to the host's lifecycle. The holder's show methods switch between the progress, list, empty and
 * error layouts, and its retry button calls back into the presenter. unbind removes the
 * subscription before dropping the holder and presenter, so bind must come first.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import kit.core.extras.view.holder.base.BaseViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.views.Releaser;

public class BlockedListStatusViewController extends BaseViewController<BlockedListPresenter> {

    ViewHolder viewHolder;
    private BlockedListPresenter presenter;
    private BlockedListStatusListener statusListener;

    @Override
    public void bind(@NonNull ControllerHost<BlockedListPresenter> host) {
        viewHolder = new ViewHolder(host.getView());
        presenter = host.getPresenter();
        statusListener = new BlockedListStatusListener(this);
        presenter.getBlockedUsers().observe(host, statusListener);
    }

    @Override
    public void unbind() {
        // Both are null when unbind runs before bind; removeObserver needs the same listener
        // instance that was registered, so it is called before statusListener is cleared.
        if (presenter != null && statusListener != null) {
            presenter.getBlockedUsers().removeObserver(statusListener);
        }
        statusListener = null;
        Releaser.release(viewHolder);
        viewHolder = null;
        presenter = null;
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.blocked_users_list)
        RecyclerView mRecyclerView;

        @BindView(R.id.progressView)
        View mProgressView;

        @BindView(R.id.reportLayout)
        ViewGroup mReportLayout;

        @BindView(R.id.tryAgain)
        View mTryAgainButton;

        @BindView(R.id.reportEmodji)
        TextView mReportEmoji;

        @BindView(R.id.reportText)
        TextView mReportText;

        public ViewHolder(View v) {
            super(v);
        }

        /**
         * Reuses the report layout with the emoji hidden and the empty-list text; it differs from
         * showErrorState only in hiding the retry button and in the text shown.
         */
        public void showEmptyState() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);
            mTryAgainButton.setVisibility(View.GONE);
            mReportEmoji.setVisibility(View.GONE);
            mReportText.setText(R.string.profile_settings_privacy_blocked_users_empty);
            mReportLayout.setVisibility(View.VISIBLE);
        }

        public void showErrorState() {
            mRecyclerView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);
            mTryAgainButton.setVisibility(View.VISIBLE);
            mReportEmoji.setVisibility(View.GONE);
            mReportText.setText(R.string.profile_settings_privacy_blocked_users_error);
            mReportLayout.setVisibility(View.VISIBLE);
        }


        /**
         * This and showList touch only the list, report layout and spinner; the retry button and
         * emoji keep whatever visibility the last report state gave them.
         */
        public void showProgress() {
            mRecyclerView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
        }

        public void showList() {
            mProgressView.setVisibility(View.GONE);
            mReportLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.tryAgain)
        void onTryAgainClicked() {
            // Uses the outer controller's presenter, which is set only between bind and unbind.
            presenter.retry();
        }
    }
}
