/*
 * Receives each list of mapped channels from an RxJava stream and hands it to the controller's
 * list adapter. The adapter is fetched again for every emission, so a list that arrives while
 * there is no adapter is simply dropped.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import java.util.List;

import io.reactivex.functions.Consumer;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.trendchannels.base.SearchOpenChannelsListAdapter;

/** Puts the mapped chats into the element's current list; a list released meanwhile drops them. */
final class OpenChatsConsumer implements Consumer<List<ChannelModel>> {

    private final ElementOpenChatsViewController controller;

    OpenChatsConsumer(ElementOpenChatsViewController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(List<ChannelModel> channels) {
        SearchOpenChannelsListAdapter adapter = ElementOpenChatsViewController.getListAdapter$p(controller);
        // A null adapter means there is no list to fill right now; the emission is ignored, not
        // kept for later.
        if (adapter != null) {
            adapter.setChannels(channels);
        }
    }
}
