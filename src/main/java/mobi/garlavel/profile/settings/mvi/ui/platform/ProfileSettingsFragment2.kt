/*
 * Hosts the profile settings screen: it builds a dependency component from the fragment arguments,
 * wires the injected controller to the platform actions, and hands the controller a view each time
 * the layout is created. The controller calls back through a Callback set in onCreate to open
 * other screens or return a result. Results from the email, phone and privacy screens come back
 * through the launchers and go straight to the controller. Because the fragment takes constructor
 * arguments, instances are made through the companion builder.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsActivity
import mobi.garlavel.profile.settings.mvi.di.DaggerSettingsComponent
import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsViewImpl
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult
import mobi.garlavel.profile.settings.mvi.utils.contracts.EmailContract
import mobi.garlavel.profile.settings.mvi.utils.contracts.PhoneContract
import mobi.garlavel.profile.settings.mvi.utils.contracts.PrivacySettingsContract
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsActivity
import mobi.garlavel.rest.content.User

class ProfileSettingsFragment2(private val dependencies: SettingsDependencies) : Fragment(R.layout.fragment_profile_settings2) {

    @Inject
    lateinit var controller: ProfileSettingsController

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    @Inject
    lateinit var privacyDialogFragmentFactory: PrivacyDialogFragmentFactory

    /**
     * Deferred because requireActivity throws until the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val activityHolder: Lazy<AppCompatActivity>

    init {
        activityHolder = lazy { requireActivity() as AppCompatActivity }
    }

    /**
     * Launchers are registered during construction, as the Activity Result API requires
     * registration before the fragment is created.
     */
    private val emailLauncher = registerForActivityResult(EmailContract(), ::onEmailResult)
    private val privacyLauncher = registerForActivityResult(PrivacySettingsContract(), ::onPrivacyResult)
    private val phoneLauncher = registerForActivityResult(PhoneContract(), ::onPhoneResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set; the "profile" and "opened_from"
        // entries may still be absent and reach the component as null.
        val bundle = requireArguments()
        DaggerSettingsComponent.factory().create(
            dependencies,
            bundle.getParcelable<User>("profile"),
            instanceKeeper(),
            stateKeeper(),
            requireArguments().getString("opened_from")
        ).inject(this)
        // Must come after injection and before super.onCreate, because super.onCreate restores
        // child fragments and they are instantiated through this factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        // Set after injection so the controller exists; each action below needs the fragment
        // attached, since requireContext, requireActivity and the launchers fail otherwise.
        controller.callback = object : ProfileSettingsController.Callback {
            override fun launchActivityFilter() {
                startActivity(Intent(requireContext(), MyNewsSettingsActivity::class.java))
            }

            override fun launchNotificationsFilter() {
                startActivity(Intent(requireContext(), NotificationSettingsActivity::class.java))
            }

            // Finishes the settings screen, then starts the app again from its launcher, in the
            // new region.
            override fun onCountryChosen() {
                requireActivity().finish()
                startActivity(Navigator.resetToSplash(requireContext().applicationContext))
            }

            override fun setResult(profile: User) {
                // The cast selects the Parcelable overload of putExtra; the host activity receives
                // RESULT_OK with the profile under "result.profile".
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply { putExtra("result.profile", profile as Parcelable) })
            }

            override fun changeEmail(email: String?) {
                emailLauncher.launch(email)
            }

            override fun changePhone(phone: String?) {
                phoneLauncher.launch(phone)
            }

            override fun changePrivacySettings(data: User) {
                privacyLauncher.launch(data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view wrapper is built on every view creation and bound to the view lifecycle, so
        // the controller follows the view's life rather than the fragment's.
        controller.onViewCreated(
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

    /**
     * Each result handler passes the contract outcome to the controller unchanged.
     */
    private fun onEmailResult(result: ContractResult<String>) {
        controller.emailChanged(result)
    }

    private fun onPhoneResult(result: ContractResult<String>) {
        controller.phoneChanged(result)
    }

    private fun onPrivacyResult(result: ContractResult<PrivacySettingsContract.Data>) {
        controller.privacyChanged(result)
    }

    companion object {

        /**
         * Returns a builder rather than an instance so new fragments carry the same dependencies.
         */
        fun create(dependencies: SettingsDependencies): FragmentBuilder<ProfileSettingsFragment2> =
            FragmentBuilder(FragmentCreator(dependencies))

        /**
         * Implements the function type so the builder can call it to make a new fragment each
         * time.
         */
        private class FragmentCreator(private val dependencies: SettingsDependencies) : () -> ProfileSettingsFragment2 {

            override operator fun invoke(): ProfileSettingsFragment2 = ProfileSettingsFragment2(dependencies)
        }
    }
}
