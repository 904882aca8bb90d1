package mobi.garlavel.app.settings.entities

/**
 * A remote setting of the app: a feature that the backend turns on or off, with its params.
 */
open class GarlaVelTypedAppSetting @JvmOverloads constructor(
    val featureName: String,
    sticky: Boolean = false,
    enabledByDefault: Boolean = false
) : RemoteSetting(featureName, sticky, enabledByDefault) {

    open fun isEnabled(): Boolean = isOn()

    @get:JvmName("getIsEnabled")
    val isEnabled: Boolean
        get() = isEnabled()
}
