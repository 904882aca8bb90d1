package mobi.garlavel.gallery.items.elements.backend

import javax.inject.Inject

/**
 * Whether an element type has its payload loaded by a provider (the others carry their data in
 * the feed).
 */
class PayloadCriterion @Inject constructor(private val providers: PayloadProviders) {

    fun isPayloadRequired(type: String): Boolean = providers.any { it.isSupported(type) }
}
