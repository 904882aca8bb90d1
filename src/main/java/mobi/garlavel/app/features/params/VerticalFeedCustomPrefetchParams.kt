/*
 * Typed app setting "vertical_feed_custom_prefetch_android" that declares no parameters of its
 * own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VerticalFeedCustomPrefetchParams : GarlaVelTypedAppSetting("vertical_feed_custom_prefetch_android")
