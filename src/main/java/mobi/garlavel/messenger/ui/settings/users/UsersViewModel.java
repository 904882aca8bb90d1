package mobi.garlavel.messenger.ui.settings.users;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;

/** The channel whose members or operators a settings list shows. */
public class UsersViewModel extends ViewModel {

    private final ChannelRepository2 channelRepository;
    private final MutableLiveData<Resource<ChannelModel>> channel = new MutableLiveData<>();

    public UsersViewModel(ChannelRepository2 channelRepository) {
        this.channelRepository = channelRepository;
    }

    public LiveData<Resource<ChannelModel>> getChannel() {
        return channel;
    }

    /** Reads the channel again (after its members changed); an unknown channel is an error. */
    public void load(String channelUrl) {
        ChannelModel model = channelRepository.getChannel(channelUrl);
        channel.setValue(model == null ? Resource.error(null) : Resource.success(model));
    }
}
