/*
 * Gallery page controller that shows a grid of explore channels under a randomly picked title,
 * together with an issue countdown. On view creation it reads any cached channels for the current
 * gallery item id and sets up the grid. It registers a menu callback and an issue-time observer,
 * then prepares a ContentLoader. restoreState either shows the cached channels or starts a load,
 * and ExploreCallback shows the results when they arrive. onDestroyView writes the channels back
 * to the cache under the same id, unregisters the listeners and clears all per-view state.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.nets.callbacks.NetCallback;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.ExploreTracker;
import mobi.garlavel.app.GalleryIntents;
import mobi.garlavel.data.cache.storage.explore.ChannelCache;
import mobi.garlavel.gallery.ContentLoader;
import mobi.garlavel.gallery.GalleryContext;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.autoscroll.scrolling.ScrollController;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.main.MainRouter;
import mobi.garlavel.main.menu.MenuCallback;
import mobi.garlavel.main.menu.MenuManager;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.IssueTime;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.search.explore.ExploreAdapter;
import mobi.garlavel.search.explore.ExploreChannelListener;
import mobi.garlavel.util.RandomUtils;
import mobi.garlavel.view.GridSpacingDecoration;
import mobi.garlavel.view.ViewUtils;

public class MeanwhileChannelViewController extends BaseViewController implements ExploreChannelListener {
    @BindView(R.id.meanwhile_channel_recycler)
    protected RecyclerView recycler;
    @BindDimen(R.dimen.new_channel_spacing)
    int columnSpacing;
    @BindInt(R.integer.new_channel_column_count)
    int columnsNumber;

    private Unbinder unbinder;

    private String title;
    private Explore.ExploreChannels exploreChannels;

    private ContentLoader contentLoader;
    private ExploreAdapter exploreAdapter;

    private final ExploreTracker tracker;
    private final MenuManager menuManager;
    private final ChannelCache channelCache;
    private final MainRouter router;

    /**
     * The observer and the menu callback are kept as fields so that onDestroyView can unregister
     * the same instances it registered.
     */
    private final IssueTimeObserver issueTimeObserver = new IssueTimeObserver();
    private final MenuCallback menuListener = new MenuListener();
    /**
     * Once the menu has been opened, this stays true until the view is destroyed, and the issue
     * timer stops updating for that time.
     */
    private boolean menuOpened = false;

    public MeanwhileChannelViewController(
            GalleryContext galleryContext,
            GalleryFragment fragment,
            FragmentManager fragmentManager,
            ExploreTracker tracker,
            MenuManager menuManager,
            ChannelCache channelCache,
            MainRouter router,
            ScrollController scrollController) {
        super(galleryContext, fragment, fragmentManager, scrollController.create(true));
        this.tracker = tracker;
        this.menuManager = menuManager;
        this.channelCache = channelCache;
        this.router = router;
    }

    @Override
    public void onViewCreated(View root) {
        // The views are bound before anything else so that recycler is non-null when the layout
        // manager is set below.
        unbinder = ButterKnife.bind(this, root);
        super.onViewCreated(root);

        // The cache key is the gallery item id as a decimal string; for example, id 42 gives "42".
        // onDestroyView writes the channels back under this same key, so a recreated view finds
        // them again.
        exploreChannels = (Explore.ExploreChannels) channelCache.get(Long.toString(getGalleryItem().getId())).getValue();
        title = pickRandomTitle();

        exploreAdapter = new ExploreAdapter(getActivity(), this, title);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnsNumber);
        // Returns the number of grid columns each item spans, based on its view type. Type 0 spans
        // one column, and type 1 spans all columnsNumber columns; with 3 columns, a type-1 item
        // fills a row by itself.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes the whole row
                switch (exploreAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return columnsNumber;
                    default:
                        return -1;
                }
            }
        });
        recycler.setLayoutManager(layoutManager);
        // The same spacing is used in both directions, and the decoration is given the column
        // count so it matches the grid.
        recycler.addItemDecoration(new GridSpacingDecoration(columnSpacing, columnSpacing, columnsNumber, 1));

        menuManager.addMenuCallback(menuListener);
        // observeForever is not tied to a lifecycle, so the observer stays registered until it is
        // removed in onDestroyView.
        menuManager.getIssueTime().observeForever(issueTimeObserver);

        contentLoader = new ContentLoader(null);
        // The callback is attached before init so that any load started later reports to
        // ExploreCallback.
        contentLoader.setCallback(new ExploreCallback());

        contentLoader.init();
    }

    @Override
    public void onDestroyView() {
        // Detaching the layout manager stops the grid from using a layout that belongs to a
        // destroyed view.
        recycler.setLayoutManager(null);
        if (contentLoader != null) {
            // Any load still in flight is cancelled before the loader is released, so its callback
            // does not touch fields that are cleared below.
            contentLoader.cancel();
            contentLoader.release();
        }

        // The channels are stored before the field is nulled, so the next onViewCreated for the
        // same item can show them without loading.
        channelCache.put(exploreChannels, Long.toString(getGalleryItem().getId()));

        menuManager.removeMenuCallback(menuListener);
        menuManager.getIssueTime().removeObserver(issueTimeObserver);

        contentLoader = null;
        exploreAdapter = null;
        exploreChannels = null;
        title = null;
        menuOpened = false;

        exploreAdapter = null;

        super.onDestroyView();

        ViewUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        if (savedInstanceState != null) {
            // Reuses the title saved by saveState so the header stays the same after recreation; a
            // new random title is picked only when none was saved.
            title = savedInstanceState.getString("STATE_MEANWHILE_TITLE", pickRandomTitle());
            exploreAdapter = new ExploreAdapter(getActivity(), this, title);
            // Applies the current issue time at once, because the new adapter would otherwise wait
            // for the next change from the observer.
            issueTimeObserver.updateTimer(menuManager.getIssueTime().getValue());
        }

        // With cached channels, the list is shown immediately. Without them, a network load is
        // requested.
        if (exploreChannels != null) {
            exploreAdapter.setChannels(exploreChannels.items);
            recycler.setAdapter(exploreAdapter);
        } else {
            loadContent();
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        // The title is saved so that restoreState can keep the same random choice.
        bundle.putString("STATE_MEANWHILE_TITLE", title);
        super.saveState(bundle);

        // contentLoader is null once the view has been destroyed, so its state is saved only while
        // a view exists.
        if (contentLoader != null) {
            contentLoader.saveState(bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.meanwhile_channel;
    }

    @Override
    public void onChannelClick(String channelId, String analyticsName) {
        tracker.getExploreEvents().trackChannelClick(analyticsName);

        // The explore channel id and its analytics name are packed into ChannelParams with source
        // 6, and the router opens the resulting channel intent.
        router.open(GalleryIntents.getChannelIntent(ChannelParams.builder().id(channelId).name(analyticsName).source(6).build()));
    }

    private void loadContent() {
        // This guard skips a second load request while one is already running.
        if (!contentLoader.isLoading()) {
            contentLoader.load();
        }
    }

    private void showChannels() {
        exploreAdapter.setChannels(exploreChannels.items);
        recycler.setAdapter(exploreAdapter);
    }

    private String pickRandomTitle() {
        // The string resource holds several titles separated by "|". For example, "A|B|C" splits
        // into three options, and an index between 0 and 2 is drawn.
        String[] options = getContext().getResources().getString(R.string.prolongators_channels).split("\\|");
        if (options.length > 0) {
            return options[RandomUtils.getRandomInt(0, options.length - 1)];
        }

        return null;
    }

    private class ExploreCallback extends NetCallback<RestResponse<Explore>, GarlaVelRestError> {
        @Override
        public void onSuccess(RestResponse<Explore> response) {
            super.onSuccess(response);

            // A response without channels or items leaves any earlier exploreChannels in place.
            // The grid then shows the previous data instead of being cleared.
            if (response.data.channels != null && response.data.channels.items != null) {
                exploreChannels = response.data.channels;
            }

            // The grid is shown whenever channels exist, whether they came from this response or
            // were already there.
            if (exploreChannels != null) {
                showChannels();
            }
        }
    }

    private class IssueTimeObserver implements Observer<IssueTime> {
        @Override
        public void onChanged(IssueTime timeSec) {
            updateTimer(timeSec);
        }

        public void updateTimer(IssueTime issueTime) {
            // The adapter is updated only for a positive time while the menu has never been
            // opened. For example, 90 seconds becomes 90000 milliseconds.
            if (issueTime != null && issueTime.getTimeSec() > 0 && !menuOpened) {
                long ms = TimeUnit.SECONDS.toMillis(issueTime.getTimeSec());
                exploreAdapter.setIssueTime(ms);
            }
        }
    }

    private class MenuListener implements MenuCallback {
        @Override
        public void onMenuOpened() {
            menuOpened = true;
        }
    }
}
