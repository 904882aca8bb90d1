/*
 * Drives paging of the chat message list. A PagingAdapter attached to the list's RecyclerView asks
 * three inner callbacks for the item count, whether more can load and whether a load is running,
 * and tells them to load older or newer pages. The count and state callbacks read the controller's
 * view holder, so they give real answers only between attach and detach; outside that window
 * checkAttached reports through Assert.check and they return 0 or false. Each loaded messages
 * update copies the repository's previous and next flags into the adapter.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import common.lib.ui.recycler.paging.PaginationContract;

import java.util.List;

import kit.core.paging.PagingAdapter;
import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.messages.MessagesRepository;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;

public class MessagesPaginationController extends BaseViewController<ChatViewModel> {
    private final MessagesRepository loader;
    private final PagingAdapter pagination;
    private ChatViewModel view;
    private ViewHolder viewHolder;

    public MessagesPaginationController(MessagesRepository loader) {
        this.loader = loader;
        // The adapter is built once and reused: attach hooks it to each new RecyclerView and
        // detach releases it.
        pagination =
            new PagingAdapter(new ItemCountSource(), new PaginationState(), new PaginationListener());
    }

    private boolean checkAttached() {
        boolean attached = view != null && viewHolder != null;
        Assert.check("Controller is not attached", attached);
        return attached;
    }

    @Override
    public void attach(ControllerHost<ChatViewModel> host) {
        view = host.getViewModel();
        viewHolder = new ViewHolder(host.getView());
        pagination.attach(viewHolder.mRecyclerView);

        // The flags are read from the repository only once the messages resource is loaded; other
        // states leave the adapter's flags as they were.
        view.getMessages().observe(host, values -> {
            if (Resource.isLoaded(values)) {
                pagination.setHasPrevious(loader.hasPrevious());
                pagination.setHasNext(loader.hasNext());
            }
        });
    }

    @Override
    public void detach() {
        // A detach before attach stops here, so release and unbind run only for an attached
        // controller.
        if (!checkAttached()) return;

        pagination.release();

        if (viewHolder != null) {
            viewHolder.unbind();
            viewHolder = null;
        }
    }

    private class ItemCountSource implements PaginationContract.CountProvider {
        @Override
        public int getItemCount() {
            if (!checkAttached()) return 0;
            return viewHolder.mRecyclerView.getAdapter().getItemCount();
        }

        @Override
        public int getPaginationOffset() {
            checkAttached();
            // Called only for its attachment check; the offset is always 0.
            return 0;
        }
    }

    private class PaginationState implements PaginationContract.StateProvider {
        @Override
        public boolean hasMore() {
            if (!checkAttached()) return false;
            return loader.canLoadMore();
        }

        @Override
        public boolean isLoading() {
            if (!checkAttached()) return false;
            return loader.isLoading();
        }
    }

    private class PaginationListener implements PaginationContract.LoadListener {
        @Override
        public void loadOlder() {
            final Resource<List<MessageModel>> messages = view.getMessages().getValue();
            List<MessageModel> chatMessages = messages.data;
            if (chatMessages.size() == 0) return;
            // The last element is taken as the oldest message. For example, with ids [90, 80, 70]
            // this asks for messages older than 70.
            long beforeId = chatMessages.get(chatMessages.size() - 1).getMessageId();
            loader.loadOlder(beforeId);
        }

        @Override
        public void loadNewer() {
            final Resource<List<MessageModel>> messages = view.getMessages().getValue();
            List<MessageModel> chatMessages = messages.data;
            if (chatMessages.size() == 0) return;
            // The first element is taken as the newest message, so with ids [90, 80, 70] this asks
            // for messages newer than 90.
            long afterId = chatMessages.get(0).getMessageId();
            loader.loadNewer(afterId);
        }
    }

    public static class ViewHolder extends BindingViewHolder {
        //region Views
        @BindView(R.id.message_list)
        RecyclerView mRecyclerView;
        //endregion

        public ViewHolder(View target) {
            super(target);
        }
    }
}
