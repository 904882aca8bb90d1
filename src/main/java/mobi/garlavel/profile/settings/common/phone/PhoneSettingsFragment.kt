/*
 * Inflates the phone settings layout and hands the view and a fragment-scoped view model to the
 * view controller.
 */
package mobi.garlavel.profile.settings.common.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment

/** The account's phone: a new number, confirmed by the code the server sends it. */
class PhoneSettingsFragment : ToolbarFragment() {

    @Inject
    lateinit var viewController: PhoneSettingsViewController

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_phone_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so the step and the number outlive the view.
        // The controller is attached only once the view exists.
        viewController.attach(view, ViewModelProvider(this, mViewModelFactory).get(PhoneSettingsViewModel::class.java))
    }
}
