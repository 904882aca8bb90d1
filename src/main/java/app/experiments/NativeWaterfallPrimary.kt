/*
 * Configures NativeAdsSettings with the primary native waterfall experiment name and the
 * native_waterfall string.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

class NativeWaterfallPrimary : NativeAdsSettings(AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_V2, "native_waterfall")
