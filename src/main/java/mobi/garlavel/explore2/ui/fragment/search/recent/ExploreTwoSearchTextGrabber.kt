package mobi.garlavel.explore2.ui.fragment.search.recent

import dagger.Lazy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

/**
 * Keeps a search text among the recent searches when the user opens something found by it.
 */
class ExploreTwoSearchTextGrabber @Inject constructor(
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    private val repository: ExploreTwoRecentRepository
) {

    /** The text now searched for, if any (nothing while the explore feed shows). */
    fun onSaveSearchText() {
        onSaveSearchText(searchViewModel.get().searchText)
    }

    fun onSaveSearchText(text: String) {
        if (text.isNotBlank()) {
            Schedulers.io().scheduleDirect { repository.addText(text.trim()) }
        }
    }
}
