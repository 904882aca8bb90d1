/*
 * Declares a prebid VAST experiment with a VAST 4 switch that is off by default, a size limit
 * defaulting to 25, and a negated variant check.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

open class PrebidVastRenderingExperiment : BaseExperiment(id = "2023_11_20_rendering_prebid_vast_android") {

    open val isVast4Enabled: Boolean by parameter("vast_4_enabled", false)

    open val maxFileSize: Long by parameter("max_size_mb", 25L)

    open val isNotVariantA: Boolean
        get() = !isVariantA()

    private companion object
}
