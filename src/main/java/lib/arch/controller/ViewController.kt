package lib.arch.controller

import android.view.View

/**
 * A controller bound to a screen's view: [onBind] when the view is made ([attach]), [onUnbind]
 * before it goes ([detach]).
 */
interface ViewController : mobi.garlavel.arch.ViewController {

    fun onBind(view: View)

    fun onUnbind()

    override fun attach(view: View) = onBind(view)

    override fun detach() = onUnbind()
}
