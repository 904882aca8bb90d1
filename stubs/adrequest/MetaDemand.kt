// Stand-in for the Nimbus SDK's Meta (Facebook) demand module (not served): keeps the app id it was
// started with and its test flag; it bids for nothing.
package adrequest

import android.content.Context

object MetaDemand {

    @JvmStatic
    var testMode: Boolean = false

    /** The Meta app id given to [initialize], or null before. */
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, appId: String) {
        this.appId = appId
    }
}
