package mobi.garlavel.gallery.items.elements.smile

import javax.inject.Inject

/**
 * The "ask to smile" element is for those who never smiled at a content.
 */
class AskToSmileElementCriterion @Inject constructor(private val userSmiledManager: UserSmiledManager) {

    fun isEnabled(): Boolean = !userSmiledManager.isUserSmiled
}
