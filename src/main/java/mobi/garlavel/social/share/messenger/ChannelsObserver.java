package mobi.garlavel.social.share.messenger;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/**
 * Waits for the user's chats; once they are there, the sheet's list follows the user search's
 * results (through the controller's SearchResultObserver) for as long as the host lives.
 */
class ChannelsObserver implements Observer<List<ChannelModel>> {

    private final GarlaVelMessengerShareSuggestViewController controller;
    private final LifecycleOwner host;
    private boolean observingSearch;

    ChannelsObserver(GarlaVelMessengerShareSuggestViewController controller, LifecycleOwner host) {
        this.controller = controller;
        this.host = host;
    }

    @Override
    public void onChanged(List<ChannelModel> channels) {
        if (channels == null || observingSearch) {
            return;
        }
        observingSearch = true;
        controller.userSearch.getResult().observe(host, controller.new SearchResultObserver());
    }
}
