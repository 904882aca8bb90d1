/*
 * Shows a scrolling video feed. bind builds the view holder and adapter, pushes successful
 * view-model results into the adapter, and subscribes to the shared feed event stream to open a
 * creator's profile, show a notice or refresh one item. Menu callbacks switch the feed manager's
 * visibility. unbind undoes each of these steps and drops its references, so a later bind starts
 * from scratch. The inner holder sets up layout, spacing and optional snapping with a second
 * subscription to the same event stream.
 */
package mobi.garlavel.videofeed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import co.milavia.bricks.rx.RxUtils;
import co.milavia.bricks.ui.notice.NoticeController;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.R;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.app.ProfileIntents;
import mobi.garlavel.main.MainRouter;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MenuListenerUtils;
import mobi.garlavel.main.menu.MenuManager;
import mobi.garlavel.main.menu.MenuManager.MenuListener;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.videofeed.events.VideoFeedCallbacks;
import mobi.garlavel.videofeed.events.VideoFeedEventTypes;
import mobi.garlavel.videofeed.manager.VideoFeedManager;
import mobi.garlavel.videofeed.utils.FeedItemFinder;
import mobi.garlavel.videofeed.utils.ItemSpacingDecoration;
import mobi.garlavel.videofeed.utils.SnapScroller;

public class VideoFeedViewController extends BaseViewController<VideoFeedViewModel> {
	private final Activity activity;
	private final VideoFeedCallbacks eventSource;
	private final AnalyticsTracker featureToggles;
	private final VideoFeedManager feedManager;
	private final MainRouter router;
	private final FeedDataSource dataSource;
	private final MenuManager menuManager;
	/**
	 * Created once so that the same instance is passed to addMenuListener in bind and to
	 * removeMenuListener in unbind.
	 */
	private final MenuListener menuListener = new MenuCallbacks();
	private VideoFeedViewModel viewModel;
	private ViewHolder viewHolder;
	private VideoFeedAdapter adapter;
	private Disposable eventSubscription;

	public VideoFeedViewController(Activity activity,
	                               VideoFeedCallbacks eventSource,
	                               AnalyticsTracker featureToggles,
	                               VideoFeedManager feedManager,
	                               MainRouter router,
	                               FeedDataSource dataSource,
	                               MenuManager menuManager) {
		this.activity = activity;
		this.eventSource = eventSource;
		this.featureToggles = featureToggles;
		this.feedManager = feedManager;
		this.router = router;
		this.dataSource = dataSource;
		this.menuManager = menuManager;
	}

	@Override
	public void bind(ViewControllerHolder<VideoFeedViewModel> viewHolder) {
		this.viewHolder = new ViewHolder(viewHolder.getView());
		this.adapter = new VideoFeedAdapter(dataSource);
		this.viewHolder.mRecyclerView.setAdapter(adapter);

		viewModel = viewHolder.getViewModel();
		// Loading or failed resources are skipped, so the list keeps its last successful items.
		viewModel.getResultData().observe(viewHolder, resource -> {
			if (!Resource.isSuccess(resource)) {
				return;
			}
			adapter.setItems(resource.data.getItems());
		});

		eventSubscription = eventSource.subscribe((event) -> {
			if (VideoFeedEventTypes.isOpenProfile(event)) {
				// Resolves the item id carried in event.data against the current results; nothing
				// opens if no item matches.
				final GarlaVel item = FeedItemFinder.findById(viewModel.getResultData(), event.data);
				if (item == null) {
					return;
				}
				router.open(ProfileIntents.createIntent((Context) activity, (ProfileData) item.creator));
			} else if (VideoFeedEventTypes.isShowNotice(event)) {
				// Integer.parseInt throws NumberFormatException if the event data is not a decimal
				// integer.
				final int position = Integer.parseInt(event.data);
				NoticeController.instance().show(activity, position);
			} else if (VideoFeedEventTypes.isRefreshFunny(event)) {
				// The lookup key is the hash code of the event string, so the adapter's item ids
				// must be built the same way; no attached holder with that id means no refresh.
				RecyclerView.ViewHolder vh = this.viewHolder.mRecyclerView.findViewHolderForItemId(event.data.hashCode());
				if (vh == null || !(vh instanceof VideoFeedViewHolder)) {
					return;
				}
				((VideoFeedViewHolder) vh).onContentUpdated(event.data);
			}
		});

		menuManager.addMenuListener(menuListener);
	}

	@Override
	public void unbind() {
		// The subscription is disposed before the holder is released, so no later event reaches a
		// released view or the nulled adapter.
		RxUtils.dispose(eventSubscription);
		menuManager.removeMenuListener(menuListener);
		ViewHolderReleaser.release(viewHolder);

		eventSubscription = null;
		viewModel = null;
		viewHolder = null;
		adapter = null;
	}

	/**
	 * Owns the list setup for one bound view; the snap subscription lives as long as the holder
	 * and is ended in onRecycle.
	 */
	protected class ViewHolder extends BaseViewHolder {
		@BindView(R.id.recyclerView)
		VideoRecyclerView mRecyclerView;
		@BindDimen(R.dimen.gallery_header_height)
		int mHeaderHeight;
		@BindDimen(R.dimen.gallery_bottom_panel_height)
		int mFooterHeight;
		private final LinearLayoutManager layoutManager;
		private Disposable scrollSubscription;

		@Override
		public void onRecycle() {
			// Disposing first stops snap events from reaching the layout manager after it is
			// detached below.
			RxUtils.dispose(scrollSubscription);
			scrollSubscription = null;

			mRecyclerView.setAdapter(null);
			mRecyclerView.setLayoutManager(null);
			super.onRecycle();
		}

		public ViewHolder(View view) {
			// The bound list view and both sizes must be set when super returns, because the lines
			// below read them.
			super(view);

			layoutManager = new LinearLayoutManager(view.getContext());
			mRecyclerView.setLayoutManager(layoutManager);
			mRecyclerView.addItemDecoration(new ItemSpacingDecoration(mHeaderHeight, mFooterHeight));
			mRecyclerView.setVideoFeedManager(feedManager);

			// The snap scroller and its subscription exist only when this check passes; otherwise
			// scrollSubscription stays null.
			if (featureToggles.isSnapScrollEnabled()) {
				final SnapScroller scroller = new SnapScroller();
				scroller.attach(mRecyclerView);
				scrollSubscription = eventSource.subscribe(event -> {
					if (!VideoFeedEventTypes.isSnapEvent(event)) {
						return;
					}
					// Snapping during a drag or fling would fight the user's scroll, so only an
					// idle list reacts.
					if (mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
						return;
					}

					// Snap the last visible item into place while the list is idle
					final int position = layoutManager.findLastVisibleItemPosition();
					if (position == RecyclerView.NO_POSITION) {
						return;
					}
					// With 10 items, a last visible position of 9 returns here, while position 4
					// goes on to snap.
					if (position == adapter.getItemCount() - 1) {
						// The last item of the list is already visible
						return;
					}
					View targetView = layoutManager.findViewByPosition(position);
					// The two values are the x and y offsets in pixels, passed as dx and dy to a
					// smooth scroll.
					int[] distances = scroller.calculateSnapDistance(layoutManager, targetView);
					mRecyclerView.smoothScrollBy(distances[0], distances[1]);
				});
			}
		}
	}

	/**
	 * Show and hide only change the feed manager's visibility; the other hooks hand this listener
	 * to MenuListenerUtils.
	 */
	private class MenuCallbacks implements MenuListener {
		@Override
		public void hideFeed() {
			feedManager.setVisibility(View.GONE);
		}

		@Override
		public void showFeed() {
			feedManager.setVisibility(View.VISIBLE);
		}

		@Override
		public void onMenuBound(MainMenuItem item) {
			MenuListenerUtils.onMenuBound(this, item);
		}

		@Override
		public void onMenuClosed() {
			MenuListenerUtils.onMenuClosed(this);
		}

		@Override
		public void onMenuOpened() {
			MenuListenerUtils.onMenuOpened(this);
		}

		@Override
		public void onMenuCollapsed() {
			MenuListenerUtils.onMenuCollapsed(this);
		}

		@Override
		public void onMenuReset() {
			MenuListenerUtils.onMenuReset(this);
		}
	}
}
