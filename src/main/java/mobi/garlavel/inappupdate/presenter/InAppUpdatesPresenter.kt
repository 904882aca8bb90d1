/*
 * Adds an update popup to the host view group on attach and removes it on detach. The popup's
 * button sends StartUpdate to the store and its close sends Skip, each after logging to the
 * tracker, and showing it logs a viewed event named after the hosting fragment's class. A
 * coroutine on the main dispatcher watches the store's states and detaches the presenter once no
 * update is available or the offer is skipped.
 */
package mobi.garlavel.inappupdate.presenter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.inappupdate.store.InAppUpdatesStore
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.util.resources.ResourcesProvider

/**
 * Offers the in-app update over a section: the update popup added to the host view, whose button
 * starts the store's update flow and whose close skips the offer. It leaves when the store has
 * nothing to offer any more.
 */
class InAppUpdatesPresenter @Inject constructor(
    private val dispatchers: CoroutinesDispatchersProvider,
    private val resourcesProvider: ResourcesProvider,
    private val store: Lazy<InAppUpdatesStore>,
    private val activity: Activity,
    private val fragment: Fragment,
    private val tracker: InnerEventsTracker
) : Presenter {

    private var rootViewGroup: ViewGroup? = null
    private var popupView: View? = null
    private var scope: CoroutineScope? = null

    override fun attach(view: View, args: Bundle) {
        // A second attach while the popup is up does nothing, so neither the popup nor its viewed
        // event is doubled.
        if (popupView != null) {
            return
        }
        // The host view must be a ViewGroup, or the cast throws.
        val root = view as ViewGroup
        rootViewGroup = root
        // The popup is inflated with the root only for its layout params, not attached, and is
        // added at the end of the block. It reuses the force-update layout and its ids.
        popupView = LayoutInflater.from(activity).inflate(R.layout.view_force_update_popup, root, false).also { popup ->
            popup.findViewById<TextView>(R.id.tvForceUpdateTitle).text = resourcesProvider.getString(R.string.in_app_update_title)
            popup.findViewById<Button>(R.id.btnForceUpdateOpen).setOnClickListener {
                tracker.trackInAppUpdateTapped()
                store.get().accept(InAppUpdatesStore.Intent.StartUpdate)
            }
            popup.findViewById<View>(R.id.ivForceUpdateClose).setOnClickListener {
                tracker.trackInAppUpdateSkipped()
                store.get().accept(InAppUpdatesStore.Intent.Skip)
            }
            root.addView(popup)
        }
        tracker.trackInAppUpdateViewed(fragment.javaClass.simpleName)
        // A fresh Job on each attach lets detach cancel this scope without touching any other.
        scope = CoroutineScope(dispatchers.mainDispatcher + Job()).also {
            it.launch {
                // The store's states start with the current state, so an update already skipped or
                // unavailable removes the popup right after it was added.
                store.get().states.collect { state ->
                    if (!state.isUpdateAvailable || state.isSkipped) {
                        // detach cancels the very scope that runs this collector, which ends the
                        // collection.
                        detach()
                    }
                }
            }
        }
    }

    override fun detach() {
        scope?.cancel()
        scope = null
        // The view is removed only while both the popup and the root are held, so a detach before
        // any attach does nothing.
        popupView?.let { rootViewGroup?.removeView(it) }
        popupView = null
        rootViewGroup = null
    }
}
