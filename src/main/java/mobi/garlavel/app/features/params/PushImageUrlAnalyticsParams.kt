/*
 * Typed app setting "push_image_url_analytics_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PushImageUrlAnalyticsParams : GarlaVelTypedAppSetting("push_image_url_analytics_android")
