/*
 * A setting under "android_battery_analytics" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class BatteryAnalyticsParams : GarlaVelTypedAppSetting("android_battery_analytics")
