/*
 * Builds the settings' list of social networks from a profile. A network is listed when its
 * sign-in criterion is enabled, and Google is listed unconditionally. Each listed network counts
 * as connected when the profile's socials hold an entry for it. The order is fixed: FACEBOOK,
 * GOOGLE, APPLE, TWITTER, VKONTAKTE, ODNOKLASSNIKI.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers

import javax.inject.Inject
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserSocial

/**
 * The networks the settings list: Google always, the others while their sign-in is on; each is
 * connected when the profile's socials hold it.
 */
class SocialNetworksProvider @Inject constructor(
    private val odnoklassnikiCriterion: OdnoklassnikiAuthCriterion,
    private val vkCriterion: VkAuthCriterion,
    private val facebookCriterion: FacebookAuthCriterion,
    private val twitterCriterion: TwitterAuthCriterion,
    private val appleCriterion: AppleAuthCriterion
) {
    fun provideSocialNetworks(profile: User): List<SocialNetwork> {
        // A profile without socials lists every enabled network as not connected.
        val socials = profile.social
        // listOfNotNull drops networks whose sign-in is off. With only Facebook disabled the list
        // has five entries, Google first.
        return listOfNotNull(
            network(SocialType.FACEBOOK, facebookCriterion.isFacebookAuthEnabled, socials?.fb),
            network(SocialType.GOOGLE, true, socials?.ggl),
            network(SocialType.APPLE, appleCriterion.isAppleAuthEnabled, socials?.apple),
            network(SocialType.TWITTER, twitterCriterion.isTwitterAuthEnabled, socials?.tw),
            network(SocialType.VKONTAKTE, vkCriterion.isVkAuthEnabled, socials?.vk),
            network(SocialType.ODNOKLASSNIKI, odnoklassnikiCriterion.isOdnoklassnikiAuthEnabled, socials?.ok)
        )
    }

    /**
     * Only the presence of the social entry decides isConnected; connecting keeps its default of
     * false.
     */
    private fun network(type: SocialType, enabled: Boolean, social: UserSocial?): SocialNetwork? =
        if (enabled) SocialNetwork(type, social != null) else null
}
