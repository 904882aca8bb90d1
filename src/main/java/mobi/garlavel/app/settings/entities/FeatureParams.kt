package mobi.garlavel.app.settings.entities

/**
 * A feature with params that is on by [enabled] until the backend says otherwise.
 */
open class FeatureParams @JvmOverloads constructor(
    key: String,
    enabled: Boolean = false,
    sticky: Boolean = false
) : GarlaVelTypedAppSetting(key, sticky, enabled)
