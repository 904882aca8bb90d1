/*
 * Keeps a slide listener on the sheet's sliding layout from construction until unbind. Each change
 * to COLLAPSED is reported through slidingCollapsed.
 */
package mobi.garlavel.fragment.bottomsheet

import android.view.View

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class BaseBottomSheetViewHolder(view: View) : BaseControllerViewHolder(view) {

    var slidingCollapsed: (() -> Unit)? = null
    /**
     * Only COLLAPSED is acted on, and other states and slide offsets are ignored. onPanelSlide is
     * empty only because the interface requires it.
     */
    private val panelSlideListener = object : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingCollapsed?.invoke()
            }
        }

        override fun onPanelSlide(panel: View?, slideOffset: Float) {
        }
    }

    init {
        containerView.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(
            panelSlideListener
        )
    }

    /**
     * Removes the listener registered in init, so later state changes no longer reach
     * slidingCollapsed. The base class unbind runs afterwards.
     */
    override fun unbind() {
        containerView.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).removePanelSlideListener(
            panelSlideListener
        )
        super.unbind()
    }
}
