package mobi.garlavel.gallery.items.elements.openchats;

import io.reactivex.functions.Function;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.utils.ChannelUtils;

/** An open chat as the backend lists it, made the messenger's channel that the list shows. */
final class CreatedOpenChannelMapper implements Function<CreatedOpenChannel, ChannelModel> {

    static final CreatedOpenChannelMapper INSTANCE = new CreatedOpenChannelMapper();

    private CreatedOpenChannelMapper() {
    }

    @Override
    public ChannelModel apply(CreatedOpenChannel openChannel) {
        return ChannelUtils.toChannelModel(openChannel);
    }
}
