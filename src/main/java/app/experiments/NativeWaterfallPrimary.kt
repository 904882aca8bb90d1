package app.experiments

import adexperiments.AdExperimentNames

/**
 * Takes the same "native_waterfall" argument as NativeWaterfallSecondary. Only the experiment name
 * differs.
 */
class NativeWaterfallPrimary : NativeAdsSettings(AdExperimentNames.nativeWaterfallPrimaryExperiment(), "native_waterfall")
