/*
 * Typed app setting "content_tags" with one numeric limit that defaults to 10.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TagsParams : GarlaVelTypedAppSetting("content_tags") {
    open val limit: Long by parameter("limit", 10L)
}
