package americabpv

import app.ads2.AppFlavor
import app.ads2.FlavourAppConfig
import mobi.garlavel.config.americas.AmericaBPVConfig

/** The [app.ads2.AppConfig] of the AMERICA_BPV flavour ([app.ads2.AdNetworks]), from its project's config. */
object AmericaBpvAppConfig : FlavourAppConfig(AmericaBPVConfig, AppFlavor.AMERICA_BPV)
