/*
 * Shows a grid of explore channels for one gallery page. It takes the channels from a per-item
 * ChannelCache when present, and otherwise loads them through a GalleryLifecycle whose
 * ChannelsCallback stores the result and fills the adapter. The view is set up in onViewCreated,
 * and the channels are shown or loaded in onViewStateRestored. In onDestroyView the channels are
 * written back to the cache, keyed by the item id as a string. A random title from resources
 * survives recreation through saved state, and MenuTracker's issue time reaches the adapter
 * through an observer that lives as long as the view, until a menu event suppresses it.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import mobi.garlavel.gallery.GalleryLifecycle;
import mobi.garlavel.gallery.cache.GalleryCache;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.gallery.fragment.GalleryItemFragment;
import mobi.garlavel.main.MainRouter;
import mobi.garlavel.main.menu.MenuListener;
import mobi.garlavel.main.menu.MenuTracker;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.IssueTime;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.search.explore.ExploreChannelListener;
import mobi.garlavel.search.explore.ExploreAdapter;
import mobi.garlavel.util.CounterFormatter;
import mobi.garlavel.view.GridSpacingDecoration;

public class MeanwhileChannelFragment extends GalleryItemFragment implements ExploreChannelListener
{

    /**
     * Holds explore data between view recreations; it is read and written under
     * Long.toString(getItemId()).
     */
    ChannelCache exploreCache = null;
    ExploreTracker analytics;
    MainRouter router = null;
    MenuTracker menuTracker = null;
    GalleryCache cache = null;

    @BindView(R.id.meanwhile_channel_recycler)
    protected RecyclerView recycler = null;

    @BindDimen(R.dimen.new_channel_spacing)
    int columnSpacing = 0;
    @BindInt(R.integer.new_channel_column_count)
    int columnsNumber = 0;

    private Unbinder unbinder = null;
    private String title = null;
    private Explore.ExploreChannels explore = null;
    private ExploreAdapter exploreAdapter = null;
    private GalleryLifecycle source = null;
    private IssueTimeObserver timeObserver = null;
    /**
     * Any menu event turns off issue-time updates for the rest of this fragment instance, since
     * nothing shown sets timeSuppressed back to false.
     */
    private final MenuListener menuListener = new MenuListener()
    {
        @Override
        public void onMenuEvent()
        {
            timeSuppressed = true;
        }
    };
    /**
     * Saved and restored under IS_ALLOWED_TO_BE_TRACKED; cleared on a visible notification and set
     * again when page 1 is selected while this is the current item.
     */
    private boolean allowedToBeTracked = true;
    private boolean timeSuppressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The lifecycle is rebuilt from saved state before the callback is attached, so a load
        // started later reports to ChannelsCallback.
        source = new GalleryLifecycle(savedInstanceState);
        source.setCallback(new ChannelsCallback());
        timeObserver = new IssueTimeObserver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View root = inflater.inflate(R.layout.meanwhile_channel, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The cached entry for this item id supplies channels left by an earlier view; a null
        // value makes onViewStateRestored start a load instead.
        explore = (Explore.ExploreChannels) exploreCache.get(Long.toString(getItemId())).getValue();
        title = pickRandomTitle();
        if (savedInstanceState != null)
        {
            allowedToBeTracked = savedInstanceState.getBoolean("IS_ALLOWED_TO_BE_TRACKED");
            // The default argument is evaluated even when a title was saved, but the saved one is
            // returned, so a recreated view hands the same title to the adapter.
            title = savedInstanceState.getString("STATE_MEANWHILE_TITLE", pickRandomTitle());
        }
        exploreAdapter = new ExploreAdapter(getActivity(), this, title);
        final GridLayoutManager llm = new GridLayoutManager(getContext(), columnsNumber);
        GridLayoutManager.SpanSizeLookup lookup = new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                switch (exploreAdapter.getItemViewType(position))
                {
                    // Type 0 cells take one column each; with a column count of 3, three of them
                    // fill a row.
                    case 0:
                        return 1;
                    case 1:
                        // spans the whole row
                        return columnsNumber;
                    default:
                        return -1;
                }
            }
        };
        llm.setSpanSizeLookup(lookup);
        recycler.setLayoutManager(llm);
        recycler.addItemDecoration(new GridSpacingDecoration(columnSpacing, columnSpacing, columnsNumber, 1));
        menuTracker.addListener(menuListener);
        // observeForever is not tied to a lifecycle, so onDestroyView must remove this observer;
        // LiveData also delivers any current value at once, which relies on exploreAdapter already
        // being created above.
        menuTracker.getIssueTime().observeForever(timeObserver);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // Cached channels are shown right away; without them a load is started unless one is
        // already running.
        if (explore != null)
        {
            exploreAdapter.setChannels(explore.items);
            recycler.setAdapter(exploreAdapter);
        }
        else
        {
            ensureLoaded();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("STATE_MEANWHILE_TITLE", title);
        outState.putBoolean("IS_ALLOWED_TO_BE_TRACKED", allowedToBeTracked);
        super.onSaveInstanceState(outState);
        source.saveState(outState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        source.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        source.resume();
    }

    @Override
    public void onDestroyView()
    {
        recycler.setLayoutManager(null);
        // The channels go back to the cache before explore is nulled, so the next view for this
        // item can reuse them without a new load.
        exploreCache.put(explore, Long.toString(getItemId()));
        unbinder.unbind();
        unbinder = null;
        explore = null;
        menuTracker.removeListener(menuListener);
        // Removing the observer here matters because exploreAdapter is nulled next and onChanged
        // dereferences it.
        menuTracker.getIssueTime().removeObserver(timeObserver);
        exploreAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        source.destroy();
        source = null;
        super.onDestroy();
    }

    @Override
    public void onChannelClick(String channelId, String channelName)
    {
        analytics.getExploreEvents().trackChannelClick(channelName);
        // The channel screen is opened through the router with the clicked id and name and a fixed
        // source value of 6.
        router.open(GalleryIntents.getChannelIntent(ChannelParams.builder().id(channelId).name(channelName).source(6).build()));
    }

    @Override
    protected void notifyVisibilityChanged(boolean isVisible)
    {
        super.notifyVisibilityChanged(isVisible);
        if (isVisible && allowedToBeTracked)
        {
            allowedToBeTracked = false;
        }
    }

    @Override
    public void onPageSelected(int position)
    {
        super.onPageSelected(position);
        if (position == 1 && isCurrentItem())
        {
            allowedToBeTracked = true;
        }
    }

    private void showChannels()
    {
        exploreAdapter.setChannels(explore.items);
        recycler.setAdapter(exploreAdapter);
    }

    private void ensureLoaded()
    {
        if (!source.isLoading())
        {
            source.load();
        }
    }

    private String pickRandomTitle()
    {
        Context context = getContext();
        // titles are kept in one '|'-separated string resource
        String[] titles = context.getResources().getString(R.string.prolongators_channels).split("\\|");
        // String.split drops trailing empty strings, so a resource made only of separators yields
        // no titles and a null title.
        return titles.length > 0 ? titles[CounterFormatter.randomInt(0, titles.length - 1)] : null;
    }

    private class ChannelsCallback extends NetCallback<RestResponse<Explore>, GarlaVelRestError>
    {
        @Override
        public void onSuccess(RestResponse<Explore> response)
        {
            super.onSuccess(response);
            // A response without channels or items leaves explore untouched, so channels held
            // before, if any, are still shown.
            if (response.data.channels != null && response.data.channels.items != null)
            {
                explore = response.data.channels;
            }
            if (explore != null)
            {
                showChannels();
            }
        }
    }

    private class IssueTimeObserver implements Observer<IssueTime>
    {

        @Override
        public void onChanged(IssueTime time)
        {
            // Null times, non-positive times and anything after a menu event are ignored; 90
            // seconds becomes 90000 milliseconds for the adapter.
            if (time != null && time.getTimeSec() > 0 && !timeSuppressed)
            {
                final long timeMilli = TimeUnit.SECONDS.toMillis(time.getTimeSec());
                exploreAdapter.setIssueTime(timeMilli);
            }
        }
    }
}
