/*
 * Turns sliding panel state changes into freeze and unfreeze calls on the gallery state
 * controller, and both actions can be replaced. OPEN freezes once, and so does each IN_BETWEEN
 * step, which is also counted. CLOSED unfreezes once, and after an OPEN it also unfreezes once per
 * counted step.
 */
package mobi.garlavel.gallery.ux

import mobi.garlavel.gallery.SlidePanelHelper
import javax.inject.Inject

class GalleryUXStateSlidingPanelHelper @Inject constructor(
    private val galleryUXStateController: GalleryUXStateController
) : SlidePanelHelper.SlidePanelStateListener {

    var freezeAction: (GalleryUXStateController) -> Unit = { it.freeze() }

    var unfreezeAction: (GalleryUXStateController) -> Unit = { it.unfreeze() }

    private var unfreezePending = false
    private var inBetweenSteps = 0

    override fun onPanelStateChanged(lastState: SlidePanelHelper.SlidingState?, newState: SlidePanelHelper.SlidingState?) {
        when (newState) {
            SlidePanelHelper.SlidingState.OPEN -> {
                unfreezePending = true
                freezeAction(galleryUXStateController)
            }
            SlidePanelHelper.SlidingState.IN_BETWEEN -> {
                freezeAction(galleryUXStateController)
                inBetweenSteps++
            }
            SlidePanelHelper.SlidingState.CLOSED -> {
                unfreezeAction(galleryUXStateController)
                // For example, IN_BETWEEN twice, then OPEN, then CLOSED gives three freezes and
                // three unfreezes. Without an OPEN, the count keeps growing across closes.
                if (unfreezePending) {
                    repeat(inBetweenSteps) {
                        unfreezeAction(galleryUXStateController)
                    }
                    inBetweenSteps = 0
                    unfreezePending = false
                }
            }
            else -> {
            }
        }
    }
}
