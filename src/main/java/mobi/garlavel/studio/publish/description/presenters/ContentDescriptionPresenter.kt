/*
 * Connects the description field to the view model. On attach it fills the field from the view
 * model, puts the cursor at the end, starts copying each edit back and opens the keyboard. Detach
 * stops the copying and closes the keyboard. The watcher is a single field, so the instance that
 * is added is the same one that is removed.
 */
package mobi.garlavel.studio.publish.description.presenters

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel

/** The description's field: it opens with the keyboard and writes into the view model. */
class ContentDescriptionPresenter @Inject constructor(
    private val viewModel: ContentDescriptionViewModel,
    private val controller: KeyboardController
) : SimpleViewPresenter() {

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Only the finished edit matters, so the two other callbacks do nothing; a null Editable
        // is written as an empty description.
        override fun afterTextChanged(s: Editable?) = viewModel.setDescription(s?.toString().orEmpty())
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val field = containerView.findViewById<EditText>(R.id.etContentDescription)
        // The text is set before the watcher is added, so restoring it does not write back into
        // the view model.
        field.setText(viewModel.description)
        field.setSelection(field.length())
        field.addTextChangedListener(watcher)
        field.requestFocus()
        controller.showKeyboard(field)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        val field = containerView.findViewById<EditText>(R.id.etContentDescription)
        field.removeTextChangedListener(watcher)
        controller.hideKeyboard(field)
    }
}
