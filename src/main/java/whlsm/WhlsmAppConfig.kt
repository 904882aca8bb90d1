package whlsm

import app.ads2.AppFlavor
import app.ads2.FlavourAppConfig
import mobi.garlavel.config.whlsm.WhlsmConfig

/** The [app.ads2.AppConfig] of the WHLSM flavour ([app.ads2.AdNetworks]), from its project's config. */
object WhlsmAppConfig : FlavourAppConfig(WhlsmConfig, AppFlavor.WHLSM)
