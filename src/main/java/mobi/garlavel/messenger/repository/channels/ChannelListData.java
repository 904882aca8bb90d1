package mobi.garlavel.messenger.repository.channels;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/** The user's channels as the screens observe them; its items are the channels held now. */
public class ChannelListData extends MutableLiveData<List<ChannelModel>> {

    public ChannelListData(List<ChannelModel> channels) {
        super(channels);
    }

    public List<ChannelModel> getItems() {
        return getValue();
    }
}
