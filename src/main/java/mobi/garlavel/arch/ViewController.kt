package mobi.garlavel.arch

import android.view.View

/**
 * Logic bound to a view between attach(view) and detach().
 */
interface ViewController {

    fun attach(view: View)

    fun detach()
}
