package mobi.garlavel.arch.view.holder

import android.view.View

/**
 * Holds the views of one attached piece of screen; unbind() releases them.
 */
interface ViewHolder {

    val view: View

    fun unbind()
}
