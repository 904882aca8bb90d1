/*
 * Reads the MREC rendering experiment and reports whether the user is outside variant A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class AmazonMrecRenderingSettings : BaseExperiment("2022_12_14_android_amazon_rendering_mrec") {
    val isNotVariantA: Boolean get() = !isVariantA
}
