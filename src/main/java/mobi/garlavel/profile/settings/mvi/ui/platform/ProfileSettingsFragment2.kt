package mobi.garlavel.profile.settings.mvi.ui.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import contracts.EmailContract
import contracts.PhoneContract
import contracts.PickerResult
import contracts.UserContract
import fragmentproviders.FragmentProvider
import fragmentproviders.ProviderFragmentFactory
import holders.ActivityHolder
import intents.LauncherIntents
import javax.inject.Inject
import kotlin.reflect.KClass
import lifecycles.FragmentLifecycle
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsViewImpl
import mobi.garlavel.rest.content.User
import navigation.SettingsNavigator
import privacy.PrivacyDialogFragmentFactory
import profilesettings.DaggerProfileSettingsComponent
import profilesettings.ProfileSettingsDependencies
import resources.ResourcesProvider
import routing.FragmentNavigation
import settingscontroller.ProfileSettingsController
import versions.BuildVersions

/**
 * The constructor takes dependencies, so the system cannot recreate this fragment by itself.
 * Instances come from the companion's provider instead.
 */
class ProfileSettingsFragment2(private val dependencies: ProfileSettingsDependencies) : Fragment(R.layout.fragment_profile_settings2) {

    @Inject
    lateinit var controller: ProfileSettingsController

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var fragmentFactory: ProviderFragmentFactory

    @Inject
    lateinit var privacyDialogFragmentFactory: PrivacyDialogFragmentFactory

    private val activityHolder: Lazy<ActivityHolder>

    init {
        // Deferred with lazy because requireActivity() throws until the fragment is attached. The
        // first read happens in onViewCreated.
        activityHolder = lazy { ActivityHolder(requireActivity() as AppCompatActivity) }
    }

    /**
     * Launchers are registered as property initializers because AndroidX only allows registration
     * before the fragment reaches CREATED; registering later throws.
     */
    private val emailLauncher = registerForActivityResult(EmailContract(), ::onEmailResult)
    private val phoneLauncher = registerForActivityResult(PhoneContract(), ::onPhoneResult)
    private val userLauncher = registerForActivityResult(UserContract(), ::onUserResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Component inputs come from the arguments, so a missing "profile" entry yields a null
        // User and a missing "opened_from" yields a null string.
        val bundle = requireArguments()
        DaggerProfileSettingsComponent.factory().create(
            dependencies,
            if (BuildVersions.isAtLeastTiramisu()) bundle.getParcelable("profile", User::class.java) else bundle.getParcelable<User>("profile"),
            // The flag is read once and then dropped from the arguments
            requireArguments().getBoolean("disable_unsafe_content", false).also { requireArguments().remove("disable_unsafe_content") },
            FragmentLifecycle.get(this),
            FragmentNavigation.get(this),
            requireArguments().getString("opened_from")
        ).inject(this)
        // Set before super.onCreate, which restores child fragments from saved state. That way
        // restored children are built through the injected factory, not the default no-argument
        // one.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        controller.setCallbacks(object : ProfileSettingsController.Callbacks {
            override fun openPhoneSettings() {
                SettingsNavigator.openPhoneSettings(requireActivity())
            }

            override fun openEmailSettings() {
                SettingsNavigator.openEmailSettings(requireActivity())
            }

            // Finishes the settings screen, then starts the main launcher intent from the
            // application context.
            override fun onLogout() {
                requireActivity().finish()
                startActivity(LauncherIntents.main(requireContext().applicationContext))
            }

            override fun onProfileUpdated(result: Parcelable) {
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply { putExtra("result.profile", result) })
            }

            override fun onEmailChanged(email: String?) {
                emailLauncher.launch(email)
            }

            override fun onPhoneChanged(phone: String?) {
                phoneLauncher.launch(phone)
            }

            override fun onUserChanged(user: User) {
                userLauncher.launch(user)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, not the fragment's, so the view is released when the view
        // is destroyed.
        controller.attach(
            ProfileSettingsViewImpl(
                resourcesProvider,
                view,
                childFragmentManager,
                requireActivity().supportFragmentManager,
                privacyDialogFragmentFactory,
                activityHolder.value
            ),
            viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    private fun onEmailResult(result: PickerResult) {
        controller.handleEmailResult(result)
    }

    private fun onPhoneResult(result: PickerResult) {
        controller.handlePhoneResult(result)
    }

    private fun onUserResult(result: PickerResult) {
        controller.handleUserResult(result)
    }

    companion object {

        fun create(dependencies: ProfileSettingsDependencies): FragmentProvider<ProfileSettingsFragment2> =
            ProfileSettingsFragmentProvider(FragmentCreator(dependencies), ProfileSettingsFragment2::class)

        private class ProfileSettingsFragmentProvider(private val creator: () -> Fragment, providedType: KClass<ProfileSettingsFragment2>) :
            FragmentProvider<ProfileSettingsFragment2>(providedType) {

            override fun createFragment(): Fragment = creator()
        }

        private class FragmentCreator(private val dependencies: ProfileSettingsDependencies) : () -> ProfileSettingsFragment2 {

            override operator fun invoke(): ProfileSettingsFragment2 = ProfileSettingsFragment2(dependencies)
        }
    }
}
