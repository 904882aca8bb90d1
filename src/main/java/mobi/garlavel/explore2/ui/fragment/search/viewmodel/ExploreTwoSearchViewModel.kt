package mobi.garlavel.explore2.ui.fragment.search.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

/**
 * The explore screen's search text, shared by its search field, the search tabs and their pages.
 * Each set emits on [searchTextChanges], even the same text again (a retry).
 */
class ExploreTwoSearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    var searchText: String by savedState(savedStateHandle, KEY_SEARCH_TEXT, "")

    val searchTextChanges: Observable<String> by savedStateChanges(savedStateHandle, KEY_SEARCH_TEXT, "")

    private companion object {
        const val KEY_SEARCH_TEXT = "KEY_SEARCH_TEXT"
    }
}
