/*
 * Keeps the description screen's counter in step with the text: each description the view model
 * emits is handed to the hint binder, together with the counter view found at attach.
 */
package mobi.garlavel.studio.publish.description.presenters

import android.os.Bundle
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionHintBinder

/** The description's hint follows what is written. */
class ContentDescriptionHintPresenter @Inject constructor(
    private val viewModel: ContentDescriptionViewModel,
    private val binder: ContentDescriptionHintBinder
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Looked up once per attach and captured by the subscription below, which re-binds the
        // counter on every emitted description.
        val hint = containerView.findViewById<TextView>(R.id.tvContentDescriptionHint)
        addDisposable(viewModel.descriptionChanges.subscribe { binder.bind(hint, it) })
    }
}
