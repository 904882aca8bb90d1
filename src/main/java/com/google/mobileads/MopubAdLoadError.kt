/*
 * MopubBannerError subclass with the fixed code 3001 and a load-failure message.
 */
package com.google.mobileads

class MopubAdLoadError : MopubBannerError(code, msg) {
    private companion object {
        const val code = 3001
        const val msg = "Mopub ad load is failed"
    }
}
