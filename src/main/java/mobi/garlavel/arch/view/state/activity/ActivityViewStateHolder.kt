package mobi.garlavel.arch.view.state.activity

import android.view.View

/**
 * Saves and restores view states by tag for the lifetime of an activity.
 */
interface ActivityViewStateHolder {

    fun saveState(tag: String, view: View)

    fun restoreState(tag: String, view: View)
}
