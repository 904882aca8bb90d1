/*
 * Shows a titled list of open chats inside a given view. show builds a view holder and an adapter,
 * sets up click handling, and runs the chats through ChannelMapper. The result is delivered to the
 * adapter asynchronously. hide disposes that work and releases the holder. Each show replaces the
 * previous holder, adapter and subscription, so the controller keeps state for only one shown list
 * at a time.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.milavia.bricks.rx.Disposables;

import io.reactivex.c.f_2;
import io.reactivex.h_2;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.trendchannels.base.SearchOpenChannelsListAdapter;
import mobi.garlavel.util.ViewHolderUtils;

public final class OpenChatsViewController {
    private io.reactivex.b.b_2 disposable;
    private ViewHolder viewHolder;
    private SearchOpenChannelsListAdapter adapter;
    private final Activity activity;
    private final MessengerNavigator messengerNavigator;
    private final InnerEventsTracker innerEventsTracker;

    /**
     * Holds the list, title and description views for the open-chats block.
     */
    public static final class ViewHolder extends BaseViewHolder {
        @BindView(R.id.headeredList)
        public RecyclerView recyclerView;
        @BindView(R.id.headeredListTitle)
        public TextView title;
        @BindView(R.id.headeredListDescription)
        public TextView description;

        @Override
        public void onRecycled() {
            // The adapter is detached when the holder is recycled, so the list drops its reference
            // to it.
            this.recyclerView.setAdapter(null);
            super.onRecycled();
        }

        public ViewHolder(View view) {
            super(view);
            // title and description are used right after super(view), so they must already be
            // bound by that point.
            this.title.setText(R.string.messenger_new_open_chat_multiple);
            this.description.setText(R.string.open_chats_description);
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }
    }

    public final void show(View view, List<? extends CreatedOpenChannel> chats) {
        this.viewHolder = new ViewHolder(view);
        this.adapter = new SearchOpenChannelsListAdapter(this.activity, OpenChatsItemViewCreator.instance);
        this.adapter.setChannelClickListener(new ChannelClickAdapter(this.messengerNavigator, this.innerEventsTracker));

        this.viewHolder.getRecyclerView().setAdapter(this.adapter);
        // Disposes the subscription from any earlier show so its results cannot overwrite the new
        // adapter.
        Disposables.dispose(this.disposable);
        // The chain starts from chats and is given ChannelMapper.instance and chats.size(). Its
        // callback receives a value that it casts to a List of ChannelModel.
        this.disposable = h_2.a((Iterable) chats).d(ChannelMapper.instance).a(chats.size()).b(io.reactivex.h.a_2.a()).a(io.reactivex.a.b.a_2.a()).e(new f_2() {
            @Override
            public void accept(Object it) {
                // The adapter is read when the result arrives instead of being captured, and after
                // hide it is null, so the result is dropped.
                SearchOpenChannelsListAdapter adapter = OpenChatsViewController.getAdapter(OpenChatsViewController.this);
                if (adapter != null) {
                    adapter.setChannels((List<ChannelModel>) it);
                }
            }
        });
    }

    public final void hide() {
        // Disposal comes first, so no pending callback runs against the holder that is released
        // next.
        Disposables.dispose(this.disposable);
        ViewHolderUtils.RecyclerViewHolders.release((BaseViewHolder) this.viewHolder);
        this.adapter = (SearchOpenChannelsListAdapter) null;
        this.viewHolder = (ViewHolder) null;
    }

    public OpenChatsViewController(Activity activity, MessengerNavigator messengerNavigator, InnerEventsTracker innerEventsTracker) {
        this.activity = activity;
        this.messengerNavigator = messengerNavigator;
        this.innerEventsTracker = innerEventsTracker;
    }

    /**
     * Static accessor used by the subscription callback to read the controller's current adapter.
     */
    public static final SearchOpenChannelsListAdapter getAdapter(OpenChatsViewController controller) {
        return controller.adapter;
    }
}
