package app.ads2

/** The consent config that [AdFactoryImpl] hands out; [DefaultAdConfig] has no member to override. */
object VastCommentsAdConfig : DefaultAdConfig
