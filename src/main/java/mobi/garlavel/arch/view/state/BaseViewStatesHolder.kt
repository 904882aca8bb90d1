package mobi.garlavel.arch.view.state

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import library.shared.ui.views.state.saving.ViewStateHolder

/**
 * Keeps the saved hierarchy state of views by tag, so that a view built again (after a rebind,
 * a recreated fragment or activity) gets back its scroll position and the like. Views that are
 * attached are saved again when the owner saves its instance state.
 */
abstract class BaseViewStatesHolder : ViewStateHolder {

    private val states = HashMap<String, SparseArray<Parcelable>>()
    private val attachedViews = HashMap<String, View>()

    fun saveState(tag: String, view: View) {
        val container = SparseArray<Parcelable>()
        view.saveHierarchyState(container)
        states[tag] = container
    }

    fun restoreState(tag: String, view: View) {
        states[tag]?.let { view.restoreHierarchyState(it) }
    }

    fun put(tag: String, view: View) = saveState(tag, view)

    fun store(tag: String, view: View) = saveState(tag, view)

    override fun attach(tag: String, view: View) {
        restoreState(tag, view)
        attachedViews[tag] = view
    }

    override fun detach(tag: String, view: View) {
        saveState(tag, view)
        attachedViews.remove(tag)
    }

    fun onCreate(savedState: Bundle?) {
        val bundle = savedState?.getBundle(STATES_KEY) ?: return
        for (tag in bundle.keySet()) {
            bundle.getSparseParcelableArray<Parcelable>(tag)?.let { states[tag] = it }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        attachedViews.forEach { (tag, view) -> saveState(tag, view) }
        val bundle = Bundle()
        states.forEach { (tag, state) -> bundle.putSparseParcelableArray(tag, state) }
        outState.putBundle(STATES_KEY, bundle)
    }

    private companion object {
        const val STATES_KEY = "mobi.garlavel.arch.view.state.VIEW_STATES"
    }
}
