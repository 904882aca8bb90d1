/*
 * Chooses the extra element a gallery shows next, as a ViewModel. On creation it asks the payload
 * view model to load every type available then. Each later call works out the available types
 * again, in TYPES order and without the viewed ones. The first type that needs no payload, or
 * whose payload is loaded, is returned as a new ExtraElement with a null second argument. Marking
 * a type viewed drops it from the UI session data.
 */
package mobi.garlavel.extraElements

import androidx.lifecycle.ViewModel
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * The activity's extra elements: each type its criterion lets in, in the order of
 * [ExtraElementCriterion.TYPES], once per session; a type whose payload a provider loads waits
 * until it is loaded. The vertical feed shows none.
 */
class ExtraElementsProvider(
    private val payloadViewModel: PayloadViewModel,
    private val extraElementCriterion: ExtraElementCriterion,
    private val elementsUISessionDataManager: ElementsUISessionDataManager,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : ViewModel(), ExtraElementsProviderInterface {

    /**
     * Types reported as viewed; once added, a type is never offered again by this instance.
     */
    private val viewedTypes = HashSet<String>()

    init {
        availableTypes().forEach { payloadViewModel.load(it) }
    }

    private fun availableTypes(): List<String> =
        if (verticalFeedCriterion.isVerticalFeedEnabled) emptyList()
        else ExtraElementCriterion.TYPES.filter { it !in viewedTypes && extraElementCriterion.isElementAvailable(it) }

    private fun isPayloadReady(type: String): Boolean =
        !extraElementCriterion.isPayloadRequired(type) || payloadViewModel.getPayload(type) != null

    override fun hasElements(): Boolean = availableTypes().isNotEmpty()

    /**
     * If map is available but still waits for its payload while top_promoted_accounts needs none,
     * top_promoted_accounts is returned.
     */
    override fun getElementToShow(trackingValueProvider: TrackingValueProvider): ExtraElement? =
        availableTypes().firstOrNull { isPayloadReady(it) }?.let { ExtraElement(it, null) }

    override fun removeViewedElement(trackingValueProvider: TrackingValueProvider, extraElement: ExtraElement): Boolean {
        val type = extraElement.type ?: return false
        // A type already viewed returns false and leaves the session data alone.
        if (!viewedTypes.add(type)) return false
        elementsUISessionDataManager.removeElement(type)
        return true
    }
}
