/*
 * Uses the vertical feed experiment name with the same native_waterfall string as the primary
 * class.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

class NativeWaterfallSecondary : NativeAdsSettings(AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_WATERFALL_VERTICAL_FEED_V2, "native_waterfall")
