/*
 * Declares a parameterless prebid MREC experiment whose isNotVariantA flag negates isVariantA().
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

open class PrebidMrecRenderingExperiment : BaseExperiment(id = "2022_12_14_android_prebid_rendering_mrec") {
    open val isNotVariantA: Boolean
        get() = !isVariantA()
}
