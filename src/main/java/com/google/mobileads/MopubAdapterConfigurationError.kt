/*
 * Code 3004 error that MopubBannerController reports when lazy SDK initialization fails.
 */
package com.google.mobileads

class MopubAdapterConfigurationError : MopubBannerError(code, msg) {
    private companion object {
        const val code = 3004
        const val msg = "Mopub adapter configuration failed"
    }
}
