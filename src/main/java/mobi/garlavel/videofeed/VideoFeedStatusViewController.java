/*
 * Switches the feed screen between list, progress, empty and error states based on the view
 * model's result data. attach creates the ViewHolder and observes the result data with the holder
 * as lifecycle owner, mapping each valid resource status to one display state and ignoring invalid
 * resources. The try-again button calls refresh on the view model.
 */
package mobi.garlavel.videofeed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;

public class VideoFeedStatusViewController extends BaseViewController<VideoFeedViewModel> {

	protected class ViewHolder extends BaseViewHolder {

		@BindView(R.id.recyclerView)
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

		public ViewHolder(View view) {
			super(view);
		}

		@OnClick(R.id.tryAgain)
		void onTryAgainClicked() {
			viewModel.refresh();
		}

		/**
		 * Error and empty share the report layout and its text view. They differ in the message
		 * shown and in whether the try-again button is visible, and the emoji is hidden in both.
		 */
		public void showError() {
			mRecyclerView.setVisibility(View.GONE);
			mProgressView.setVisibility(View.GONE);

			mTryAgainButton.setVisibility(View.VISIBLE);
			mReportEmoji.setVisibility(View.GONE);
			mReportText.setText(R.string.profile_settings_privacy_blocked_users_error);
			mReportLayout.setVisibility(View.VISIBLE);
		}

		/**
		 * Loading and content leave the try-again button and emoji unchanged, because the report
		 * layout that contains them is hidden.
		 */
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

		public void showEmpty() {
			mRecyclerView.setVisibility(View.GONE);
			mProgressView.setVisibility(View.GONE);

			mTryAgainButton.setVisibility(View.GONE);
			mReportEmoji.setVisibility(View.GONE);
			mReportText.setText(R.string.video_feed_is_empty);
			mReportLayout.setVisibility(View.VISIBLE);
		}
	}

	private ViewHolder viewHolder;
	private VideoFeedViewModel viewModel;

	@Override
	public void attach(@NonNull ViewControllerHolder<VideoFeedViewModel> viewControllerHolder) {
		viewHolder = new ViewHolder(viewControllerHolder.getView());
		viewModel = viewControllerHolder.getViewModel();

		viewModel.getResultData().observe(viewControllerHolder, resource -> {
			if (!Resource.isValid(resource)) {
				return;
			}

			switch (resource.status) {
				case SUCCESS:
					viewHolder.showContent();
					break;
				case EMPTY:
					viewHolder.showEmpty();
					break;
				case ERROR:
					// only replace the feed when nothing has been loaded yet
					if (resource.data.getCount() == 0) {
						viewHolder.showError();
					}
					break;
				// Follows the same count rule as ERROR: with 12 items already shown, a reload
				// keeps the list visible instead of switching to the progress view.
				case LOADING:
					if (resource.data.getCount() == 0) {
						viewHolder.showLoading();
					}
					break;
			}
		});
	}

	@Override
	public void detach() {
		// Clears the holder and view model so the controller holds no view references after
		// detach.
		ViewHolderReleaser.release(viewHolder);
		viewHolder = null;
		viewModel = null;
	}

}
