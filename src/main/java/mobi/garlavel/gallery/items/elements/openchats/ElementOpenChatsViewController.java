/*
 * Shows open chats in a headered RecyclerView. showChats builds an adapter whose item clicks track
 * an event and open the channel, and binds a ViewHolder to the given view. It then maps the chats
 * on a computation thread and hands the resulting list to OpenChatsConsumer on the main thread.
 * release saves the coordinator and list view state under two fixed tags, disposes the pending
 * mapping, releases the holder and drops the adapter and holder. The subscription, listAdapter and
 * viewHolder fields are shared by these two calls, and release asserts that showChats has already
 * run.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.common.ChannelSelectListener;
import mobi.garlavel.messenger.ui.trendchannels.base.SearchOpenChannelsListAdapter;
import mobi.garlavel.util.release.Releaser;

public final class ElementOpenChatsViewController {

    /**
     * A stateless static instance, built through the marker constructor below.
     */
    @Deprecated
    public static final Companion Companion = new Companion(null);
    /**
     * The in-flight chat mapping. It is disposed before a new one starts and on release, so a list
     * from an earlier call is not delivered later.
     */
    private Disposable subscription;
    private final Fragment fragment;
    private final FragmentViewStateHolder viewStateHolder;
    private final ChannelNavigator messengerNavigator;
    private final InnerEventsTracker innerEventsTracker;
    private final BitmapPool bitmapPool;
    /**
     * listAdapter and viewHolder are null before the first showChats and again after release.
     */
    private SearchOpenChannelsListAdapter listAdapter;
    private ViewHolder viewHolder;

    public ElementOpenChatsViewController(Fragment fragment, FragmentViewStateHolder viewStateHolder, ChannelNavigator messengerNavigator, InnerEventsTracker innerEventsTracker, BitmapPool bitmapPool) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(viewStateHolder, "viewStateHolder");
        Intrinsics.checkParameterIsNotNull(messengerNavigator, "messengerNavigator");
        Intrinsics.checkParameterIsNotNull(innerEventsTracker, "innerEventsTracker");
        Intrinsics.checkParameterIsNotNull(bitmapPool, "bitmapPool");
        this.fragment = fragment;
        this.viewStateHolder = viewStateHolder;
        this.messengerNavigator = messengerNavigator;
        this.innerEventsTracker = innerEventsTracker;
        this.bitmapPool = bitmapPool;
    }

    /**
     * These static accessors return the private fields as they are, so listAdapter and viewHolder
     * can be null here.
     */
    public static final SearchOpenChannelsListAdapter getListAdapter$p(ElementOpenChatsViewController controller) {
        return controller.listAdapter;
    }

    public static final ViewHolder getViewHolder$p(ElementOpenChatsViewController controller) {
        return controller.viewHolder;
    }

    public static final FragmentViewStateHolder getViewStateHolder$p(ElementOpenChatsViewController controller) {
        return controller.viewStateHolder;
    }

    /**
     * Each call builds a fresh adapter and holder and replaces any earlier ones.
     */
    public final void showChats(View view, List<? extends CreatedOpenChannel> list) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(list, "chats");
        SearchOpenChannelsListAdapter searchOpenChannelsListAdapter = new SearchOpenChannelsListAdapter(fragment, OpenChatsListOption.INSTANCE);
        // Every click goes through OpenChannelClickListener, which tracks the tap before
        // navigating.
        searchOpenChannelsListAdapter.setItemClickListener(new OpenChannelClickListener(messengerNavigator, innerEventsTracker));
        listAdapter = searchOpenChannelsListAdapter;
        // Building the holder also sets its fixed title and description texts.
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.getRecyclerView().setAdapter(listAdapter);
        this.viewHolder = viewHolder;
        // Example: two quick showChats calls; the first mapping is disposed here, so only the
        // second list reaches the consumer.
        RxUtils.safeDispose(subscription);
        // fromIterable emits each chat and map converts it with CreatedOpenChannelMapper. toList
        // then gathers the results into one list, so an empty input still delivers a single empty
        // list. The work runs on the computation scheduler and the result arrives on the main
        // thread.
        subscription = Observable.fromIterable(list).map(CreatedOpenChannelMapper.INSTANCE).toList().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenChatsConsumer(this));
    }

    /**
     * Expects a prior showChats. If the assertion does not throw, a null holder skips the state
     * saving and the rest still runs.
     */
    public final void release() {
        Assert.assertNotNull("viewHolder for ElementOpenChatsViewController is null", viewHolder);
        ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // The coordinator and list state are stored under these two exact strings, so anything
            // that restores them must use the same keys.
            this.viewStateHolder.saveState("mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsViewController.HEADER_SAVE_STAGE_TAG", viewHolder.getHeaderedCoordinator());
            this.viewStateHolder.saveState("mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsViewController.LIST_SAVE_STATE_TAG", viewHolder.getRecyclerView());
        }
        // Disposing before listAdapter is dropped stops a late mapped list from arriving after
        // release.
        RxUtils.safeDispose(subscription);
        // Receives the field itself, which can be null when the assertion above did not throw.
        Releaser.release(this.viewHolder);
        listAdapter = null;
        this.viewHolder = null;
    }

    public static final Companion getCompanion() {
        return Companion;
    }

    /**
     * Has a private no-argument constructor plus a public one that takes the marker argument and
     * delegates to it.
     */
    static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The bound fields must be set by the time super(view) returns, because the constructor reads
     * title and description right after it. A null bound field ends in Intrinsics.throwUninitializedPropertyAccessException followed by throw
     * null.
     */
    public static final class ViewHolder extends BaseViewHolder {
        @BindView(R.id.headeredListDescription)
        public TextView description;
        /**
         * Lazily created cache from view id to view, used by _$_findCachedViewById.
         */
        private HashMap _$_findViewCache;
        @BindView(R.id.headeredCoordinator)
        public CoordinatorLayout headeredCoordinator;
        @BindView(R.id.headeredList)
        public RecyclerView recyclerView;
        @BindView(R.id.headeredListTitle)
        public TextView title;

        /**
         * Sets the title and description to fixed string resources, with no data from the chats.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            TextView textView = this.title;
            if (textView != null) {
                textView.setText(R.string.messenger_new_open_chat_multiple);
                TextView textView2 = this.description;
                if (textView2 != null) {
                    textView2.setText(R.string.open_chats_description);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("description");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        }

        /**
         * Returns the bound view or throws, and never returns null. The same holds for
         * getRecyclerView.
         */
        public final CoordinatorLayout getHeaderedCoordinator() {
            CoordinatorLayout coordinatorLayout = this.headeredCoordinator;
            if (coordinatorLayout != null) {
                return coordinatorLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("headeredCoordinator");
            throw null;
        }

        public final RecyclerView getRecyclerView() {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                return recyclerView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        /**
         * Clears the adapter before the base unbind runs, while recyclerView is still set. A
         * holder whose recyclerView is already null throws instead.
         */
        @Override
        public void unbind() {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
                super.unbind();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        /**
         * Creates the cache on first use, then looks up the id. On a miss it searches the
         * container view and caches whatever it finds, including null. Because a cached null reads
         * as a miss, that id is searched again on the next call. With no container view it returns
         * null and caches nothing.
         */
        @Override
        public View _$_findCachedViewById(int id) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap<>();
            }
            View view = (View) _$_findViewCache.get(id);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                _$_findViewCache.put(id, view);
            }
            return view;
        }
    }

    /**
     * The selection is tracked before navigation. A channel without open-channel data is still
     * tracked, then ends in Intrinsics.throwNpe followed by throw null.
     */
    private static final class OpenChannelClickListener implements ChannelSelectListener {
        private final InnerEventsTracker innerEventsTracker;
        private final ChannelNavigator messengerNavigator;

        public OpenChannelClickListener(ChannelNavigator channelNavigator, InnerEventsTracker innerEventsTracker) {
            Intrinsics.checkParameterIsNotNull(channelNavigator, "messengerNavigator");
            Intrinsics.checkParameterIsNotNull(innerEventsTracker, "innerEventsTracker");
            this.messengerNavigator = channelNavigator;
            this.innerEventsTracker = innerEventsTracker;
        }

        @Override
        public void onChannelSelected(ChannelModel channelModel) {
            // The tap is tracked right after this check, before the metadata is read.
            Intrinsics.checkParameterIsNotNull(channelModel, "channel");
            this.innerEventsTracker.trackIEOpenChatsTapped();
            ChannelNavigator channelNavigator = this.messengerNavigator;
            OpenChannelData openChannelData = channelModel.getInfo().getMetadata();
            if (openChannelData != null) {
                // The permalink is formatted by PermalinkFormatter and opened with the fixed
                // second argument 2.
                channelNavigator.openChannel(PermalinkFormatter.format(openChannelData.getPermalink()), 2);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
