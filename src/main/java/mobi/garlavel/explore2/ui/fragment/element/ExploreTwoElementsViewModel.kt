/*
 * Holds the element-list state for an explore tab. tab and searchedText are plain in-memory
 * fields. contentType and sort are read and written through savedStateHandle under their keys, and
 * each also has an Optional-wrapped stream of changes, so a null value can still be emitted.
 */
package mobi.garlavel.explore2.ui.fragment.element

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.util.Optional
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChangesNullable

class ExploreTwoElementsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Kept only on this instance, unlike contentType and sort, which go through savedStateHandle.
     */
    var tab: ActiveTab? = null

    var searchedText: String? = null

    var contentType: String? by savedState(savedStateHandle, KEY_CONTENT_TYPE, null)

    val contentTypeChanges: Observable<Optional<String>> by
        savedStateChangesNullable<String>(savedStateHandle, KEY_CONTENT_TYPE)

    var sort: String? by savedState(savedStateHandle, KEY_SORT_TYPE, null)

    val sortChanges: Observable<Optional<String>> by
        savedStateChangesNullable<String>(savedStateHandle, KEY_SORT_TYPE)

    private companion object {
        const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
    }
}
