/*
 * Shows the wizard's subscribe page. Once the view exists, it sets the title and the navigate
 * button, and then attaches the injected SubscribeViewController to the view. That controller
 * fills the user list and watches its loading and errors, and it is detached before the view is
 * destroyed. The navigate button moves the WizardPageNavigator on from the SUBSCRIBE item.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator

/** The wizard's subscribe page: users to subscribe to (SubscribeViewController); its button goes on. */
class SubscribeFragment : ToolbarFragment() {

    @Inject
    lateinit var mRenameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    @Inject
    lateinit var subscribeViewController: SubscribeViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wizard_subscribe, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title switches to the "follow" wording while the rename criterion is enabled, and
        // otherwise keeps the "subscribe" wording.
        view.findViewById<TextView>(R.id.wizardSubscribeTitle).setText(
            if (mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled()) R.string.profile_wizard_follow_title
            else R.string.profile_wizard_subscribe_title
        )
        val item = WizardAdapter.WizardItems.SUBSCRIBE
        view.findViewById<Button>(R.id.navigateButton).apply {
            // When SUBSCRIBE is the navigator's last element, the button reads "finish"; otherwise
            // it reads "proceed". Both labels lead to the same moveToNext call.
            setText(if (pageNavigator.isLastElement(item)) R.string.onboarding_sections_guide_finish_btn else R.string.onboarding_sections_guide_proceed_btn)
            setOnClickListener { pageNavigator.moveToNext(item) }
        }
        // attach binds the report helper and the list from this view, so it runs after inflation.
        subscribeViewController.attach(view)
    }

    override fun onDestroyView() {
        // Removes the forever feed observer and unbinds the report helper while the view still
        // exists.
        subscribeViewController.detach()
        super.onDestroyView()
    }
}
