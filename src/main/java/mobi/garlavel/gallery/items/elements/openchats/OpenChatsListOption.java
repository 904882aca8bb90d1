package mobi.garlavel.gallery.items.elements.openchats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.garlavel.R;
import mobi.garlavel.util.ItemViewFactory;

/** The open-chats element's rows: every chat on the open channel row of the messenger's search. */
final class OpenChatsListOption implements ItemViewFactory {

    static final OpenChatsListOption INSTANCE = new OpenChatsListOption();

    private OpenChatsListOption() {
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_search_open_channel_item, parent, false);
    }
}
