package app.experiments

import config.ExperimentIds

/**
 * Passes only its two ids to ApplovinWaterfallSettings and adds no members.
 */
open class BannerWaterfallExperiment : ApplovinWaterfallSettings(
        id = ExperimentIds.bannerWaterfallId(),
        id_mobile = "banner_waterfall"
)
