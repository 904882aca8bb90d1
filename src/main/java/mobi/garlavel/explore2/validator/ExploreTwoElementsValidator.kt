/*
 * Accepts data only when every validator in its list accepts it. The list starts with six checks
 * and can be changed through exclude and include.
 */
package mobi.garlavel.explore2.validator

import javax.inject.Inject
import mobi.garlavel.explore2.dto.Data

class ExploreTwoElementsValidator @Inject constructor() : ElementsValidator {

    private val validators = mutableListOf<ElementsValidator>(
        IdElementsValidator(),
        TypeElementsValidator(),
        TitleElementsValidator(),
        ShareUrlElementsValidator(),
        ContentFillElementsValidator(),
        LayoutElementValidator()
    )

    /**
     * Matches the exact class only, so excluding a class leaves its subclasses in the list.
     */
    private fun ElementsValidator.isOfClass(clazz: Class<*>): Boolean =
        javaClass == clazz

    fun <T> exclude(clazz: Class<T>) {
        validators.removeIf { it.isOfClass(clazz) }
    }

    fun include(validator: ElementsValidator) {
        validators.add(validator)
    }

    /**
     * all stops at the first rejection and returns true for an empty list.
     */
    override fun validate(data: Data<*, *>): Boolean =
        validators.all { it.validate(data) }
}
