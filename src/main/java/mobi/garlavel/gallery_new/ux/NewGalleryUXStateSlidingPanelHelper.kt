/*
 * Freezes the gallery UX state controller while a sliding panel is open or moving, and unfreezes
 * it when the panel closes. It counts the freezes so the unfreezes can match them.
 */
package mobi.garlavel.gallery_new.ux

import javax.inject.Inject
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.slidingpanels.SlidePanelStateListener
import mobi.garlavel.gallery_new.slidingpanels.SlidingState

class NewGalleryUXStateSlidingPanelHelper @Inject constructor(private val galleryUXStateController: GalleryUXStateController) :
    SlidePanelStateListener {

    private var panelOpened: Boolean = false

    /**
     * Counts the IN_BETWEEN states seen; each one called freezeAction once.
     */
    private var inBetweenCount: Int = 0

    /**
     * These are replaceable function properties that default to the controller's own freeze and
     * unfreeze.
     */
    var freezeAction: (GalleryUXStateController) -> Unit = { it.freeze() }
    var unfreezeAction: (GalleryUXStateController) -> Unit = { it.unfreeze() }

    override fun onPanelStateChanged(lastState: SlidingState, newState: SlidingState) {
        when (newState) {
            SlidingState.OPEN -> {
                panelOpened = true
                freezeAction(galleryUXStateController)
            }
            SlidingState.IN_BETWEEN -> {
                freezeAction(galleryUXStateController)
                inBetweenCount++
            }
            // Example: IN_BETWEEN, IN_BETWEEN, OPEN, CLOSED makes three freezes, then one unfreeze
            // here and two in the loop. Without a prior OPEN, only this single unfreeze runs and
            // the count is kept.
            SlidingState.CLOSED -> {
                unfreezeAction(galleryUXStateController)

                if (panelOpened) {
                    for (i in 0 until inBetweenCount) {
                        unfreezeAction(galleryUXStateController)
                    }
                    inBetweenCount = 0
                    panelOpened = false
                }
            }
            else -> {
            }

        }
    }
}
