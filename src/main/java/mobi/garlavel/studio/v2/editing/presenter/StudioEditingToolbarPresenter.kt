/*
 * Binds the toolbar's navigation arrow to the studio's back interaction while attached, and
 * unbinds it on detach.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions

/** The editing step's toolbar: its arrow leaves the step. */
class StudioEditingToolbarPresenter @Inject constructor(
    private val studioBackInteractions: StudioBackInteractions
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        containerView.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { studioBackInteractions.back() }
    }

    /**
     * Clearing the listener drops the lambda, so the toolbar no longer reaches the back
     * interactions once this presenter is detached.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
    }
}
