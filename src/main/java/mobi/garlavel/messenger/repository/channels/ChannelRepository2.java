/*
 * Holds the user's channels in memory, keyed by url, and mirrors them into a live list and an
 * event stream. Every save or delete replaces the list's value with a new copy of the map's
 * values. Only saveChannel emits an event, and it emits CHAT_UPDATED for new and existing channels
 * alike. Since LiveData.setValue requires the main thread, saves and deletes must run there.
 */
package mobi.garlavel.messenger.repository.channels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.resource.ResourceStatus;

/** The user's channels, kept in the process: the screens save, change and delete them. */
@Singleton
public class ChannelRepository2 {

    /**
     * LinkedHashMap keeps first-insertion order, so re-saving an existing url keeps its place in
     * the list.
     */
    private final Map<String, ChannelModel> channels = new LinkedHashMap<>();
    private final ChannelListData channelList = new ChannelListData(new ArrayList<>());
    private final PublishSubject<Resource<ChannelModel>> channelEvents = PublishSubject.create();

    @Inject
    public ChannelRepository2() {
    }

    /** All the channels, as the lists observe them. */
    public ChannelListData getChannels() {
        return channelList;
    }

    /** A saved channel is told as updated to who listens for the channels' events. */
    public Observable<Resource<ChannelModel>> getChannelEvents() {
        return channelEvents;
    }

    public void saveChannel(ChannelModel channel) {
        channels.put(channel.url, channel);
        // A new list each time, so a list an observer already holds is not changed by later puts.
        // The channel objects themselves are shared, not copied.
        channelList.setValue(new ArrayList<>(channels.values()));
        // PublishSubject passes this only to subscribers already subscribed; later subscribers do
        // not receive past events.
        channelEvents.onNext(Resource.create(ResourceStatus.CHAT_UPDATED, channel));
    }

    public ChannelModel getChannel(String channelUrl) {
        return channels.get(channelUrl);
    }

    public void deleteChannel(String channelUrl) {
        // Removing an unknown url changes nothing in the map but still republishes the list.
        channels.remove(channelUrl);
        channelList.setValue(new ArrayList<>(channels.values()));
    }

    public void delete(String channelUrl) {
        deleteChannel(channelUrl);
    }

    public void removeMembers(String channelUrl, List<String> userIds) {
        ChannelModel channel = channels.get(channelUrl);
        if (channel == null || channel.data == null || channel.data.members == null) {
            return;
        }
        // Members whose user is null are always kept. The change is made to the channel object in
        // place: neither the list value nor the events change until the channel is saved again.
        for (Iterator<MemberModel> it = channel.data.members.iterator(); it.hasNext(); ) {
            MemberModel member = it.next();
            if (member.user != null && userIds.contains(member.user.getId())) {
                it.remove();
            }
        }
    }
}
