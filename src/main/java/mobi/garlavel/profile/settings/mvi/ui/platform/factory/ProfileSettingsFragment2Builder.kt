/*
 * Registers ProfileSettingsFragment2 with DefaultFragmentFactory, so the fragment can take
 * constructor arguments instead of needing a no-arg constructor.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2

class ProfileSettingsFragment2Builder @Inject constructor(
    private val dependencies: SettingsDependencies
) : FragmentBuilder<ProfileSettingsFragment2>(ProfileSettingsFragment2::class) {

    /**
     * Each call makes a new fragment, and every fragment receives the same injected dependencies
     * instance.
     */
    override fun build(): ProfileSettingsFragment2 = ProfileSettingsFragment2(dependencies)
}
