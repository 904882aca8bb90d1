package mobi.garlavel.app.settings.utils

import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * Holds the app's remote settings by name. Each setting is registered when its delegate is made,
 * so every setting of a helper is known once the helper is constructed; the facade then writes the
 * backend's values into them.
 */
abstract class BaseAppSettingsHelper {

    private val registered = LinkedHashMap<String, GarlaVelTypedAppSetting>()

    @get:JvmName("settingsByName")
    val settings: Map<String, GarlaVelTypedAppSetting>
        get() = getSettings()

    fun getSettings(): Map<String, GarlaVelTypedAppSetting> = registered

    protected fun <T : GarlaVelTypedAppSetting> settingDelegate(setting: T): ReadOnlyProperty<Any?, T> {
        registered[setting.name] = setting
        return ReadOnlyProperty { _, _ -> setting }
    }

    protected fun <T : GarlaVelTypedAppSetting> setting(setting: T): ReadOnlyProperty<Any?, T> = settingDelegate(setting)

    protected fun <T : GarlaVelTypedAppSetting> experiment(experiment: T): ReadOnlyProperty<Any?, T> = settingDelegate(experiment)
}
