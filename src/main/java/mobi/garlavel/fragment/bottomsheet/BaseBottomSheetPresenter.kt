/*
 * Drives a bottom sheet whose content layout id travels in the arguments bundle. On attach, the
 * content is inflated into a view stub and the sliding panel is expanded by a posted message. A
 * collapse, whether from the user or from collapse(), is passed on to dismissCallback.
 */
package mobi.garlavel.fragment.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub

import androidx.annotation.LayoutRes

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class BaseBottomSheetPresenter @Inject constructor() : Presenter {

    /**
     * Bound to the looper of the thread that builds the presenter. attach posts expandRunnable to
     * it, so expansion happens only after attach has returned.
     */
    private val handler: Handler = Handler()
    private val expandRunnable: Runnable = Runnable { expandPanel() }
    private lateinit var viewHolder: BaseBottomSheetViewHolder
    /**
     * Read when the collapse happens, so it can be set after attach.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {

        private const val LAYOUT_ID = "mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter.LAYOUT_ID"

        /**
         * contentLayoutRes follows the defaulted bundle, so callers name it. For example,
         * fillArgs(contentLayoutRes = layout) stores the id in a new Bundle.
         */
        fun fillArgs(args: Bundle = Bundle(), @LayoutRes contentLayoutRes: Int): Bundle {
            args.putInt(LAYOUT_ID, contentLayoutRes)
            return args
        }
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder =
            BaseBottomSheetViewHolder(view).apply {
                // A missing key gives 0, which inflateContent treats as no content.
                args.getInt(LAYOUT_ID, 0)
                    .also { inflateContent(it) }
                slidingCollapsed = { dismissCallback?.invoke() }
            }
        handler.post(expandRunnable)
    }

    override fun detach() {
        // Drops an expansion that is still pending, so expandPanel does not run against a view
        // holder that has been unbound.
        handler.removeCallbacks(expandRunnable)
        viewHolder.unbind()
    }

    // Inflates the given content layout into the sheet's stub; 0 means no content
    private fun BaseBottomSheetViewHolder.inflateContent(@LayoutRes layoutId: Int) {
        if (layoutId == 0) {
            return
        }
        // Once a first inflation replaces the stub, the lookup finds nothing and no content is
        // inflated.
        containerView.findViewById<ViewStub>(R.id.baseBottomSheetContent)?.also {
            it.layoutResource = layoutId
            it.inflate()
        }
    }

    private fun expandPanel() {
        viewHolder.containerView.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState =
            SlidingUpPanelLayout.PanelState.EXPANDED
    }

    /**
     * Needs attach to have run, since viewHolder is lateinit. The resulting COLLAPSED state
     * reaches dismissCallback through the view holder's listener.
     */
    fun collapse() {
        viewHolder.containerView.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState =
            SlidingUpPanelLayout.PanelState.COLLAPSED
    }
}
