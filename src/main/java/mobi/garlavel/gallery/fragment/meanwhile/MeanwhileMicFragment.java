/*
 * Shows a paged feed in a staggered grid and loads its pages one REST task at a time. The
 * paginator watches scrolling through the count, state and load providers, and asks for the next
 * or previous page. FeedCallback sends each response back to updateFeed, which sets, appends or
 * prepends the page and then refreshes the paginator's flags. The feed is saved to a feed cache
 * repository under getCacheItemId when state is saved, and it is read back on recreation. A
 * featured score goes to preferences together with featuredShowedAt, so it is only restored for
 * the same showing.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.recycler.delegates.ViewHolderDelegate;
import co.milavia.bricks.recycler.pagination.core.Pagination;
import co.milavia.bricks.tasks.TaskHandler;
import co.milavia.bricks.views.listeners.OnItemClickListener;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytics;
import mobi.garlavel.app.AppPreferences;
import mobi.garlavel.app.Logger;
import mobi.garlavel.app.ProfileIntents;
import mobi.garlavel.data.cache.repository.DataRepository;
import mobi.garlavel.data.cache.repository.feed.FeedCacheRepository;
import mobi.garlavel.gallery.cache.GalleryFeedCache;
import mobi.garlavel.gallery.explore.ItemSizeCalculator;
import mobi.garlavel.gallery.state.GarlaVelFeedCache;
import mobi.garlavel.main.MainRouter;
import mobi.garlavel.main.menu.MenuItem2;
import mobi.garlavel.paging.Paginator;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.util.FeedUtils;
import mobi.garlavel.util.RecyclerViewUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MeanwhileMicFragment extends MeanwhileFragment implements OnItemClickListener {
	
	@BindView(R.id.recycler)
	protected RecyclerView recycler;

	protected MeanwhileAdapter adapter;

	private RecyclerView.LayoutManager layoutManager;

	/**
	 * There are no header rows, so the paginator counts every adapter item.
	 */
	private Pagination.ItemCountProvider countProvider = new Pagination.ItemCountProvider() {
		@Override
		public int getItemCount() {
			return adapter.getItemCount();
		}

		@Override
		public int getHeaderCount() {
			return 0;
		}
	};
	/**
	 * Both directions report the same single task, so while any request runs the paginator
	 * triggers neither.
	 */
	private Pagination.LoadingStateProvider stateProvider = new Pagination.LoadingStateProvider() {
		@Override
		public boolean isLoadingNext() {
			return isRequestInProgress();
		}

		@Override
		public boolean isLoadingPrev() {
			return isRequestInProgress();
		}
	};
	/**
	 * Maps the paginator's callbacks onto the direction codes of requestMeanwhile.
	 */
	private Pagination.LoadCallbacks scrollCallback = new Pagination.LoadCallbacks() {
		@Override
		public void onLoadNext() {
			requestMeanwhile(1);
		}

		@Override
		public void onLoadPrev() {
			requestMeanwhile(-1);
		}
	};

	private Paginator paginator;

	GalleryFeedCache galleryCache;
	MainRouter navigator;
	DataRepository dataStore;
	private FeedCacheRepository feedCacheStore;
	
	/**
	 * Comes from the arguments and marks which featured showing a stored score belongs to.
	 */
	private long featuredShowedAt;
	
	InnerAnalytics analytics;
	
	private ScoreListener scoreListener = new ScoreListener() {
		@Override
		public void onScored(int score) {
			// The score and the showing time are stored together so that onCreateView can check
			// that a saved score matches this showing.
			AppPreferences.getInstance().putInt("FEATURED_SCORED_LAST_SCORED_FEATURED_SCORE", score);
			AppPreferences.getInstance().putLong("FEATURED_SCORED_FEATURED_SHOWED_AT", featuredShowedAt);
			
			analytics.getEvents().featuredScored(score, featuredShowedAt);
		}
	};

	public static MeanwhileMicFragment newInstance(long featuredShowedAt) {
		MeanwhileMicFragment fragment = new MeanwhileMicFragment();

		// An existing arguments bundle is reused rather than replaced.
		Bundle args = fragment.getArguments();
		if (args == null) {
			args = new Bundle();
			fragment.setArguments(args);
		}
		
		args.putLong("ARG_FEATURED_SHOWED_AT", featuredShowedAt);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// dataStore must already be assigned when onCreate runs.
		feedCacheStore = new FeedCacheRepository(dataStore.getFeedCacheStorage());
		
		Bundle args = getArguments();
		if(args != null) {
			this.featuredShowedAt = args.getLong("ARG_FEATURED_SHOWED_AT");
		} else {
			// Without arguments the showing time is 0.
			this.featuredShowedAt = 0;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View result = super.onCreateView(inflater, container, savedInstanceState);

		// The span count comes from pickRandomTitle, which returns 2. GAP_HANDLING_NONE keeps the
		// layout manager from moving items between spans to fill gaps.
		layoutManager = new StaggeredGridLayoutManager(pickRandomTitle(), StaggeredGridLayoutManager.VERTICAL);
		((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		
		long featuredShowLastTime = AppPreferences.getInstance().getLong("FEATURED_SCORED_FEATURED_SHOWED_AT", 0l);
		int currentScore = 0;
		// Example: if the stored showing time and featuredShowedAt are both 1000, the saved score
		// goes to the adapter. If they differ, the score starts at 0.
		if(featuredShowedAt == featuredShowLastTime)
		{
			currentScore = AppPreferences.getInstance().getInt("FEATURED_SCORED_LAST_SCORED_FEATURED_SCORE", 0);
		}

		adapter = new MeanwhileAdapter(this, R.layout.content_staggeredgrid_item, this, new ItemSizeCalculator(getContext()), scoreListener, currentScore, featuredShowedAt);
		recycler.setLayoutManager(layoutManager);
		recycler.setAdapter(adapter);
		recycler.setItemAnimator(RecyclerViewUtils.createItemAnimator());

		paginator = new Paginator(countProvider, stateProvider, scrollCallback);
		// The loading row uses LoadingDelegate and takes its span count from pickRandomTitle.
		paginator.setLoadingItem(new LoadingDelegate(), this::pickRandomTitle);
		paginator.setThreshold(5);
		paginator.attach(recycler);

		// A fresh start requests the first page. On recreation the feed saved in
		// onSaveInstanceState is loaded under the same cache id, and the network is used only when
		// nothing was saved or the saved feed is empty.
		if (savedInstanceState == null) {
			requestMeanwhile(0);
		} else {
			GarlaVelFeed feed;
			
			long cacheItemId = getCacheItemId();
			GarlaVelFeedCache cacheItem = feedCacheStore.load(Long.toString(cacheItemId)).get();
			if(cacheItem != null) {
				feed = cacheItem.getFeed();
			} else {
				feed = null;
			}
			
			if (feed == null || feed.size() == 0) {
				requestMeanwhile(0);
			} else {
				adapter.setFeed(feed);
			}
		}

		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle savedState) {
		super.onSaveInstanceState(savedState);
		long cacheItemId = getCacheItemId();
		// getCacheItemId is the only link between this save and the load in onCreateView.
		feedCacheStore.save(new GarlaVelFeedCache(getFeed(), 0), Long.toString(cacheItemId));
	}
	
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		// Runs after onCreateView, so the paginator's next-page flag follows whatever feed was
		// restored. No feed means no next page and a size of 0.
		super.onViewStateRestored(savedInstanceState);
		GarlaVelFeed feed = getFeed();
		if (feed == null) {
			paginator.setNextState(false, 0);
		} else {
			paginator.setNextState(feed.hasNext(), feed.size());
		}
	}

	@Override
	protected MeanwhileAdapter getHeader() {
		return adapter;
	}

	private boolean isRequestInProgress() {
		// This tag must match the one passed in requestFeed, or requests could overlap.
		return isTaskRunning("TASK_REQUEST_MEANWHILE");
	}

	// where: 0 loads the first page, 1 the next page, -1 the previous page
	protected void requestMeanwhile(int where) {
		if (!isTaskRunning("TASK_REQUEST_MEANWHILE")) {
			Logger.log(TAG, "requestMeanwhile");
			Paging paging = new Paging();
			// With no items a new Paging is used, so next and previous requests then depend on its
			// defaults.
			if (hasFeedItems()) {
				paging = getFeed().getPaging();
			}

			switch (where) {
				case 0:
					Logger.log(TAG, "request onCreate");
					// The first page is asked for without any cursor.
					requestFeed(0, null, null);
					break;
				case 1:
					if (paging.hasNext()) {
						Logger.log(TAG, "request next");
						// Only the next cursor is sent, and only when the current paging reports a
						// next page.
						requestFeed(1, null, paging.cursors.next);
					}
					break;
				case -1:
					if (paging.hasPrev()) {
						Logger.log(TAG, "request prev");
						requestFeed(-1, paging.cursors.prev, null);
					}
					break;
				default:
					// Any other direction code fails the assertion and sends no request.
					co.milavia.bricks.Assert.fail(new IllegalArgumentException());
			}
		}
	}

	protected void requestFeed(int where, String previous, String next) {
		// Asks for 20 items under the shared task tag, passing at most one cursor.
		GarlaVelRestRequest.Feeds.getMeanwhile(this, "TASK_REQUEST_MEANWHILE", 20, previous, next, new FeedCallback(where));
	}

	protected boolean hasFeedItems() {
		// Checks each part for null before it reads the size.
		return adapter != null && getFeed() != null && getFeed().size() > 0;
	}

	protected GarlaVelFeed getFeed() {
		// The adapter must exist; its data is cast to the feed type.
		return (GarlaVelFeed) adapter.getData();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.meanwhile_mic;
	}
	
	@Override
	public void onItemClick(int position) {
		// Logs the opened item's id, then stores the whole feed with the clicked position in the
		// gallery cache before it navigates to the collective screen.
		analytics.getEvents().collectiveItemOpened(getFeed().content.items.get(position).id, getTrackingInfo().getSource());
		
		galleryCache.store(getFeed(), position);
		
		Intent intent = ProfileIntents.createMainIntent(getContext(), MenuItem2.COLLECTIVE);
		navigator.navigate(intent);
	}

	protected void updateFeed(GarlaVelFeed feed, int where) {
		// The direction matches the one the request was made with. Other values leave the adapter
		// unchanged but still refresh the paginator.
		if (where == 0) {
			adapter.setFeed(feed);
		} else if (where == 1) {
			adapter.appendFeed(feed);
		} else if (where == -1) {
			adapter.prependFeed(feed);
		}

		// The flags come from the merged feed, not the page that just arrived, and the
		// hasFeedItems guard makes an empty list report no next or previous page.
		paginator.setNextState(hasFeedItems() && getFeed().hasNext(), getFeed().size());
		paginator.setHasPrev(hasFeedItems() && getFeed().hasPrev());

		// A null response never triggers another pagination check.
		if (feed != null && FeedUtils.shouldCheckPagination(feed, where)) {
			paginator.checkPagination();
		}
	}

	protected int pickRandomTitle() {
		return 2;
	}

	/**
	 * As a static class it holds no reference to the fragment and reaches it only through the
	 * handler passed in with the response.
	 */
	private static class FeedCallback extends FailoverGarlaVelRestCallback {
		final int position;

		public FeedCallback(int position) {
			this.position = position;
		}

		@Override
		public void onSuccessResponse(TaskHandler handler, int requestCode, RestResponse response) {
			// The failover superclass handles the response first.
			super.onSuccessResponse(handler, requestCode, response);

			MeanwhileMicFragment fragment = (MeanwhileMicFragment) handler;
			fragment.updateFeed((GarlaVelFeed) response.data, position);
		}
	}

	private class LoadingDelegate implements ViewHolderDelegate {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_item_layout, parent, false);
			return new LoadingViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// In a staggered grid the loading row spans every column, so it sits on a row of its
			// own.
			if (layoutManager instanceof StaggeredGridLayoutManager) {
				StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) ((LoadingViewHolder) holder).itemView.getLayoutParams();
				params.setFullSpan(true);
			}
		}
	}

	static class LoadingViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.progressBar)
		DelayedProgressBar progressBar;

		LoadingViewHolder(View itemView) {
			super(itemView);
			// Uses the generated binding to fill progressBar from the row view.
			ButterKnife.bind(this, itemView);
		}
	}
	
	/**
	 * Passed to the adapter, which reports scores through it.
	 */
	public interface ScoreListener {
		void onScored(int score);
	}
}
