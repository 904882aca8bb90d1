/*
 * Shows the wizard's cover page. The inflated view is handed to the injected
 * CoverProfileViewController, which shows the cover and runs its upload. The navigate button asks
 * the WizardPageNavigator to move on from the COVER item. The controller is attached once the view
 * exists and detached before the view is destroyed, so it never holds views that are gone.
 */
package mobi.garlavel.profile.wizard.cover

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

/** The wizard's cover page (CoverProfileViewController); its button goes on to the next page. */
class CoverFragment : ToolbarFragment() {

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    @Inject
    lateinit var coverProfileViewController: CoverProfileViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wizard_cover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach finds its views by id inside this view, so it has to follow inflation.
        coverProfileViewController.attach(view)
        view.findViewById<Button>(R.id.navigateButton).setOnClickListener { pageNavigator.moveToNext(WizardAdapter.WizardItems.COVER) }
    }

    override fun onDestroyView() {
        // Detaching first disposes a running upload and removes the account observer while the
        // view still exists.
        coverProfileViewController.detach()
        super.onDestroyView()
    }
}
