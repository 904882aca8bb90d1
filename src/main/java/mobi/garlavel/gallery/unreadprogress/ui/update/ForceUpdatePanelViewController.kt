/*
 * Replaces the unread progress stub with a force update panel and sends taps on it to the store,
 * using the URL from the force update params. attach builds the holder, which inflates the panel
 * and gives it UnreadProgressBehavior, and then sets the click listener. detach cancels any
 * running animation, clears the listener and drops the view reference. The height reported for
 * layout is the panel's height, and only while it is visible.
 */
package mobi.garlavel.gallery.unreadprogress.ui.update

import android.view.View
import android.view.ViewStub
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlinx.android.extensions.LayoutContainer
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.forceupdate.ForceUpdateNavigator
import mobi.garlavel.gallery.unreadprogress.UnreadProgressBehavior
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.util.AnimationUtils

class ForceUpdatePanelViewController(
    private val navigator: ForceUpdateNavigator,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : IUnreadProgressBarViewController {

    private var panelHolder: ForceUpdatePanelHolder? = null

    override fun attach(view: View) {
        // Inflating replaces the stub in the hierarchy, so attach relies on the stub not having
        // been inflated before.
        panelHolder = ForceUpdatePanelHolder(view).also { holder ->
            holder.inflatedView?.setOnClickListener { clickedView -> openForceUpdateUrl(clickedView) }
        }
    }

    override fun detach() {
        panelHolder?.inflatedView?.animate()?.let { AnimationUtils.cancel(it) }
        panelHolder?.inflatedView?.setOnClickListener(null)
        panelHolder?.unbind()
    }

    override fun onCountersUpdated(countersData: Counters) {
        // Counters do not affect the force update panel.
    }

    override fun getUnreadsViewHolderHeight(): Int {
        // A hidden or detached panel gives NO_HEIGHT; a visible panel 48 px tall gives 48.
        return panelHolder?.inflatedView?.takeIf { it.visibility == View.VISIBLE }?.height ?: NO_HEIGHT
    }

    private fun openForceUpdateUrl(view: View?) {
        // The URL is read at tap time, so a change to the params after attach is picked up.
        navigator.openStore(appFeaturesHelper.forceUpdateParams.url)
    }

    private class ForceUpdatePanelHolder constructor(private val rootView: View) : ViewHolder, LayoutContainer {

        var inflatedView: View? = null
            private set

        init {
            // Inflates the force update panel in place of the unread progress stub
            val viewStub = rootView.findViewById<ViewStub>(R.id.unreadProgressViewStub)
            viewStub.layoutResource = R.layout.force_update_panel_layout
            inflatedView = viewStub.inflate()
            inflatedView?.let {
                (it.layoutParams as CoordinatorLayout.LayoutParams).behavior = UnreadProgressBehavior()
            }
        }

        override fun unbind() {
            // Only the reference is cleared; the inflated panel stays in the view hierarchy.
            inflatedView = null
        }

        override val view: View
            get() = rootView

        override val containerView: View?
            get() = view
    }

    companion object {

        /**
         * Height reported while no visible panel exists.
         */
        private const val NO_HEIGHT = 0
    }
}
