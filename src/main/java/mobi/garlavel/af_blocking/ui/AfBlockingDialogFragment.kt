/*
 * Shows a dialog the user can't cancel, whose content an injected controller drives. After
 * injection in onAttach, the fragment wraps its inflated view in an AfBlockingScreen and hands it
 * to the controller with the view's lifecycle. When that screen asks to close, the dialog is
 * dismissed and the onboarding is told this screen is done.
 */
package mobi.garlavel.af_blocking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import component.parentComponent
import dependency.FragmentDependencies
import injection.FragmentInjector
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.af_blocking.ui.controller.AfBlockingController
import mobi.garlavel.af_blocking.ui.view.AfBlockingScreen
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions

/**
 * The anti-fraud block: a dialog the user can't cancel while the install's attribution status is
 * awaited; once the block is finished it closes and the onboarding goes on.
 */
class AfBlockingDialogFragment(
    private val dependencies: FragmentDependencies
) : DialogFragment() {

    @Inject
    lateinit var controller: AfBlockingController

    @Inject
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // callback reads them.
        FragmentInjector.get()
            .prepare(dependencies, parentComponent(this))
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't dismiss the dialog; only close() does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_af_blocking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller gets the view's lifecycle, which ends with the view rather than with the
        // fragment.
        controller.onViewCreated(
            AfBlockingScreen(view, ::close),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    private fun close() {
        // Allows the dismissal even after the state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
        onboardingScreenInteractions.screenCompleted()
    }
}
