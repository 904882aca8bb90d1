package mobi.garlavel.messenger.ui.settings.show.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/**
 * The channel settings screen's data: the channel (kept in the process by the messenger), the
 * other member's profile for a private chat (from the server) and the user's channels, whose
 * changes (a mute) the screen follows.
 */
public class GroupChannelSettingsViewModel extends ViewModel {

    private final ChannelRepository2 channelRepository;
    private final MutableLiveData<Resource<ChannelModel>> channelData = new MutableLiveData<>();
    private final MutableLiveData<Resource<User>> userData = new MutableLiveData<>();
    private final MediatorLiveData<Resource<List<ChannelModel>>> membersData = new MediatorLiveData<>();
    private Disposable userRequest;

    /** The settings of the channel of this address. */
    public GroupChannelSettingsViewModel(ChannelRepository2 channelRepository, String channelUrl) {
        this.channelRepository = channelRepository;
        ChannelModel channel = channelRepository.getChannel(channelUrl);
        channelData.setValue(channel == null ? Resource.error(null) : Resource.success(channel));
        membersData.addSource(channelRepository.getChannels(), channels -> membersData.setValue(Resource.success(channels)));
    }

    /** Loads the profile of a private chat's other member (by the member's user id). */
    public void loadChannel(String memberId) {
        if (userRequest != null) {
            userRequest.dispose();
        }
        userData.setValue(Resource.loading(null));
        userRequest = GarlaVelRestRequestRx.Users.INSTANCE.getUser(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> userData.setValue(Resource.success(response.data)),
                        error -> userData.setValue(Resource.error(null)));
    }

    public LiveData<Resource<ChannelModel>> getChannelData() {
        return channelData;
    }

    public LiveData<Resource<User>> getUserData() {
        return userData;
    }

    public LiveData<Resource<List<ChannelModel>>> getMembersData() {
        return membersData;
    }

    @Override
    protected void onCleared() {
        if (userRequest != null) {
            userRequest.dispose();
        }
        super.onCleared();
    }
}
