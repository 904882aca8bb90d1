/*
 * Drives the description screen's done action. The view holder calls done on a press, and each
 * description change re-binds the action's enabled state from the view model. done returns the
 * trimmed description to the opening activity as an OK result and closes the activity.
 */
package mobi.garlavel.studio.publish.description.presenters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionToolbarBinder
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionToolbarViewHolder

/**
 * The toolbar's done action: it can be pressed while the description may be published, and hands
 * the description back under DESCRIPTION_KEY.
 */
class ContentDescriptionToolbarPresenter @Inject constructor(
    private val viewModel: ContentDescriptionViewModel,
    private val binder: ContentDescriptionToolbarBinder,
    private val activity: AppCompatActivity
) : BaseViewPresenter<ContentDescriptionToolbarViewHolder>() {

    override fun createViewHolder(view: View) = ContentDescriptionToolbarViewHolder(view, ::done)

    override fun ContentDescriptionToolbarViewHolder.attachInternal(args: Bundle) {
        // The emitted text is ignored; validity is read from the view model on each emission.
        addDisposable(viewModel.descriptionChanges.subscribe { binder.bind(this, viewModel.isValid) })
    }

    override fun ContentDescriptionToolbarViewHolder.detachInternal() = Unit

    private fun done() {
        // Guards against a press that arrives while the description is invalid, because enabling
        // only follows emissions.
        if (!viewModel.isValid) return
        // Trimmed once here, so surrounding blanks never reach the result: "  hi " goes back as
        // "hi".
        viewModel.savedDescription = viewModel.description.trim()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(ContentDescriptionViewModel.DESCRIPTION_KEY, viewModel.savedDescription))
        activity.finish()
    }
}
