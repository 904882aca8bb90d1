package mobi.garlavel.util.release

import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * Unbinds a view holder that may already be gone.
 */
object Releaser {

    @JvmStatic
    fun release(viewHolder: ViewHolder?) {
        viewHolder?.unbind()
    }
}
