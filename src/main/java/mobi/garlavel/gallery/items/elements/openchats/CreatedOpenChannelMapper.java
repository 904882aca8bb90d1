package mobi.garlavel.gallery.items.elements.openchats;

import io.reactivex.functions.Function;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;

/** An open chat as the backend lists it, made the messenger's channel that the list shows. */
final class CreatedOpenChannelMapper implements Function<CreatedOpenChannel, ChannelModel> {

    static final CreatedOpenChannelMapper INSTANCE = new CreatedOpenChannelMapper();

    private CreatedOpenChannelMapper() {
    }

    @Override
    public ChannelModel apply(CreatedOpenChannel openChannel) {
        ChannelModel channel = new ChannelModel();
        channel.url = openChannel.channelUrl;
        channel.name = openChannel.title;
        channel.iconUrl = openChannel.coverUrl;
        channel.description = openChannel.description;
        ChannelData data = new ChannelData();
        data.openData = new OpenChannelData();
        data.openData.name = openChannel.permalink;
        data.openData.coverUrl = openChannel.coverUrl;
        channel.data = data;
        return channel;
    }
}
