package kekede

import app.ads2.AppFlavor
import app.ads2.FlavourAppConfig
import mobi.garlavel.config.kekede.KekeDEConfig

/** The [app.ads2.AppConfig] of the KEKE_DE flavour ([app.ads2.AdNetworks]), from its project's config. */
object KekeDeAppConfig : FlavourAppConfig(KekeDEConfig, AppFlavor.KEKE_DE)
