/*
 * Sets up the sign-up screen. On attach it hands the screen's views to three helper presenters and
 * fills the sign-up description, whose text depends on whether RenameSubscribeToFollowCriterion is
 * enabled. On detach it releases those presenters in the reverse of their attach order.
 */
package mobi.garlavel.social.auth.register.ab

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter

@FragmentScope
class NewFragmentRegisterPresenter @Inject constructor(
    private val focusPresenter: ParentViewFocusPresenter,
    private val checkBoxesPresenter: CheckBoxesClicksPresenter,
    private val visibilityPresenter: ViewsVisibilityPresenter,
    private val renameCriterion: RenameSubscribeToFollowCriterion
) : SimpleViewPresenter() {

    /**
     * The focus presenter gets only the ConstraintLayout root found by id, while the checkbox and
     * visibility presenters get the whole view.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val rootLayout = view.findViewById<ConstraintLayout>(R.id.newAuthSignUpRoot)
        focusPresenter.attach(rootLayout)
        checkBoxesPresenter.attach(view)
        visibilityPresenter.attach(view)

        // The criterion is read on each attach, so the description text is chosen again whenever
        // the screen is attached.
        val descriptionResId = if (renameCriterion.isRenameSubscribeToFollowEnabled()) {
            R.string.new_registration_signup_description_follow
        } else {
            R.string.new_registration_signup_description
        }

        view.findViewById<TextView>(R.id.signupDescription).text =
            view.context.getString(descriptionResId)
    }

    /**
     * The order is the mirror image of attachInternal: the last presenter attached is the first
     * detached.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        visibilityPresenter.detach()
        checkBoxesPresenter.detach()
        focusPresenter.detach()
    }
}
