package garlavel

import app.ads2.AppFlavor
import app.ads2.FlavourAppConfig
import mobi.garlavel.config.garlavel.GarlaVelConfig

/**
 * The [app.ads2.AppConfig] of the GARLAVEL flavour ([app.ads2.AdNetworks]), from its project's
 * config; the main project has the offer feed, onboarding, shuffle channel and video timecodes.
 */
object GarlavelAppConfig : FlavourAppConfig(GarlaVelConfig, AppFlavor.GARLAVEL) {
    override val isOfferFeedAvailable = true
    override val isOnboardingAvailable = true
    override fun isShuffleChannelAvailable() = true
    override fun isScrollVideoTimecodeAvailable() = true
}
