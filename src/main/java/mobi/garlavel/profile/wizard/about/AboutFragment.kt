/*
 * Inflates the about page and hands its view to AboutViewController, attaching the controller once
 * the view exists and detaching it before the view is torn down.
 */
package mobi.garlavel.profile.wizard.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment

/** The wizard's about page: gender, birth date and a line about oneself (AboutViewController). */
class AboutFragment : ToolbarFragment() {

    @Inject
    lateinit var aboutViewController: AboutViewController

    @Inject
    lateinit var keyboardController: KeyboardController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wizard_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aboutViewController.attach(view)
    }

    /**
     * When the page turns invisible, the keyboard is hidden so that an open keyboard does not
     * outlive the page.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (!visible) {
            keyboardController.hideKeyboard(view)
        }
    }

    /**
     * detach runs before super, so the controller lets go of the views while they still exist.
     */
    override fun onDestroyView() {
        aboutViewController.detach()
        super.onDestroyView()
    }
}
