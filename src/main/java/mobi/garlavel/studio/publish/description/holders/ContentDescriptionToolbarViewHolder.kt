package mobi.garlavel.studio.publish.description.holders

import android.view.View
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/** The description screen's toolbar: its done action (bound by its view binding). */
class ContentDescriptionToolbarViewHolder(view: View, private val onAction: () -> Unit) : NewBaseControllerViewHolder(view) {

    lateinit var actionView: View

    fun onActionViewClicked() = onAction()
}
