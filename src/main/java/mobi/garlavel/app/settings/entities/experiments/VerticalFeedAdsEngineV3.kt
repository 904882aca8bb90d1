/*
 * Takes its backend name from the AdsExperimentNames constants and adds no members.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class VerticalFeedAdsEngineV3 : GarlaVelExperiment(AdsExperimentNames.VERTICAL_FEED_ADS_ENGINE_V3)
