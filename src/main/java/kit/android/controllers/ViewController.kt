package kit.android.controllers

import android.view.View

/**
 * A screen part that sets itself up on its screen's view: [attach] when the view is made
 * ([onViewCreated]), [detach] before it goes ([onDestroyView]).
 */
interface ViewController {

    fun onViewCreated(view: View)

    fun onDestroyView()

    fun attach(view: View) = onViewCreated(view)

    fun detach() = onDestroyView()
}
