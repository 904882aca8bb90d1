package mobi.garlavel.messenger.ui.common;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/** A tap on a channel of a list. */
public interface ChannelSelectListener {

    void onChannelSelected(ChannelModel channel);
}
