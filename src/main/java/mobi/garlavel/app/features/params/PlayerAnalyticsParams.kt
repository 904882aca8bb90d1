/*
 * Typed app setting "android_player_analytics" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PlayerAnalyticsParams : GarlaVelTypedAppSetting("android_player_analytics")
