/*
 * Shows a cursor-paged feed in a two-column staggered grid with a loading footer. onViewCreated
 * reads the featured timestamp argument, builds the adapter and a PagingAdapter attached to the
 * recycler, then either reuses the feed cached for this gallery item or requests the first page.
 * requestPage picks cursors from the current feed, and requestFeed runs one REST task under
 * "TASK_REQUEST_MEANWHILE". FeedCallback hands the response and direction to applyFeed, which
 * replaces, appends or prepends items and updates the paginator. A tap tracks the item, selects it
 * in the navigator and routes to an intent.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.views.listeners.OnItemClickListener;

import common.core.base.ErrorReporter;
import common.core.base.recycler.adapter.ViewHolderFactory;
import common.core.base.recycler.paging.contract.PaginationContract;
import common.core.base.tasks.TaskHandler;

import shared.common.storage.cache.core.CacheDataSource;
import shared.common.storage.cache.core.objects.ObjectCache;

import mobi.garlavel.R;
import mobi.garlavel.app.Logger2;
import mobi.garlavel.app.AuthIntents;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.SessionHolder;
import mobi.garlavel.gallery.GalleryContext;
import mobi.garlavel.gallery.explore.ExploreSource;
import mobi.garlavel.gallery.items.meanwhile.MeanwhileController;
import mobi.garlavel.gallery.items.meanwhile.MeanwhileAdapter;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.util.FeedUtils;
import mobi.garlavel.util.ViewUtils2;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.analytics.events.AnalyticsTracker;
import mobi.garlavel.main.Router;
import mobi.garlavel.main.menu.MainMenu;
import mobi.garlavel.main.menu.ProfileMenuItem;
import mobi.garlavel.gallery.navigation.GalleryNavigator;
import mobi.garlavel.gallery.cache.FeedCacheEntry;
import shared.common.paging.PagingAdapter;

public class MeanwhileMicViewController extends MeanwhileController implements OnItemClickListener, TaskHandler {

	@BindView(R.id.recycler)
    protected RecyclerView recycler;

    protected MeanwhileAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private PagingAdapter paginator;
    private Unbinder unbinder;
    /**
     * The listener objects are created once per controller. The first three go to each
     * PagingAdapter built in onViewCreated, and refreshListener goes to the adapter.
     */
    private PaginationContract.ItemListener itemListener = new ItemListenerImpl(this);
    private PaginationContract.StateListener stateListener = new StateListenerImpl(this);
    private PaginationContract.ErrorListener errorListener = new ErrorListenerImpl(this);
    private PageChangeListener refreshListener = new PageChangeListenerImpl(this);

    /**
     * Built in the constructor on the data source's storage and keyed by the gallery item id as a
     * string.
     */
    private final ObjectCache feedCache;
    private final GalleryNavigator galleryNavigator;
    private final Router router;
    private final CacheDataSource dataSource;
    final AnalyticsTracker analytics;
    private final SessionHolder sessionHolder;

    /**
     * Comes from the "ARG_FEATURED_SHOWED_AT" argument, is 0 without arguments, and is reset to 0
     * in onDestroyView.
     */
    long featuredShowedAt;
    private ABExperimentsHelper abHelper;

    public MeanwhileMicViewController(GalleryContext galleryContext,
                                      GalleryFragment galleryFragment,
                                      FragmentManager childFragmentManager,
                                      MainMenu mainMenu,
                                      GalleryNavigator galleryNavigator,
                                      Router router,
                                      CacheDataSource dataSource,
                                      AnalyticsTracker analytics,
                                      SessionHolder sessionHolder,
                                      ABExperimentsHelper abHelper) {
        super(galleryContext, galleryFragment, childFragmentManager, mainMenu);
        this.galleryNavigator = galleryNavigator;
        this.router = router;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.sessionHolder = sessionHolder;
        this.abHelper = abHelper;
        feedCache = new ObjectCache(this.dataSource.getStorage());
    }

    public static Bundle newArgs(long featuredShowedAt) {
        Bundle b = new Bundle();
        b.putLong("ARG_FEATURED_SHOWED_AT", featuredShowedAt);
        return b;
    }

    //region Content

    final boolean hasPendingRequest() {
        // True while a feed request is running under the task key shared with requestPage and
        // requestFeed.
        return isTaskRunning("TASK_REQUEST_MEANWHILE");
    }

    /**
     * @param dir     直接获取数据传0，
     *                加载下面的数据传1
     *                加载上面的数据传-1
     */
    protected void requestPage(int dir) {
        // Only one request runs at a time. Without a feed a blank Paging is used. Direction 0
        // ignores cursors, 1 sends the next cursor only if one exists, and -1 sends the prev
        // cursor likewise. For example, dir 1 at the last page requests nothing, and any other dir
        // is reported as an error.
        if (!isTaskRunning("TASK_REQUEST_MEANWHILE")) {
            Logger2.log(MeanwhileController.TAG, "requestMeanwhile");
            Paging paging = new Paging();
            if (hasFeed()) {
                paging = getFeed().getPaging();
            }
            switch (dir) {
                case 0:
                    Logger2.log(MeanwhileController.TAG, "request onCreate");
                    requestFeed(0, null, null);
                    break;
                case 1:
                    if (paging.hasNext()) {
                        Logger2.log(MeanwhileController.TAG, "request next");
                        requestFeed(1, null, paging.cursors.next);
                    }
                    break;
                case -1:
                    if (paging.hasPrev()) {
                        Logger2.log(MeanwhileController.TAG, "request prev");
                        requestFeed(-1, paging.cursors.prev, null);
                    }
                    break;
                default:
                    ErrorReporter.report(new IllegalArgumentException());
                    break;
            }
        }
    }

    @Override
    protected MeanwhileAdapter getAdapter() {
        return adapter;
    }

    protected GarlaVelFeed getFeed() {
        return adapter.getFeed();
    }

    protected boolean hasFeed() {
        // False after onDestroyView because the adapter is null then, and also false for an empty
        // feed.
        return adapter != null && getFeed() != null && getFeed().size() > 0;
    }

    protected int getSpanCount() {
        // Two grid columns. The same value is passed to the loading footer factory.
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedCache.put(new FeedCacheEntry(getFeed(),0),Long.toString(getGalleryItemId()));
    }

    @Override
    public void onViewCreated(View view) {
        // Binding happens before super.onViewCreated, so recycler is set when the superclass runs.
        unbinder = ButterKnife.bind(this,view);
        super.onViewCreated(view);
        Bundle args = getArguments();
        if (args != null) {
            featuredShowedAt = args.getLong("ARG_FEATURED_SHOWED_AT");
        }else{
            featuredShowedAt = 0;
        }

        layoutManager = new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        int lastScoredScore = 0;
        // The stored score is used only when it was saved for the same featured timestamp. For
        // example, an argument of 500 with a stored timestamp of 500 reads the stored score. No
        // arguments gives 0, which also matches the preference default of 0.
        if(featuredShowedAt == Preferences.getInstance().getLong("FEATURED_SCORED_FEATURED_SHOWED_AT",0L)){
            lastScoredScore = Preferences.getInstance().getInt("FEATURED_SCORED_LAST_SCORED_FEATURED_SCORE",0);
        }

        adapter = new MeanwhileAdapter(getFragment(), R.layout.content_staggeredgrid_item,this,
                new ExploreSource(getContext()), refreshListener, lastScoredScore, featuredShowedAt, abHelper);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(ViewUtils2.createItemAnimator());

        // A fresh paginator is built for each view, with ItemViewFactory supplying the loading row
        // and getSpanCount giving its width.
        paginator = new PagingAdapter(itemListener, stateListener, errorListener);
        paginator.setLoadingViewFactory(new ItemViewFactory(), this::getSpanCount);
        paginator.setThreshold(5);
        paginator.attach(recycler);

        // Reuses this gallery item's cached feed if it has items. A missing or empty feed triggers
        // a fresh first-page request instead.
        FeedCacheEntry feed = (FeedCacheEntry) feedCache.get(Long.toString(getGalleryItemId())).getValue();
        FeedPagingList feedList = null;
        if(feed != null){
            feedList = feed.getFeed();
        }

        if(feedList == null || feedList.size() == 0){
            requestPage(0);
        }else{
            adapter.setFeed(feedList);
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the feed's content items. The tap is tracked with that item's id and
        // the current session.
        String contentId = getFeed().getContent().items.get(position).id;
        analytics.getEvents().trackContentTap(contentId, sessionHolder.get());

        galleryNavigator.select(getFeed(), position);
        Intent newIntent = AuthIntents.createIntent(getContext(), ProfileMenuItem.COLLECTIVE);
        router.navigate(newIntent);
    }

    @Override
    public void onDestroyView() {
        layoutManager = null;
        adapter = null;
        paginator = null;
        featuredShowedAt = 0;
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the paginator's next-page state from the feed, or marks no next page with size
        // 0 when there is none.
        FeedPagingList feed = getFeed();
        if (feed == null) {
            paginator.setNextState(false, 0);
        } else {
            paginator.setNextState(feed.hasNext(), feed.size());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.meanwhile_mic;
    }

    protected void requestFeed(final int dir, String prev, String next) {
        // Requests 20 items per page. Only one of prev or next is non-null for paging calls, and
        // both are null for the first page.
        GarlaVelRestRequest.Feeds.getMeanwhile(this, "TASK_REQUEST_MEANWHILE",
                20, prev, next,
                new FeedCallback(dir));
    }

    protected void applyFeed(GarlaVelFeed feed, final int dir) {
        // Direction 0 replaces, 1 appends and -1 prepends. Any other value leaves the adapter
        // unchanged but still refreshes the paginator states below.
        if (dir == 0) {
            adapter.setFeed(feed);
        } else if (dir == 1) {
            adapter.appendFeed(feed);
        } else if (dir == -1) {
            adapter.prependFeed(feed);
        }
        // The next state uses the total item count after merging. For example, 20 items plus an
        // appended page of 20 reports 40.
        paginator.setNextState(hasFeed() && getFeed().hasNext(), getFeed().size());
        paginator.setPrevState(hasFeed() && getFeed().hasPrev());

        // Tells the paginator to stop when FeedUtils judges this response to be the last one in
        // its direction.
        if (feed != null && FeedUtils.isEndOfFeed(feed, dir)) {
            paginator.onEndOfFeed();
        }
    }

    /**
     * Static so it holds no controller reference. The controller comes back as a parameter, and
     * the stored direction (named page) picks the merge in applyFeed.
     */
    private static class FeedCallback extends FailoverGarlaVelRestCallback<GarlaVelFeed, MeanwhileMicViewController> {
        final int page;

        public FeedCallback(int page) {
            this.page = page;
        }

        @Override
        public void onSuccessResponse(MeanwhileMicViewController controller, int requestId, RestResponse<GarlaVelFeed> response) {
            super.onSuccessResponse(controller, requestId, response);
            controller.applyFeed(response.data, page);
        }
    }

    private class ItemViewFactory implements ViewHolderFactory {

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int dir) {
            return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.request_item_layout, viewGroup, false));
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, int dir) {
            // Makes the loading row span both columns instead of sitting in one of them.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((LoadingViewHolder) holder).itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        DelayedProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives a paging direction. The implementation is handed to the adapter.
     */
    public interface PageChangeListener {
        void onPageChanged(int dir);
    }
    //endregion
}
