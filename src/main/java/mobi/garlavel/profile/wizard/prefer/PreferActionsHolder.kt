package mobi.garlavel.profile.wizard.prefer

import javax.inject.Inject
import mobi.garlavel.messenger.repository.models.Resource
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel

/**
 * What the content preferences page does with a tapped item: the item (a content type or category,
 * by its id) is switched and the preferences are saved at once.
 */
class PreferActionsHolder @Inject constructor(private val viewModel: ContentPreferenceViewModel) {

    fun selectPreferenceItem(id: String) {
        val preference = Resource.getData(viewModel.contentPreference.value) ?: return
        val item = (preference.types + preference.categories).firstOrNull { it.id == id } ?: return
        viewModel.toggle(item)
        viewModel.save()
    }
}
