package mobi.garlavel.extraElements

import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * The extra elements a screen's galleries may put between their pages in the current session.
 */
interface ExtraElementsProviderInterface {

    fun hasElements(): Boolean

    /** The next element the feed of [trackingValueProvider] can show now, or null. */
    fun getElementToShow(trackingValueProvider: TrackingValueProvider): ExtraElement?

    /** Drops the viewed element from the session; true when it was one of its elements. */
    fun removeViewedElement(trackingValueProvider: TrackingValueProvider, extraElement: ExtraElement): Boolean
}
