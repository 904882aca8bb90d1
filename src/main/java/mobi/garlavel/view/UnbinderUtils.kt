package mobi.garlavel.view

import butterknife.Unbinder

object UnbinderUtils {

    /**
     * Unbinds a binding that may be missing or already unbound.
     */
    @JvmStatic
    fun unbind(unbinder: Unbinder?) {
        if (unbinder == null || unbinder === Unbinder.EMPTY) {
            return
        }
        try {
            unbinder.unbind()
        } catch (alreadyUnbound: IllegalStateException) {
            // ButterKnife refuses a second unbind; the views are released already.
        }
    }
}
