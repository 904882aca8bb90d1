package app.experiments

import adexperiments.AdExperimentNames

/**
 * Reuses AdPositionsSettings with its own experiment name and "native_comments_waterfall".
 */
class NativeCommentsWaterfall : AdPositionsSettings(AdExperimentNames.nativeCommentsWaterfallExperiment(), "native_comments_waterfall")
