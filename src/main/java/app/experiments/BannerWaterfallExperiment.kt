/*
 * Configures the inherited waterfall settings with the in-house banner experiment name and the
 * banner_waterfall parameter name.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

open class BannerWaterfallExperiment : ApplovinWaterfallSettings(
        name = AdsExperimentNames.IN_HOUSE_CLIENT_BANNER_WATERFALL_V2,
        paramName = "banner_waterfall"
)
