/*
 * Runs the onboarding step that asks for the notification posting permission. Dependencies are
 * injected before attachment completes. When the view is created, a permission launcher is
 * registered, and the system prompt is launched at most once per fragment. Whichever answer comes
 * back is logged to analytics and recorded in prefs, and onboarding then moves to the next screen,
 * so a denial does not block the flow.
 */
package mobi.garlavel.onboarding.notifications.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.fragment.BaseFragment
import component.parentComponent
import dependency.FragmentDependencies
import fragmentprovider.FragmentProvider
import injection.FragmentInjector
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.notifications.analytics.NotificationsAnalytics

class CleanPushRequestFragment(
    private val dependencies: FragmentDependencies,
) : BaseFragment() {

    @Inject
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions

    @Inject
    lateinit var notificationsAnalytics: NotificationsAnalytics

    @Inject
    lateinit var prefs: Prefs

    /**
     * Set before launch and never reset, so a second onViewCreated on the same instance, for
     * example when the view is rebuilt, does not prompt again even though savedInstanceState is
     * then null.
     */
    private var permissionRequested = false

    override fun onAttach(context: Context) {
        // The injected fields must be filled before super.onAttach and the later lifecycle
        // callbacks that read them.
        injectDependencies()
        super.onAttach(context)
    }

    private fun injectDependencies() {
        FragmentInjector.get()
            .prepare(dependencies, parentComponent(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_clean_push_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission request contract delivers a single Boolean, true when granted, which goes
        // to handlePermissionResult.
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handlePermissionResult(it)
        }
        // The prompt opens once, when the view first exists, and the request event is logged right
        // after launch.
        if (savedInstanceState == null && !permissionRequested) {
            permissionRequested = true
            // The savedInstanceState check skips relaunching after the fragment is restored from
            // saved state, where the flag itself would be back to false.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            notificationsAnalytics.onPermissionRequested()
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        if (granted) {
            notificationsAnalytics.onPermissionGranted()
        } else {
            notificationsAnalytics.onPermissionDenied()
        }
        // Stored as true whether the permission was granted or denied, so the flag records that
        // the user answered, not the answer itself.
        prefs.putBoolean("PREF_IS_NOTIFICATIONS_PERMISSION_CHOSEN", true)
        // Called on both branches, so the user always advances after answering the prompt.
        onboardingScreenInteractions.openNextScreen()
    }

    companion object {
        fun createProvider(dependencies: FragmentDependencies): FragmentProvider<CleanPushRequestFragment> {
            return object : FragmentProvider<CleanPushRequestFragment>(CleanPushRequestFragment::class) {
                override fun create(): Fragment {
                    // Each create call builds a fresh fragment sharing the same captured
                    // dependencies.
                    return CleanPushRequestFragment(dependencies)
                }
            }
        }
    }
}
