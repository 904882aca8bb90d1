/*
 * Configures AdPositionsSettings with the native comments waterfall experiment name and the
 * native_comments_waterfall string.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

class NativeCommentsWaterfall : AdPositionsSettings(AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL_V2, "native_comments_waterfall")
