/*
 * Copies the edited channel's saved values into the shared ChannelEditPresenter when the channel
 * arrives: the name for either screen, and the description as well for the open channel screen.
 * Each constructor sets one controller and leaves the other null, and onChanged reads the
 * presenter from whichever is set.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import androidx.lifecycle.Observer;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;

/**
 * The edited channel's arrival on an edit screen: its saved description and name become the
 * presenter's, which the screen's fields show.
 */
final class ChannelObserver implements Observer<Resource<ChannelModel>> {

    private final EditGroupChannelInfoViewController groupController;
    private final EditOpenChannelInfoViewController openController;

    ChannelObserver(EditGroupChannelInfoViewController controller) {
        groupController = controller;
        openController = null;
    }

    ChannelObserver(EditOpenChannelInfoViewController controller) {
        groupController = null;
        openController = controller;
    }

    @Override
    public void onChanged(Resource<ChannelModel> resource) {
        ChannelEditPresenter presenter = groupController != null ? groupController.presenter : openController.viewModel;
        // If the controller has no presenter yet, or the resource is not valid, the fields keep
        // what they hold.
        if (presenter == null || !Resource.isValid(resource)) {
            return;
        }
        presenter.setName(resource.data.name);
        if (openController != null) {
            presenter.setDescription(resource.data.description);
        }
    }
}
