/*
 * Switches the blocked-users screen between the list, a loading view, an empty message and an
 * error panel with retry. It does this by observing the users resource on the view model. attach
 * builds the view holder and subscribes with the fragment's view lifecycle owner, so updates stop
 * once that view is destroyed. detach unbinds the views and drops both references. A retry click
 * calls reset on the view model.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class BlockedListStatusViewController extends SimpleViewController<BlockedListViewModel> {
	@Nullable
	private ViewHolder viewHolder;
	@Nullable
	private BlockedListViewModel viewModel;

	@Inject
	public BlockedListStatusViewController() {
	}

	@Override
	public void attach(ViewModelContainer<BlockedListViewModel> viewContainer) {
		// The container is cast to Fragment, so it must be one. getViewLifecycleOwner throws if
		// the fragment has no view yet, so attach belongs after view creation.
		this.viewHolder = new ViewHolder(viewContainer.getView());
		this.viewModel = viewContainer.getViewModel();
		viewModel.getUsers().observe(((Fragment) viewContainer).getViewLifecycleOwner(), new Observer<Resource<BlockedUsersFeed>>() {
			@Override
			public void onChanged(@Nullable Resource<BlockedUsersFeed> resource) {
				// A resource with null data is skipped whatever its status. This is what makes the
				// data.size() calls below safe.
				if (!Resource.isDataNotNull(resource)) {
					return;
				}
				switch (resource.status) {
					case SUCCESS:
						viewHolder.onSuccess();
						break;
					// An empty result shows only the message, with the emoji and retry button
					// hidden.
					case EMPTY:
						viewHolder.onEmpty();
						break;
					// Loading and error replace the screen only when no rows exist yet. With 20
					// rows already shown, a loading or error status changes nothing here. With 0
					// rows, it shows the loading view or the error panel.
					case LOADING:
						if (resource.data.size() == 0) {
							viewHolder.onLoading();
						}
						break;
					case ERROR:
						if (resource.data.size() == 0) {
							viewHolder.onError();
						}
						break;
				}
			}
		});
	}

	@Override
	public void detach() {
		// The views are released because this activity-scoped controller can outlive the fragment
		// view it was attached to.
		ViewHolderExtensionsKt.safeUnbind(viewHolder);
		viewHolder = null;
		viewModel = null;
	}

	protected class ViewHolder extends BaseControllerViewHolder {
		@BindView(R.id.blocked_users_list)
		RecyclerView mRecyclerView;
		@BindView(R.id.progress)
		View mProgressView;
		@BindView(R.id.reportLayout)
		ViewGroup mReportLayout;
		@BindView(R.id.tryAgainButton)
		View mTryAgainButton;
		@BindView(R.id.reportEmoji)
		TextView mReportEmoji;
		@BindView(R.id.reportText)
		TextView mReportText;

		public ViewHolder(View viewHolder) {
			super(viewHolder);
		}

		public void onEmpty() {
			mRecyclerView.setVisibility(View.GONE);
			mProgressView.setVisibility(View.GONE);
			mTryAgainButton.setVisibility(View.GONE);
			mReportEmoji.setVisibility(View.GONE);
			mReportText.setText(R.string.profile_settings_privacy_blocked_users_empty);
			mReportLayout.setVisibility(View.VISIBLE);
		}

		public void onError() {
			mRecyclerView.setVisibility(View.GONE);
			mProgressView.setVisibility(View.GONE);
			mTryAgainButton.setVisibility(View.VISIBLE);
			mReportEmoji.setVisibility(View.GONE);
			mReportText.setText(R.string.profile_settings_privacy_blocked_users_error);
			mReportLayout.setVisibility(View.VISIBLE);
		}

		/**
		 * Retry and emoji visibility are left unchanged because the whole report panel is hidden.
		 */
		public void onLoading() {
			mRecyclerView.setVisibility(View.GONE);
			mReportLayout.setVisibility(View.GONE);
			mProgressView.setVisibility(View.VISIBLE);
		}


		/**
		 * Success leaves the report panel's inner views unchanged, since the panel itself is
		 * hidden.
		 */
		public void onSuccess() {
			mProgressView.setVisibility(View.GONE);
			mReportLayout.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		}

		@OnClick(R.id.tryAgainButton)
		void onTryAgainClicked() {
			// reset only asks the view model to restart. The resulting statuses arrive through the
			// observer set in attach.
			viewModel.reset();
		}
	}
}
