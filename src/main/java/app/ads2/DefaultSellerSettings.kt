package app.ads2

/** The user config that [AdFactoryImpl] hands out; [SellerSettings] has no member to override. */
object DefaultSellerSettings : SellerSettings
