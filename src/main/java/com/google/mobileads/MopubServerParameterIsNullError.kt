package com.google.mobileads

/**
 * Reported when the mediation slot hands no server parameter, so there is no MoPub unit to load.
 */
class MopubServerParameterIsNullError : MopubBannerError(code, msg) {
    private companion object {
        const val code = 3002
        const val msg = "Mopub server parameter is null"
    }
}
