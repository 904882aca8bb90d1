/*
 * Tests linking a social network at two levels against the same ProfileBackend. The first test
 * calls the mvi pieces directly inside runBlocking: OwnProfileRepository2Impl over server.api, a
 * SocialNetworksProvider built from five auth criteria, and FacebookPostProcessor, re-reading the
 * profile after each change. The second hosts ProfileSettingsFragment in ProfileSettingsActivity
 * and sets LoginManager.signedInAccount for the Facebook sign-in. It drives the Facebook row
 * through linking and the unlink dialog, checking the row text, the activity's result and the
 * backend account.
 */
package mobi.garlavel.profile.settings

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import co.milavia.auth.social.token.SocialToken
import co.milavia.auth.type.AuthSystem
import co.milavia.auth.user.AuthUser
import com.facebook.login.LoginManager
import kotlinx.coroutines.runBlocking
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.di.Injector
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.profile.settings.mvi.data.OwnProfileRepository2Impl
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings' social networks (mvi domain): a network the sign-in gave a token for is linked on
 * the backend by its post-processor, and the listed networks read the link back from the profile.
 * The vanilla settings root (made by the settings screen's fragment factory) links a network after
 * its sign-in and unlinks it after the question.
 */
@RunWith(RobolectricTestRunner::class)
class SocialNetworksTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    /**
     * runBlocking lets the repository's suspend calls run in a plain JUnit test, and the test
     * returns only after they finish.
     */
    @Test
    fun linkedNetworkIsListedConnected() = runBlocking {
        server.account("alice", "alice")
        val repository = OwnProfileRepository2Impl(server.api)
        // The Facebook criterion takes the app features helper from the Injector under
        // appFeaturesHelper; the other four criteria take no arguments.
        val networks = SocialNetworksProvider(OdnoklassnikiAuthCriterion(), VkAuthCriterion(),
            FacebookAuthCriterion(Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")), TwitterAuthCriterion(), AppleAuthCriterion())
        // Before any link, Facebook from the fresh profile is listed as not connected.
        val facebook = networks.provideSocialNetworks(repository.fetchProfile()).first { it.type == SocialType.FACEBOOK }
        assertFalse(facebook.isConnected)

        // What the test checks later is the AuthUser id fb-uid, which must come back as the
        // profile's social.fb.id. postProcess must report success for the link.
        val token = SocialToken(AuthSystem.values().first(), "fb-token", null, null, false, AuthUser("fb-uid"))
        assertTrue(FacebookPostProcessor(repository).postProcess(facebook, token).isSuccess)

        val listed = networks.provideSocialNetworks(repository.fetchProfile())
        assertTrue(listed.first { it.type == SocialType.FACEBOOK }.isConnected)
        // Linking Facebook leaves Google unconnected, so isConnected is decided per network.
        assertFalse(listed.first { it.type == SocialType.GOOGLE }.isConnected)
        assertEquals("fb-uid", repository.fetchProfile().social.fb.id)

        // Removal goes by the network's title, not its type. The next listing must show Facebook
        // as not connected again.
        repository.removeSocialNetwork(facebook.title)
        assertFalse(networks.provideSocialNetworks(repository.fetchProfile()).first { it.type == SocialType.FACEBOOK }.isConnected)
    }

    @Test
    fun vanillaSettingsLinkAndUnlinkFacebook() {
        server.account("alice", "alice", "alice@mail.test")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java,
            ProfileSettingsActivity.createIntent(app, null, "profile")).setup()
        val activity = screen.get()
        val manager = activity.supportFragmentManager
        // The fragment is instantiated through the manager's fragmentFactory rather than a
        // constructor. commitNow makes its views exist before findViewById runs below.
        val fragment = manager.fragmentFactory.instantiate(app.classLoader, ProfileSettingsFragment::class.java.name)
        // Both leading arguments are null and the source is profile, matching the intent the
        // activity was built with.
        fragment.arguments = ProfileSettingsFragment.createArguments(null, null, "profile")
        manager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val facebook = activity.findViewById<SettingsItemLayout>(R.id.facebookStatus)
        // without a profile in its arguments the screen loads the account
        awaitMain { facebook.bottomText.toString() == app.getString(R.string.profile_edit_network_not_connected) }

        // signedInAccount is static, so the finally block resets it even when the wait fails.
        // Otherwise the account would stay set for later tests.
        LoginManager.signedInAccount = LoginManager.Account("fb-7", "Alice F", "alice@fb.test")
        try {
            facebook.performClick()
            // The row's bottom text turning into the connection-finished string marks the link as
            // done.
            awaitMain { facebook.bottomText.toString() == app.getString(R.string.messenger_connection_toast_finish) }
        } finally {
            LoginManager.signedInAccount = null
        }
        assertTrue(server.call("alice", "GET", "account").second.contains("\"fb-7\""))
        // The activity's result carries the updated profile under result.profile, with fb-7 from
        // the signed-in account as its Facebook id.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<User>("result.profile")!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("fb-7", result.social.fb.id)

        // A click on a linked row asks before unlinking. Idling shows the dialog, and its positive
        // button confirms.
        facebook.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { facebook.bottomText.toString() == app.getString(R.string.profile_edit_network_not_connected) }
        assertFalse(server.call("alice", "GET", "account").second.contains("\"fb-7\""))
        // This test tears its own controller down at the end, instead of keeping it in a list for
        // tearDown.
        screen.pause().stop().destroy()
    }
}
