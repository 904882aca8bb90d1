/*
 * Reports each expansion of the comments panel as a comments-open event for the current content,
 * marked "tap" or "swipe". Two one-shot flags must be set before the state change they affect.
 * ignoreNextOpenEvent swallows the next state change, and nextOpenEventProduceByButton marks the
 * next expansion as a tap. The content comes from updateCurrentContent, and while it is null
 * nothing is tracked.
 */
package mobi.garlavel.gallery_new

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class NewExtendedSlidingPanelListener @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val overlayController: NewOverlayController,
    private val galleryTrackingValueProvider: TrackingValueProvider
) : SlidingUpPanelLayout.PanelSlideListener {

    private var currentContent: GarlaVel? = null
    private var skipNextOpen = false
    private var openedByButton = false

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
        when {
            // The skip flag consumes the very next state change whatever newState is, not only
            // EXPANDED, and it leaves openedByButton untouched.
            skipNextOpen -> skipNextOpen = false
            newState == SlidingUpPanelLayout.PanelState.EXPANDED -> {
                currentContent?.let {
                    val openMethod = if (openedByButton) "tap" else "swipe"
                    innerEventsTracker.trackUserOpenComments(it, openMethod,
                            overlayController.isContentCanVerticalScroll(), galleryTrackingValueProvider.category, galleryTrackingValueProvider.value)
                }
                // This is cleared even when currentContent is null, so a button mark applies to at
                // most one expansion and later swipes are not reported as taps.
                openedByButton = false
            }
        }
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {}

    fun ignoreNextOpenEvent() {
        skipNextOpen = true
    }

    fun nextOpenEventProduceByButton() {
        openedByButton = true
    }

    fun updateCurrentContent(content: GarlaVel?) {
        currentContent = content
    }
}
