/*
 * The forced-update setting: its one value, "url", defaults to an empty string.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class GarlaVelForceUpdateParams : GarlaVelTypedAppSetting("force_update") {
    open val url: String by parameter("url", "")
}
