// Stand-in for the Nimbus ad SDK's shared request settings (not served): the user that later
// requests carry.
package adrequest

import adspec.UserProfile

class AdRequestConfig {

    @Volatile
    private var profile: UserProfile? = null

    val user: UserProfile? get() = profile

    fun setUser(user: UserProfile) {
        profile = user
    }

    companion object {
        @JvmStatic
        val instance = AdRequestConfig()
    }
}
