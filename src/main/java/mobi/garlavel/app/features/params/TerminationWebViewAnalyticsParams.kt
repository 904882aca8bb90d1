/*
 * Typed app setting "termination_webview_analytics_android" that declares no parameters of its
 * own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TerminationWebViewAnalyticsParams : GarlaVelTypedAppSetting("termination_webview_analytics_android")
