// Stand-in for the Nimbus ad SDK's entry point (not served): keeps the session, privacy and test
// settings the app gives it and the publisher it was started for; it loads no ads itself.
package adsdk

import android.content.Context

object AdSdk {

    @JvmStatic
    var usPrivacyString: String? = null

    @JvmStatic
    var sessionId: String? = null

    @JvmStatic
    var testMode: Boolean = false

    /** The publisher the SDK was started for, or null before [initialize]. */
    @JvmStatic
    var publisher: String? = null
        private set

    private var logLevel = 0

    @JvmStatic
    fun initialize(context: Context, publisher: String, apiKey: String) {
        require(publisher.isNotEmpty() && apiKey.isNotEmpty()) { "publisher and api key are required" }
        this.publisher = publisher
    }

    @JvmStatic
    fun setLevel(level: Int) {
        logLevel = level
    }
}
