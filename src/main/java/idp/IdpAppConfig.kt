package idp

import app.ads2.AppFlavor
import app.ads2.FlavourAppConfig
import mobi.garlavel.config.idp.IdpConfig

/** The [app.ads2.AppConfig] of the IDP flavour ([app.ads2.AdNetworks]), from its project's config. */
object IdpAppConfig : FlavourAppConfig(IdpConfig, AppFlavor.IDP)
