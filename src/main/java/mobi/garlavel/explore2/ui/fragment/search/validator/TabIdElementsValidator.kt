package mobi.garlavel.explore2.ui.fragment.search.validator

import mobi.garlavel.explore2.dto.Data
import mobi.garlavel.explore2.validator.ElementsValidator

/**
 * A search result's compilation names the tab that holds all of it.
 */
class TabIdElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean = data.value.tabId != null
}
