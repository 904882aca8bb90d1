/*
 * Turns the repository's channels into the chat list's order: archived channels are dropped and
 * the rest are sorted newest first. A null input gives an empty list.
 */
package mobi.garlavel.messenger.ui.mappers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/** The channels a chat list shows: archived ones left out, the last active first. */
public class ChannelMapper {

    @Inject
    public ChannelMapper() {
    }

    public List<ChannelModel> map(List<ChannelModel> channels) {
        List<ChannelModel> shown = new ArrayList<>();
        if (channels != null) {
            for (ChannelModel channel : channels) {
                if (!channel.isArchived) {
                    shown.add(channel);
                }
            }
        }
        // Each channel's key is the later of lastActivity and updatedAt, compared b before a so
        // the order is descending. For example, keys 300 and 500 put the 500 channel first; equal
        // keys keep their input order.
        Collections.sort(shown, (a, b) -> Long.compare(Math.max(b.lastActivity, b.updatedAt), Math.max(a.lastActivity, a.updatedAt)));
        return shown;
    }
}
