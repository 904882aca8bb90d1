/*
 * Reads one string parameter, the source name, from a feature setting; its default is a fixed
 * name.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class CoubParams : GarlaVelTypedAppSetting(featureName = "content_upload_coub") {

    open val sourceName: String by parameter("coub_source_name_android", "Coub")
}
