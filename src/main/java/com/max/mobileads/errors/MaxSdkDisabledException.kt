package com.max.mobileads.errors

/**
 * AppLovin MAX finished its initialization but reports itself disabled, so no MAX ad can load.
 */
object MaxSdkDisabledException : IllegalStateException("AppLovin MAX SDK is disabled")
