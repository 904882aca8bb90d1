package mobi.garlavel.app.settings.utils

import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * Holds the app's remote settings by name. Each setting is registered when its delegate is made,
 * so every setting of a helper is known once the helper is constructed; the facade then writes the
 * backend's values into them. The values a setting has when it is registered are its defaults, the
 * lowest level of the facade's snapshots ([defaultSnapshotProvider]).
 */
abstract class BaseAppSettingsHelper {

    private val registered = LinkedHashMap<String, GarlaVelTypedAppSetting>()
    private val defaults = ArrayList<RawAppSetting>()

    val defaultSnapshotProvider: PresetSettingsSnapshotProvider
        get() = PresetSettingsSnapshotProvider(defaults)

    @get:JvmName("settingsByName")
    val settings: Map<String, GarlaVelTypedAppSetting>
        get() = getSettings()

    fun getSettings(): Map<String, GarlaVelTypedAppSetting> = registered

    protected fun <T : GarlaVelTypedAppSetting> settingDelegate(setting: T): ReadOnlyProperty<Any?, T> {
        registered[setting.name] = setting
        defaults += setting.getRawAppSetting()
        return ReadOnlyProperty { _, _ -> setting }
    }

    protected fun <T : GarlaVelTypedAppSetting> setting(setting: T): ReadOnlyProperty<Any?, T> = settingDelegate(setting)

    protected fun <T : GarlaVelTypedAppSetting> experiment(experiment: T): ReadOnlyProperty<Any?, T> = settingDelegate(experiment)
}
