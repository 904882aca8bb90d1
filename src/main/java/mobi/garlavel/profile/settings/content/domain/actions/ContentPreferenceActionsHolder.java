package mobi.garlavel.profile.settings.content.domain.actions;

import javax.inject.Inject;

import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem;
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;

/**
 * The screen's actions on the preferences it shows: check or uncheck an item, save.
 */
public class ContentPreferenceActionsHolder {

    private final ContentPreferenceViewModel viewModel;

    @Inject
    public ContentPreferenceActionsHolder(ContentPreferenceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void selectItem(ContentPreferenceItem item) {
        viewModel.toggle(item);
    }

    public void save() {
        viewModel.save();
    }
}
