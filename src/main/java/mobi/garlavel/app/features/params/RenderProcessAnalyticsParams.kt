/*
 * Declares a timeout_s parameter, default 2, for render_process_analytics.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureParams

open class RenderProcessAnalyticsParams : FeatureParams(key = "render_process_analytics") {

    open val timeoutS: Long by parameter("timeout_s", 2L)
}
