/*
 * Gathers the sign-in criteria of each network into one injectable object. Each isXEnabled call
 * asks its criterion at call time, and those criteria read the current config on every read, so
 * nothing is cached here.
 */
package mobi.garlavel.auth

import javax.inject.Inject

/**
 * Which social networks this project offers to link (each network's criterion says; Google is
 * always offered).
 */
class AuthCriterion @Inject constructor(
    private val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion,
    private val vkAuthCriterion: VkAuthCriterion,
    private val twitterAuthCriterion: TwitterAuthCriterion,
    private val facebookAuthCriterion: FacebookAuthCriterion,
    private val appleAuthCriterion: AppleAuthCriterion
) {
    fun isGoogleEnabled(): Boolean = true

    fun isOdnoklassnikiEnabled(): Boolean = odnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled

    fun isVkEnabled(): Boolean = vkAuthCriterion.isVkAuthEnabled

    fun isTwitterEnabled(): Boolean = twitterAuthCriterion.isTwitterAuthEnabled

    /**
     * FacebookAuthCriterion's getter returns true whatever the config holds, so this is always
     * true too.
     */
    fun isFacebookEnabled(): Boolean = facebookAuthCriterion.isFacebookAuthEnabled

    fun isAppleEnabled(): Boolean = appleAuthCriterion.isAppleAuthEnabled
}
