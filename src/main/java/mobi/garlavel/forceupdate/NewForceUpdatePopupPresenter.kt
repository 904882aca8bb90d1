/*
 * Shows a force-update popup as a sliding panel added on top of the host view, and removes it once
 * the panel collapses. attach stores the host as the root and builds the popup. Either popup
 * button collapses the panel, and the slide listener then records the popup as closed and tears it
 * down through detach. While the popup is up, a gallery fragment found as the host fragment or its
 * parent is frozen, and teardown unfreezes it. performAttach and performDetach assert the main
 * thread, and the attached flag makes repeated attach or detach calls return early.
 */
package mobi.garlavel.forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import co.`milavia`.bricks.Assert

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.terms.model.UserUISessionDataManager

class NewForceUpdatePopupPresenter @Inject constructor(
    private val fragment: Fragment,
    private val interactions: ForceUpdatePopupInteractions,
    private val repository: ForceUpdatePopupPrefsRepository,
    private val userUISessionDataManager: UserUISessionDataManager
) : Presenter {

    /**
     * Host view from attach. performAttach and inflatePopupView dereference it with !!, so it must
     * be set before they run.
     */
    private var rootViewGroup: ViewGroup? = null
    private var popupViewHolder: ForceUpdatePopupViewHolder? = null
    /**
     * Set before the popup is built and cleared before teardown, so a second attach adds no second
     * popup and a second detach does nothing.
     */
    private var attached: Boolean = false

    private val slidingListener: SlidingUpPanelLayout.PanelSlideListener = object : SlidingUpPanelLayout.SimplePanelSlideListener() {
        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) {
            // Only a change to COLLAPSED ends the popup, and both buttons lead here. The session
            // manager and the repository are told before detach removes the view, and detach also
            // clears rootViewGroup.
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                userUISessionDataManager.onSessionBasedPopupShown()
                repository.onPopupClosed()
                detach()
            }
        }
    }

    override fun attach(view: View, args: Bundle) {
        rootViewGroup = view as ViewGroup
        performAttach()
    }

    /**
     * Also called from the slide listener. A later call from the host finds attached false, so it
     * only sets rootViewGroup to null again.
     */
    override fun detach() {
        performDetach()
        rootViewGroup = null
    }

    private fun performAttach() {
        Assert.assertRunOnMainThread("ForceUpdatePopupPresenter#performAttach() should be called on main thread")
        if (attached) {
            return
        }
        attached = true
        // The layout is inflated without attaching and then added by hand as the last child of the
        // root.
        popupViewHolder = ForceUpdatePopupViewHolder(inflatePopupView()).also { viewHolder ->
            rootViewGroup!!.addView(viewHolder.view)
            viewHolder.findPopupView<SlidingUpPanelLayout>(R.id.suplForceUpdate).also { sliding ->
                sliding.addPanelSlideListener(slidingListener)
                // Dragging is turned off, so the panel moves only when a button sets its state.
                sliding.isTouchEnabled = false
                sliding.isClickable = true
            }
            viewHolder.openCallback = { interactions.onOpen() }
            // Frozen here and unfrozen in performDetach. The fragment lookup is repeated each time
            // rather than stored.
            findGalleryFragment()?.galleryUXStateController?.freeze()
        }
        interactions.onShow()
    }

    private fun inflatePopupView(): View {
        return LayoutInflater.from(rootViewGroup!!.context)
            .inflate(R.layout.view_force_update_popup, rootViewGroup, false)
    }

    private fun performDetach() {
        Assert.assertRunOnMainThread("ForceUpdatePopupPresenter#performDetach() should be called on main thread")
        if (!attached) {
            return
        }
        attached = false
        findGalleryFragment()?.galleryUXStateController?.unfreeze()
        // The listener comes off before the view leaves the root. unbind then clears the button
        // listeners and openCallback.
        popupViewHolder?.let {
            it.findPopupView<SlidingUpPanelLayout>(R.id.suplForceUpdate).removePanelSlideListener(slidingListener)
            rootViewGroup!!.removeView(it.view)
            it.unbind()
        } ?: Assert.fail("ViewHolderImpl is null")
        popupViewHolder = null
    }

    private fun findGalleryFragment(): NewGalleryFragment? {
        // Checks the presenter's own fragment first, then its parent. Any other host gives null,
        // and the freeze and unfreeze calls are skipped.
        return (fragment as? NewGalleryFragment) ?: (fragment.parentFragment as? NewGalleryFragment)
    }

    private class ForceUpdatePopupViewHolder(override val view: View) : ViewHolder {

        /**
         * performAttach sets it to forward to interactions.onOpen, and unbind clears it.
         */
        var openCallback: (() -> Unit)? = null

        // Views already looked up in the container, by id
        private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

        init {
            findPopupView<ImageView>(R.id.ivForceUpdateClose).setOnClickListener { onCloseClicked() }
            findPopupView<Button>(R.id.btnForceUpdateOpen).setOnClickListener { onOpenClicked() }
        }

        private fun onOpenClicked() {
            // The callback runs before the collapse because the collapse can end in detach, whose
            // unbind sets openCallback to null.
            openCallback?.invoke()
            findPopupView<SlidingUpPanelLayout>(R.id.suplForceUpdate).panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        override fun unbind() {
            findPopupView<ImageView>(R.id.ivForceUpdateClose).setOnClickListener(null)
            findPopupView<Button>(R.id.btnForceUpdateOpen).setOnClickListener(null)
            openCallback = null
        }

        private fun onCloseClicked() {
            findPopupView<SlidingUpPanelLayout>(R.id.suplForceUpdate).panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        /**
         * Looks a view up by id once and then caches it. The first call for suplForceUpdate runs
         * findViewById, and later calls from the buttons or performDetach read the map. A miss
         * caches nothing and returns null, so the next call searches again.
         */
        fun <T : View?> findPopupView(@IdRes viewId: Int): T {
            viewCache[viewId]?.let { return it as T }
            view.findViewById<View>(viewId)?.let { foundView ->
                viewCache[viewId] = foundView
                return foundView as T
            }
            return null as T
        }
    }
}
