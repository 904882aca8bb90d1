/*
 * Treats a social network as linked when its field under User.social is non-null. A null profile
 * or a null social block counts as nothing linked.
 */
package mobi.garlavel.profile.utils

import mobi.garlavel.rest.content.User

/** Which social networks an account has linked (its `social` entries). */
object SocialStatusHelper {

    @JvmStatic
    fun isOdnoklassnikiConnected(profile: User?): Boolean = profile?.social?.ok != null

    @JvmStatic
    fun isVkConnected(profile: User?): Boolean = profile?.social?.vk != null

    @JvmStatic
    fun isFacebookConnected(profile: User?): Boolean = profile?.social?.fb != null

    @JvmStatic
    fun isTwitterConnected(profile: User?): Boolean = profile?.social?.tw != null

    @JvmStatic
    fun isGoogleConnected(profile: User?): Boolean = profile?.social?.ggl != null

    @JvmStatic
    fun isAppleConnected(profile: User?): Boolean = profile?.social?.apple != null

    /**
     * Counts the true results of the six checks above; for example, a profile with only vk and ggl
     * set gives 2, and a null profile gives 0.
     */
    @JvmStatic
    fun getConnectedSocialsCount(profile: User?): Int = listOf(
        isOdnoklassnikiConnected(profile), isVkConnected(profile), isFacebookConnected(profile),
        isTwitterConnected(profile), isGoogleConnected(profile), isAppleConnected(profile)
    ).count { it }
}
