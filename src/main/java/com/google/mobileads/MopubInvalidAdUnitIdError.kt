package com.google.mobileads

/**
 * Reported when the server parameter names an empty MoPub unit id.
 */
class MopubInvalidAdUnitIdError : MopubBannerError(code, msg) {
    private companion object {
        const val code = 3003
        const val msg = "Mopub ad unit id is invalid"
    }
}
