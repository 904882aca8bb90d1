/*
 * Keeps a SlidingUpPanelLayout, its dim overlay and its touch handling in step with the panel
 * state and with horizontal gallery scrolling. Panel callbacks map to SlidingState, and
 * setSlidingState applies dim visibility, alpha and touch rules, then notifies the state listener.
 * When the pager starts scrolling while the panel is open, the state becomes FADING_AWAY and page
 * offsets fade the panel and dim. When scrolling stops, the panel collapses if the page changed or
 * reopens if it did not. attachInternal binds the panel before registering listeners, and
 * detachInternal undoes these steps in reverse order.
 */
package mobi.garlavel.gallery_new.slidingpanels

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.GalleryRecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion
import mobi.garlavel.gallery.PageTransformListener
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper
import mobi.garlavel.view.sliding.ScrollableParentLayout
import timber.log.Timber

abstract class SlidePanelPresenter constructor(
    private val pagerScrollNotifier: NewPagerScrollNotifier,
    private val pageTransformNotifier: PageTransformNotifier,
    private val swipesCriterion: GalleryVerticalSwipesCriterion,
    private val scrollableChildViewHelper: GalleryScrollableChildViewHelper
) : BaseViewPresenter<SlidePanelPresenter.SlidePanelViewHolder>() {

    private val panelSlideListener = PanelSlideHandler()

    private val pagerScrollListener = PagerScrollHandler()

    private val pageTransformListener = PageTransformHandler()

    private var stateListener: SlidePanelStateListener? = null

    /**
     * Last offset applied to the dim; -1 until the first update.
     */
    private var lastSlideOffset = -1f

    /**
     * Stays UNKNOWN until the panel reports a state or onPanelRestored reads it.
     */
    private var slidingState = SlidingState.UNKNOWN

    @CallSuper
    protected open fun bindPanel() {
        val viewHolder = requireViewHolder()
        val slidingPanel = viewHolder.slidingUpPanelLayout()
        slidingPanel.addPanelSlideListener(panelSlideListener)
        slidingPanel.setScrollableViewHelper(scrollableChildViewHelper)
        slidingPanel.setFadeOnClickListener {
            // Tapping the faded area collapses the panel only when it is open.
            if (isExpanded) collapsePanel()
        }
    }

    @CallSuper
    protected open fun unbindPanel() {
        val slidingPanel = requireViewHolder().slidingUpPanelLayout()
        slidingPanel.setScrollableViewHelper(null)
        slidingPanel.setFadeOnClickListener(null)
        slidingPanel.removePanelSlideListener(panelSlideListener)
    }

    override fun SlidePanelViewHolder.attachInternal(args: Bundle) {
        bindPanel()
        pagerScrollNotifier.registerListener(pagerScrollListener)
        pageTransformNotifier.registerListener(pageTransformListener)
        // Hands scrolls from the parent layout to the recycler view until detach clears it.
        requireViewHolder().scrollableParentLayout().setScrollReceiver(requireViewHolder().recyclerView())
    }

    override fun SlidePanelViewHolder.detachInternal() {
        requireViewHolder().scrollableParentLayout().setScrollReceiver(null)
        pageTransformNotifier.unregisterListener(pageTransformListener)
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
        unbindPanel()
    }

    protected abstract fun getLogTag(): String

    fun setStateListener(listener: SlidePanelStateListener) {
        stateListener = listener
        // Replays the current state at once, with UNKNOWN as the previous one, so a listener set
        // late still learns it.
        notifyStateListener(SlidingState.UNKNOWN, slidingState)
    }

    val isExpanded: Boolean
        get() = slidingState === SlidingState.OPEN
    val isCollapsed: Boolean
        get() = slidingState === SlidingState.CLOSED
    private val areSwipesDisabled: Boolean
        get() = swipesCriterion.isVerticalSwipesDisabled

    fun setTouchEnabled(enable: Boolean) {
        // With vertical swipes disabled, touch is allowed only while open, so
        // setTouchEnabled(true) in CLOSED still disables touch.
        if (slidingState !== SlidingState.OPEN && areSwipesDisabled) {
            requireViewHolder().slidingUpPanelLayout().setTouchEnabled(false)
        } else {
            requireViewHolder().slidingUpPanelLayout().setTouchEnabled(enable)
        }
    }

    fun onPanelRestored() {
        val currentState = requireViewHolder().slidingUpPanelLayout().panelState
        handlePanelState(currentState)
    }

    private fun setSlidingState(state: SlidingState) {
        if (slidingState == state) {
            return
        }
        // The new state is stored before the branches run because setTouchEnabled reads it. With
        // OPEN already stored, the call below really enables touch.
        val savedState = slidingState
        slidingState = state
        when (state) {
            SlidingState.OPEN -> {
                if (areSwipesDisabled) {
                    setTouchEnabled(true)
                }
                updateDimAlpha(1f)
                requireViewHolder().dim().setVisibility(View.VISIBLE)
            }
            SlidingState.CLOSED -> {
                requireViewHolder().dim().setVisibility(View.GONE)
                if (areSwipesDisabled) {
                    setTouchEnabled(false)
                }
            }
            else -> {
                // IN_BETWEEN, FADING_AWAY and UNKNOWN keep the dim shown, and its alpha then
                // follows the slide or fade offset.
                requireViewHolder().dim().setVisibility(View.VISIBLE)
            }
        }
        notifyStateListener(savedState, state)
    }

    private fun notifyStateListener(lastState: SlidingState, newState: SlidingState) {
        stateListener?.onPanelStateChanged(lastState, newState)
    }

    private fun onSlideInBetween(slideOffset: Float) {
        // Slide offsets drive the dim only while dragging or anchored. Open and closed set it
        // through the state, and a fade uses page offsets instead.
        if (slidingState !== SlidingState.IN_BETWEEN) {
            return
        }
        updateDimAlpha(slideOffset)
    }

    private fun applyFadingOffset(slideOffset: Float) {
        if (slidingState !== SlidingState.FADING_AWAY) {
            return
        }
        // The sliding panel is the child at index 1 of SlidingUpPanelLayout, and the ?. call skips
        // a missing child.
        val slideableView = requireViewHolder().slidingUpPanelLayout().getChildAt(1)
        slideableView?.alpha = slideOffset
        updateDimAlpha(slideOffset)
    }

    private fun updateDimAlpha(slideOffset: Float) {
        if (lastSlideOffset != slideOffset) {
            lastSlideOffset = slideOffset
        }
        // Dim alpha is the offset times DIM_MAX_ALPHA, so 0.5 gives 0.3 and a fully open panel
        // gives 0.6.
        requireViewHolder().dim().alpha = lastSlideOffset * DIM_MAX_ALPHA
    }

    private fun resetPanel(closePanel: Boolean) {
        // True when the page changed: the panel is hidden, restored to full alpha and collapsed,
        // and the resulting COLLAPSED callback moves the state to CLOSED. Otherwise
        // applyFadingOffset(1f) runs while the state is still FADING_AWAY, restoring full panel
        // and dim alpha before the state returns to OPEN.
        if (closePanel) {
            val viewHolder = requireViewHolder()
            viewHolder.dim().visibility = View.GONE
            val slideableView = viewHolder.slidingUpPanelLayout().getChildAt(1)
            slideableView?.alpha = 1f
            viewHolder.slidingUpPanelLayout().setPanelState(PanelState.COLLAPSED)
        } else {
            applyFadingOffset(1f)
            setSlidingState(SlidingState.OPEN)
        }
    }

    private fun PanelState.toSlidingState(): SlidingState {
        // Logs every mapped state under the SlidePanel tag, prefixed with the subclass's log tag.
        Timber.tag("SlidePanel").i("${getLogTag()} : state changed to ${this}")
        return when (this) {
            PanelState.EXPANDED -> SlidingState.OPEN
            PanelState.COLLAPSED, PanelState.HIDDEN -> SlidingState.CLOSED
            PanelState.DRAGGING,
            PanelState.ANCHORED -> SlidingState.IN_BETWEEN
            else -> SlidingState.UNKNOWN
        }
    }

    private fun handlePanelState(changedPanelState: PanelState) {
        val newSlidingState = changedPanelState.toSlidingState()
        // During a fade, DRAGGING and ANCHORED callbacks are ignored so the fade goes on, and any
        // other state ends it.
        if (slidingState !== SlidingState.FADING_AWAY || newSlidingState !== SlidingState.IN_BETWEEN) {
            setSlidingState(newSlidingState)
        }
    }

    fun collapsePanel() {
        requireViewHolder().slidingUpPanelLayout().setPanelState(PanelState.COLLAPSED)
    }

    fun expandPanel() {
        requireViewHolder().slidingUpPanelLayout().setPanelState(PanelState.EXPANDED)
    }

    private inner class PanelSlideHandler : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            onSlideInBetween(slideOffset)
        }

        override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
            // A null new state throws here.
            handlePanelState(newState!!)
        }
    }

    private inner class PagerScrollHandler : PagerScrollListener {
        private fun fadeOutPanelIfItIsVisible() {
            // Only an open panel starts fading. A repeat while already fading changes nothing,
            // because setSlidingState ignores an unchanged state.
            if (slidingState !== SlidingState.OPEN && slidingState !== SlidingState.FADING_AWAY) {
                return
            }
            setSlidingState(SlidingState.FADING_AWAY)
        }

        override fun onScrollStateChanged(state: ScrollState?, oldPosition: Int, newPosition: Int) {
            if (state == ScrollState.ACTIVE) {
                fadeOutPanelIfItIsVisible()
            } else if (state == ScrollState.INACTIVE) {
                if (slidingState === SlidingState.FADING_AWAY) {
                    // Differing positions mean the pager settled on another page.
                    resetPanel(oldPosition != newPosition)
                }
            }
        }
    }

    private inner class PageTransformHandler : PageTransformListener {
        override fun onPageScrollOffsetChanged(requestedPosition: Int, offset: Float) {
            if (slidingState === SlidingState.FADING_AWAY) {
                // Panel alpha is 1 minus the offset, so an offset of 0.25 gives panel alpha 0.75
                // and dim alpha 0.45.
                applyFadingOffset(1 - offset)
            }
        }
    }

    companion object {
        private const val DIM_MAX_ALPHA = 0.6f
    }

    interface SlidePanelViewHolder : ViewHolder {
        fun slidingUpPanelLayout(): SlidingUpPanelLayout

        fun recyclerView(): GalleryRecyclerView

        fun scrollableParentLayout(): ScrollableParentLayout

        fun dim(): View
    }
}
