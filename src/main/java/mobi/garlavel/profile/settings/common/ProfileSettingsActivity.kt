/*
 * An activity that hosts the settings root. Before super.onCreate it installs a FragmentFactory
 * that forwards to the injected factory. On a fresh start it adds ProfileSettingsFragment2 with
 * the arguments that SettingsFragmentParametersProvider builds from this activity's intent, and
 * createIntent puts the extras that provider reads.
 */
package mobi.garlavel.profile.settings.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory
import mobi.garlavel.rest.content.User

/** The account's settings: the settings root (ProfileSettingsFragment2) for the account it was opened with. */
class ProfileSettingsActivity : GarlaVelActivity() {

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    @Inject
    lateinit var settingsFragmentParametersProvider: SettingsFragmentParametersProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragments restored in onCreate are made by the injected factory (injected before they are restored).
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // The wrapper reads fragmentFactory only when a fragment is made, so the lateinit
            // field has to be set only by then, not when the wrapper is installed.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                fragmentFactory.instantiate(classLoader, className)
        }
        super.onCreate(savedInstanceState)
        // After recreation the manager restores the root itself; adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ProfileSettingsFragment2::class.java, settingsFragmentParametersProvider.parameters())
                .commit()
        }
    }

    companion object {
        const val EXTRA_PROFILE = "profile"
        const val EXTRA_OPENED_FROM = "opened_from"

        /**
         * The cast selects the Parcelable overload of putExtra, and a null profile is allowed.
         */
        @JvmStatic
        fun createIntent(context: Context, profile: User?, openedFrom: String?): Intent =
            Intent(context, ProfileSettingsActivity::class.java)
                .putExtra(EXTRA_PROFILE, profile as Parcelable?)
                .putExtra(EXTRA_OPENED_FROM, openedFrom)
    }
}
