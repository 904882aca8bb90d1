package mobi.garlavel.arch.view.state.fragment

import android.view.View

/**
 * Saves and restores view states by tag for the lifetime of a fragment.
 */
interface FragmentViewStateHolder {

    fun saveState(tag: String, view: View)

    fun restoreState(tag: String, view: View)

    fun put(tag: String, view: View)

    fun store(tag: String, view: View)

    fun attach(tag: String, view: View)

    fun detach(tag: String, view: View)
}
