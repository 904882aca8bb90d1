/*
 * A setting under "android_low_memory_analytics" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class LowMemoryAnalyticsParams : GarlaVelTypedAppSetting("android_low_memory_analytics")
