package app.experiments

import adexperiments.AdExperimentNames

/**
 * Takes the same "native_waterfall" argument as NativeWaterfallPrimary. Only the experiment name
 * differs.
 */
class NativeWaterfallSecondary : NativeAdsSettings(AdExperimentNames.nativeWaterfallSecondaryExperiment(), "native_waterfall")
