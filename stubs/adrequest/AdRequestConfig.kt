// Stand-in for the Nimbus ad SDK's shared request settings (not served): the user that later
// requests carry and the GDPR consent string they pass on.
package adrequest

import adspec.UserProfile

class AdRequestConfig {

    @Volatile
    private var profile: UserProfile? = null

    val user: UserProfile? get() = profile

    fun setUser(user: UserProfile) {
        profile = user
    }

    @Volatile
    var gdprConsent: String = ""
        private set

    fun setGdprConsent(consent: String) {
        gdprConsent = consent
    }

    companion object {
        @JvmStatic
        val instance = AdRequestConfig()
    }
}
