package app.ads2

/** The loader config that [AdFactoryImpl] hands out: no values of its own, so every [ExtendedAdSettings] default (off) stays. */
object AmazonAdConfig : ExtendedAdSettings
