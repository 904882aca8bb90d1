package mobi.garlavel.arch.view.binder

/**
 * Binds data of type D to a holder of type H; attach and detach wrap the holder's time on screen.
 */
interface ViewBinder<H, D> {

    fun attach(viewHolder: H) {
    }

    fun bindData(viewHolder: H, data: D)

    fun unbindData(viewHolder: H)

    fun detach(viewHolder: H) {
    }
}
