package mobi.garlavel.explore2.ui.fragment.search.validator

import mobi.garlavel.explore2.dto.Data
import mobi.garlavel.explore2.validator.ElementsValidator

/**
 * The search's active tab shows its compilations whole, none of them as an endless list.
 */
class NotPagedElementsLayoutValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = !data.layout.endsWith(PAGED_SUFFIX)

    private companion object {
        const val PAGED_SUFFIX = "_paged"
    }
}
