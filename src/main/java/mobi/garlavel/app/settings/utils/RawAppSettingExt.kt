package mobi.garlavel.app.settings.utils

import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.app.settings.entities.RemoteSetting

/**
 * The group the backend put the user in ([RemoteSetting.VARIANT_KEY] of the internal params), or
 * null for a setting that has none (a feature).
 */
fun RawAppSetting.getVariant(): String? = internalParams[RemoteSetting.VARIANT_KEY]?.toString()

/** Whether the backend has the setting on ([RemoteSetting.ENABLED_KEY] of the internal params). */
fun RawAppSetting.isEnabled(): Boolean = when (val enabled = internalParams[RemoteSetting.ENABLED_KEY]) {
    is Boolean -> enabled
    is String -> enabled.toBoolean()
    else -> false
}
