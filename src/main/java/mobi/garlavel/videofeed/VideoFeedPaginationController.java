/*
 * Drives forward-only paging of the feed list: a Paginator attached to the RecyclerView asks
 * ItemCounter and HasNextChecker when more is needed and calls PaginationListener to fetch the
 * next page through the view model. bind attaches the paginator and observes the feed result,
 * passing the view model's has-next flag after each success and fetching the first page while the
 * result is still initial. detach cancels the feed source, detaches the paginator and releases the
 * holder, after which the providers answer 0 or false.
 */
package mobi.garlavel.videofeed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.views.recycler.paging.PagingHelper;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.pagination.Paginator;

public class VideoFeedPaginationController extends BaseViewController<VideoFeedViewModel> {

	private VideoFeedViewModel viewModel;
	private ViewHolder viewHolder;

	private final Paginator paginator = new Paginator(
			new ItemCounter(),
			new HasNextChecker(),
			new PaginationListener());

	public VideoFeedPaginationController() {
		paginator.setThreshold(5);
	}

	@Override
	public void bind(ViewControllerHolder<VideoFeedViewModel> holder) {
		viewHolder = new ViewHolder(holder.getView());
		viewModel = holder.getViewModel();
		paginator.attach(viewHolder.mRecyclerView);
		viewModel.getResultData().observe(holder, state -> {
			if (Resource.isSuccess(state)) {
				paginator.setHasNext(viewModel.hasNextItem());
			} else if (Resource.isInitial(state)) {
				// An initial result means nothing has been requested yet, so the first page is
				// fetched here rather than by the paginator.
				viewModel.fetchVideos();
			}
		});
	}

	@Override
	public void detach() {
		if (viewModel != null) {
			// The feed source is cancelled first; viewModel may be null if detach runs without a
			// prior bind.
			viewModel.getVideoFeedSource().cancel();
		}
		paginator.detach();
		ViewHolderReleaser.release(viewHolder);
		viewHolder = null;
		viewModel = null;
	}

	private boolean checkAttached() {
		boolean isAttached = viewHolder != null;
		Assert.assertTrue("Controller is not attached", isAttached);
		return isAttached;
	}

	protected static class ViewHolder extends BaseViewHolder {
		@BindView(R.id.recyclerView) RecyclerView mRecyclerView;

		public ViewHolder(View view) {
			super(view);
		}
	}

	private class ItemCounter implements PagingHelper.ItemCountProvider {

		@Override
		public int getItemCount() {
			// When detached, the count is 0 and the failed assertion is reported instead of a null
			// holder being dereferenced.
			return checkAttached() ? viewHolder.mRecyclerView.getAdapter().getItemCount() : 0;
		}

		@Override
		public int getOffset() {
			checkAttached();
			return 0;
		}
	}

	private class HasNextChecker implements PagingHelper.PagingStateProvider {

		@Override
		public boolean hasNext() {
			// More pages are offered only while the controller is attached and
			// viewModel.isNotLoaded() is true.
			return checkAttached() && viewModel.isNotLoaded();
		}

		@Override
		public boolean hasPrevious() {
			// Paging only goes forward, which is why onLoadPrevious is empty.
			return false;
		}
	}

	private class PaginationListener implements PagingHelper.PagingListener {

		@Override
		public void onLoadNext() {
			viewModel.fetchVideos();
		}

		@Override
		public void onLoadPrevious() {

		}
	}
}
