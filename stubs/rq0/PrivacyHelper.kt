// Stand-in for rq0.PrivacyHelper, a privacy helper of an outside library under a decompiled package
// name that no served package can be told from: init() keeps the app's privacy controller, where the
// library's own code would read the user's consent; no code of this build reads it back.
package rq0

import mobi.garlavel.privacy.PrivacyController

object PrivacyHelper {

    @Volatile
    var privacyProvider: PrivacyController? = null
        private set

    @JvmStatic
    fun init(privacyProvider: PrivacyController) {
        this.privacyProvider = privacyProvider
    }
}
