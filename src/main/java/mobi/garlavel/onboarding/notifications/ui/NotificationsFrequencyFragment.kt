/*
 * Hosts the onboarding screen for choosing notification frequency, with the logic held in an
 * injected controller. Injection runs before attachment completes. Each time the view is created,
 * a FrequencyScreen is built around it, a child fragment manager, the onboarding navigation and a
 * permission launcher, then handed to the controller with the view's Essenty lifecycle. Visibility
 * changes are forwarded to the controller, and a static provider builds instances through
 * FrequencyFragmentFactory.
 */
package mobi.garlavel.onboarding.notifications.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import component.parentComponent
import dependency.FragmentDependencies
import fragmentprovider.FragmentProvider
import injection.FragmentInjector
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController
import mobi.garlavel.onboarding.notifications.ui.view.FrequencyScreen

class NotificationsFrequencyFragment(
    private val dependencies: FragmentDependencies
) : BaseFragment() {

    @Inject
    lateinit var controller: NotificationsFrequencyController

    @Inject
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    override fun onAttach(context: Context) {
        // Must run before super.onAttach so the controller and navigation fields are set before
        // any later callback reads them.
        injectDependencies()
        super.onAttach(context)
    }

    private fun injectDependencies() {
        FragmentInjector.get()
            .prepare(dependencies, parentComponent(this))
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications_frequency, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new screen is built for every view instance, so it never outlives the view it wraps.
        val screen = FrequencyScreen(
            view,
            childFragmentManager,
            onboardingScreenInteractions,
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                controller::postNotificationsPermissionStateChangedTiramisu
            )
        )
        // Passing the view's lifecycle rather than the fragment's ties the controller's screen
        // work to this view, ending when the view is destroyed.
        controller.onViewCreated(
            screen,
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Forwards each visibility change after the base class has handled it.
        controller.onAppearedChanged(visible)
    }

    companion object {

        fun createProvider(dependencies: FragmentDependencies): FragmentProvider<NotificationsFrequencyFragment> {
            // The creator captures the dependencies, so every fragment this provider creates
            // receives the same ones.
            return FrequencyFragmentFactory(
                creator = FrequencyFragmentCreator(dependencies),
                fragmentClass = NotificationsFrequencyFragment::class
            )
        }
    }
}
