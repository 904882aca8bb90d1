/*
 * Puts a finish action on the toolbar. When it is tapped, the action builds the channel from the
 * shared ChannelEditPresenter, saves it through the repository and opens it by its url. attach
 * takes the presenter from the host and sets the action; detach drops the presenter, so a later
 * tap does nothing.
 */
package mobi.garlavel.messenger.ui.settings.edit;

import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;

/**
 * The toolbar action of the members and operators pickers: it makes (or updates) the channel with
 * what the screens hold and opens it.
 */
public class ChannelEditController {

    private final ToolbarController toolbarController;
    private final ChannelNavigator navigator;
    private final ChannelRepository2 channelRepository;
    private ChannelEditPresenter presenter;
    /**
     * The listener is kept in a field, so each attach hands the toolbar the same instance.
     */
    private final View.OnClickListener doneListener = view -> onDoneClicked();

    public ChannelEditController(ToolbarController toolbarController, ChannelNavigator navigator, ChannelRepository2 channelRepository) {
        this.toolbarController = toolbarController;
        this.navigator = navigator;
        this.channelRepository = channelRepository;
    }

    public void attach(ControllerHost<ChannelEditPresenter> host) {
        presenter = host.getViewModel();
        toolbarController.setActionButton(R.string.onboarding_sections_guide_finish_btn, doneListener, true);
    }

    public void detach() {
        presenter = null;
    }

    private void onDoneClicked() {
        // The toolbar action stays in place after detach, and a tap then finds no presenter and
        // returns.
        if (presenter == null) {
            return;
        }
        // buildChannel also writes the result into the presenter's channel state, so its observers
        // see the channel before it is saved here.
        ChannelModel channel = presenter.buildChannel();
        channelRepository.saveChannel(channel);
        navigator.openChannel(channel.url);
    }
}
