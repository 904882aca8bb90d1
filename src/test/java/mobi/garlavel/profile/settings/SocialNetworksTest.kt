package mobi.garlavel.profile.settings

import co.milavia.auth.social.token.SocialToken
import co.milavia.auth.type.AuthSystem
import co.milavia.auth.user.AuthUser
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.di.Injector
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.settings.mvi.data.OwnProfileRepository2Impl
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings' social networks (mvi domain): a network the sign-in gave a token for is linked on
 * the backend by its post-processor, and the listed networks read the link back from the profile.
 */
@RunWith(RobolectricTestRunner::class)
class SocialNetworksTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    @Test
    fun linkedNetworkIsListedConnected() = runBlocking {
        server.account("alice", "alice")
        val repository = OwnProfileRepository2Impl(server.api)
        val networks = SocialNetworksProvider(OdnoklassnikiAuthCriterion(), VkAuthCriterion(),
            FacebookAuthCriterion(Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")), TwitterAuthCriterion(), AppleAuthCriterion())
        val facebook = networks.provideSocialNetworks(repository.fetchProfile()).first { it.type == SocialType.FACEBOOK }
        assertFalse(facebook.isConnected)

        val token = SocialToken(AuthSystem.values().first(), "fb-token", null, null, false, AuthUser("fb-uid"))
        assertTrue(FacebookPostProcessor(repository).postProcess(facebook, token).isSuccess)

        val listed = networks.provideSocialNetworks(repository.fetchProfile())
        assertTrue(listed.first { it.type == SocialType.FACEBOOK }.isConnected)
        assertFalse(listed.first { it.type == SocialType.GOOGLE }.isConnected)
        assertEquals("fb-uid", repository.fetchProfile().social.fb.id)

        repository.removeSocialNetwork(facebook.title)
        assertFalse(networks.provideSocialNetworks(repository.fetchProfile()).first { it.type == SocialType.FACEBOOK }.isConnected)
    }
}
