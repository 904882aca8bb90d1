package mobi.garlavel.arch.view

import android.os.Bundle
import android.view.View

/**
 * A piece of screen logic that lives between attach(view) and detach().
 */
interface Presenter {

    fun attach(view: View, args: Bundle = Bundle.EMPTY)

    fun detach()
}
