package mobi.garlavel.profile.settings.mvi.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2
import mobi.garlavel.rest.content.User

/**
 * The settings screen's graph (DaggerSettingsComponent): the host's [SettingsDependencies] with
 * the screen's own account, keepers and source.
 */
interface SettingsComponent {

    fun inject(fragment: ProfileSettingsFragment2)

    interface Factory {
        fun create(
            settingsDependencies: SettingsDependencies,
            user: User?,
            instanceKeeper: InstanceKeeper,
            stateKeeper: StateKeeper,
            source: String?
        ): SettingsComponent
    }
}
