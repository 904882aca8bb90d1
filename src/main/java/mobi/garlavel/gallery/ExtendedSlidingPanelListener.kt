/*
 * Listens to the comments panel's state and tracks an opening each time it reaches EXPANDED. It
 * records tap or swipe as the method, whether the content can scroll vertically, and the gallery's
 * tracking category and value. Callers set the content and the two one-shot flags before the panel
 * moves; onDestroy resets all three.
 */
package mobi.garlavel.gallery

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel

/**
 * Reports each opening of the comments panel, by a tap of its button or by a swipe; an opening
 * that the gallery makes itself is not reported.
 */
@GalleryScope
class ExtendedSlidingPanelListener @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val overlayController: OverlayController,
    private val galleryTrackingValueProvider: TrackingValueProvider
) : SlidingUpPanelLayout.PanelSlideListener {

    private var currentContent: GarlaVel? = null
    private var skipNextOpen = false
    private var openedByButton = false

    override fun onPanelSlide(panel: View?, slideOffset: Float) {
    }

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
        when {
            // A pending skip lasts through DRAGGING and is used up by the next other state,
            // whichever it is. So skip, drag, then EXPANDED tracks nothing, and skip followed by
            // COLLAPSED also clears it.
            skipNextOpen && newState != SlidingUpPanelLayout.PanelState.DRAGGING -> skipNextOpen = false
            newState == SlidingUpPanelLayout.PanelState.EXPANDED -> {
                currentContent?.let {
                    val openMethod = if (openedByButton) "tap" else "swipe"
                    innerEventsTracker.trackUserOpenComments(it, openMethod,
                            overlayController.isContentCanVerticalScroll(), galleryTrackingValueProvider.category, galleryTrackingValueProvider.value)
                }
                // Reset even when no content is set, so a button tap counts for one expansion
                // only.
                openedByButton = false
            }
        }
    }

    fun ignoreNextOpenEvent() {
        skipNextOpen = true
    }

    fun nextOpenEventProduceByButton() {
        openedByButton = true
    }

    fun updateCurrentContent(content: GarlaVel?) {
        currentContent = content
    }

    fun onDestroy() {
        currentContent = null
        skipNextOpen = false
        openedByButton = false
    }
}
