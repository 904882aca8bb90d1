/*
 * Shows the wizard's avatar page. The inflated view is handed to the injected
 * AvatarProfileViewController, which shows the picture and runs its upload. The navigate button
 * asks the WizardPageNavigator to move on from the AVATAR item. The controller is attached once
 * the view exists and detached before the view is torn down, so it holds views only while they
 * live.
 */
package mobi.garlavel.profile.wizard.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator

/** The wizard's avatar page (AvatarProfileViewController); its button goes on to the next page. */
class AvatarFragment : ToolbarFragment() {

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    @Inject
    lateinit var avatarProfileViewController: AvatarProfileViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wizard_avatar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach looks up its views by id inside this view, so it has to run after inflation.
        avatarProfileViewController.attach(view)
        view.findViewById<Button>(R.id.navigateButton).setOnClickListener { pageNavigator.moveToNext(WizardAdapter.WizardItems.AVATAR) }
    }

    override fun onDestroyView() {
        // Detaching first disposes any running upload and drops the controller's observer and view
        // references before the fragment's view goes.
        avatarProfileViewController.detach()
        super.onDestroyView()
    }
}
