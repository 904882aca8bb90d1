/*
 * Declares a timeout_ms parameter, default 4000, for a feature off by default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureParams

open class BlockingContentIdsParams : FeatureParams(key = "content_ids_on_start", enabled = false) {

    open val timeoutMs: Long by parameter("timeout_ms", 4000L)
}
