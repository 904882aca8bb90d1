package app.ads2

/** The mediation config that [AdFactoryImpl] hands out; [AdPlacementConfig] has no member to override. */
object NativeAdPlacementConfig : AdPlacementConfig
