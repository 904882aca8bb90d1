package ifunnyx

import app.ads2.AppFlavor
import app.ads2.FlavourAppConfig
import mobi.garlavel.config.ifunnyx.GarlaVelXConfig

/** The [app.ads2.AppConfig] of the GARLAVEL_X flavour ([app.ads2.AdNetworks]), from its project's config. */
object GarlavelXAppConfig : FlavourAppConfig(GarlaVelXConfig, AppFlavor.GARLAVEL_X)
