/*
 * A setting under "android_frame_rate_analytics" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FrameRateAnalyticsParams : GarlaVelTypedAppSetting("android_frame_rate_analytics")
