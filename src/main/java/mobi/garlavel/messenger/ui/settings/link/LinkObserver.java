/*
 * When the edited channel arrives, its permalink is formatted for display and becomes the link
 * screen's typed link.
 */
package mobi.garlavel.messenger.ui.settings.link;

import androidx.lifecycle.Observer;

import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.resource.Resource;

/** The edited channel's arrival on the link screen: its current link becomes the typed one. */
final class LinkObserver implements Observer<Resource<ChannelModel>> {

    private final EditLinkViewController controller;

    LinkObserver(EditLinkViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Resource<ChannelModel> resource) {
        // Nothing happens before the controller has its view model, or when the resource is not
        // valid or the channel has no info.
        if (controller.viewModel == null || !Resource.isValid(resource) || resource.data.getInfo() == null) {
            return;
        }
        OpenChannelData metadata = resource.data.getInfo().getMetadata();
        if (metadata != null && metadata.getPermalink() != null) {
            // setLink normalizes and validates the link, so a valid one becomes loading, and
            // EditPresenter then checks it with the server like a typed link.
            controller.viewModel.setLink(PermalinkFormatter.format(metadata.getPermalink()));
        }
    }
}
