/*
 * Titles the file viewer's toolbar with the name of the channel whose id the arguments carry, and
 * shows the back arrow. The channel is looked up in the list the repository holds when the view is
 * bound.
 */
package mobi.garlavel.messenger.ui.fileviewer;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.channels.ChannelRepository;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.utils.ChannelUtils;

/** The toolbar of a file viewer: back, and the name of the channel the file was sent in. */
public class FileViewerToolbarViewController<T> extends LiveViewController<T, FileViewerArguments> {

    private final ToolbarController toolbarController;
    private final ChannelRepository channelRepository;

    @Inject
    public FileViewerToolbarViewController(ToolbarController toolbarController, ChannelRepository channelRepository) {
        this.toolbarController = toolbarController;
        this.channelRepository = channelRepository;
    }

    @Override
    public void bindView(ControllerHost<T> host, FileViewerArguments arguments) {
        // Reads the channel list once, so a list that arrives after binding does not retitle the
        // toolbar.
        ChannelModel channel = ChannelUtils.findChannel(channelRepository.getChannels().getValue(), arguments.channelId);
        // A channel that is not found, or one with no name, gives an empty title.
        toolbarController.setTitle(channel == null || channel.getName() == null ? "" : channel.getName(), true);
    }
}
