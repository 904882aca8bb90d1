/*
 * The frequency default is the list's text, [720, 1440, 2880]; the extensions in GeoBannerParamsKt
 * read it and disableTimeout as minutes.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureParams

open class GeoBannerParams : FeatureParams(key = "android_geo_banner_freq", enabled = true) {

    val defaultFreqArray: List<Long> = listOf(720L, 1440L, 2880L)
    open val freqRawArray: String by parameter("freq", defaultFreqArray.toString())

    open val disableTimeout: Long by parameter("disable_timeout", 7200L)

}
