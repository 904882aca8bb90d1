/*
 * Declares what the settings feature needs from its host component: an Android context, the REST
 * interface, coroutine dispatchers, and services for privacy, regions, analytics, secrets and chat
 * cache. It also asks for one SocialAuthenticator per social network. All of these share one type,
 * so qualifier annotations tell them apart, and SettingsModule re-binds them into a map keyed by
 * SocialType. Auth criteria are requested separately for each network.
 */
package mobi.garlavel.profile.settings.mvi.di

import android.content.Context
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import javax.inject.Named
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.international.chooser.IRegionChooser
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator

interface SettingsDependencies {

    val context: Context

    @get:AppleAuthenticator
    val appleAuthenticator: SocialAuthenticator

    val appleAuthCriterion: AppleAuthCriterion

    @get:FacebookAuthenticator
    val facebookAuthenticator: SocialAuthenticator

    val facebookAuthCriterion: FacebookAuthCriterion

    /**
     * Unlike the other networks, Google has an authenticator here but no criterion entry.
     */
    @get:GoogleAuthenticator
    val googleAuthenticator: SocialAuthenticator

    @get:VkAuthenticator
    val vkAuthenticator: SocialAuthenticator

    val vkAuthCriterion: VkAuthCriterion

    @get:OdnoklassnikiAuthenticator
    val odnoklassnikiAuthenticator: SocialAuthenticator

    val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion

    @get:TwitterAuthenticator
    val twitterAuthenticator: SocialAuthenticator

    val twitterAuthCriterion: TwitterAuthCriterion

    val socialTokenProvider: SocialTokenProvider

    val garlaVelOAuthRequest: GarlaVelOAuthRequest

    @get:Named("fun_rest_interface")
    val api: Retrofit.FunRestInterface

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val privacyController: PrivacyController

    val privacyDialogFragmentFactory: PrivacyDialogFragmentFactory

    val regionChooser: IRegionChooser

    val passwordResetAnalyticsManager: PasswordResetAnalyticsManager

    val secretKeeper: SecretKeeper

    val chatDataCleaner: ChatDataCleaner

    val regionManager: RegionManager
}
