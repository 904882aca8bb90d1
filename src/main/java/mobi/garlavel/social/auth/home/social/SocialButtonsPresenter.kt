/*
 * Connects the sign-up screen's email and social login buttons to the login flow. createViewHolder
 * shows or hides five of the seven buttons by their feature criteria and picks the description
 * text. attachInternal merges the throttled click streams of all seven buttons into one
 * subscription. Each click first records an analytics event tagged with the current auth reason.
 * It is then mapped to its AuthSystem and handed to AuthController, which goes to login and then
 * subscribes for the result.
 */
package mobi.garlavel.social.auth.home.social

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.util.rx.widget.throttleClicks

/**
 * The criteria are read only inside createViewHolder. attachInternal does not check them again.
 */
class SocialButtonsPresenter @Inject constructor(
    private val authController: AuthController,
    private val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion,
    private val vkAuthCriterion: VkAuthCriterion,
    private val twitterAuthCriterion: TwitterAuthCriterion,
    private val facebookAuthCriterion: FacebookAuthCriterion,
    private val innerEvents: InnerEventsTracker,
    private val authReasonProvider: AuthReasonProvider,
    private val appleAuthCriterion: AppleAuthCriterion,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // In each branch doOnNext runs the tracking call before map turns the click into an
        // AuthSystem, so the event is sent first. Email and Google have no criterion, so
        // createViewHolder never changes their visibility. Their buttons keep whatever the layout
        // sets.
        Observable.mergeArray(
            itemView.findViewById<Button>(R.id.bContinueWithEmail).throttleClicks()
                .doOnNext { onEmailTapped() }
                .map { emailAuthSystem() },
            itemView.findViewById<Button>(R.id.bContinueWithApple).throttleClicks()
                .doOnNext { onAppleTapped() }
                .map { appleAuthSystem() },
            itemView.findViewById<Button>(R.id.bContinueWithGoogle).throttleClicks()
                .doOnNext { onGoogleTapped() }
                .map { googleAuthSystem() },
            itemView.findViewById<Button>(R.id.bContinueWithFacebook).throttleClicks()
                .doOnNext { onFacebookTapped() }
                .map { facebookAuthSystem() },
            itemView.findViewById<Button>(R.id.bContinueWithTwitter).throttleClicks()
                .doOnNext { onTwitterTapped() }
                .map { twitterAuthSystem() },
            itemView.findViewById<Button>(R.id.bContinueWithOk).throttleClicks()
                .doOnNext { onOkTapped() }
                .map { odnoklassnikiAuthSystem() },
            itemView.findViewById<Button>(R.id.bContinueWithVk).throttleClicks()
                .doOnNext { onVkTapped() }
                .map { vkAuthSystem() },
        )
            .subscribe { authSystem -> onAuthSystemSelected(authSystem) }
            .let { addDisposable(it) }
    }

    /**
     * Each of the Odnoklassniki, VK, Twitter, Facebook and Apple buttons gets its visibility from
     * its own criterion flag through ViewUtils.setViewVisibility. For example, isVkAuthEnabled
     * being false hides bContinueWithVk.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder =
        super.createViewHolder(view).also {
            ViewUtils.setViewVisibility(
                it.itemView.findViewById<Button>(R.id.bContinueWithOk),
                odnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled
            )
            ViewUtils.setViewVisibility(
                it.itemView.findViewById<Button>(R.id.bContinueWithVk),
                vkAuthCriterion.isVkAuthEnabled
            )
            ViewUtils.setViewVisibility(
                it.itemView.findViewById<Button>(R.id.bContinueWithTwitter),
                twitterAuthCriterion.isTwitterAuthEnabled
            )
            ViewUtils.setViewVisibility(
                it.itemView.findViewById<Button>(R.id.bContinueWithFacebook),
                facebookAuthCriterion.isFacebookAuthEnabled
            )
            ViewUtils.setViewVisibility(
                it.itemView.findViewById<Button>(R.id.bContinueWithApple),
                appleAuthCriterion.isAppleAuthEnabled
            )

            // The description text is set here, once per view holder, and not on attach.
            val tvSocialAuthHomeDescription = it.itemView
                .findViewById<TextView>(R.id.tvSocialAuthHomeDescription)
            tvSocialAuthHomeDescription.updateDescription()
        }

    /**
     * Chooses between two string resources by the rename criterion. When it is enabled the text is
     * new_registration_text_follow, otherwise new_registration_text. The string is resolved
     * through the TextView's own context.
     */
    private fun TextView.updateDescription() {
        val description = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled()) {
            R.string.new_registration_text_follow
        } else {
            R.string.new_registration_text
        }
        text = context.getString(description)
    }

    /**
     * This is the single sink for all seven buttons. It asks the controller to open login with the
     * chosen system first, then calls subscribeForResult on that same controller.
     */
    private fun onAuthSystemSelected(authSystem: AuthSystem) {
        authController.goToLogin(authSystem)
        authController.subscribeForResult()
    }

    /**
     * Each of the xxxAuthSystem helpers returns one fixed AuthSystem constant. The map steps in
     * attachInternal use them to turn a button's click into that value.
     */
    private fun emailAuthSystem(): AuthSystem = AuthSystem.EMAIL

    /**
     * Each onXxxTapped reads authReasonProvider.authReason when the click happens, so the event
     * carries the reason in effect at that moment.
     */
    private fun onEmailTapped() {
        innerEvents.trackRegistrationEmailTapped(authReasonProvider.authReason)
    }

    private fun vkAuthSystem(): AuthSystem = AuthSystem.VK

    private fun onVkTapped() {
        innerEvents.trackRegistrationVkTapped(authReasonProvider.authReason)
    }

    private fun odnoklassnikiAuthSystem(): AuthSystem = AuthSystem.ODNOKLASSNIKI

    private fun onOkTapped() {
        innerEvents.trackRegistrationOdnoklassnikiTapped(authReasonProvider.authReason)
    }

    private fun twitterAuthSystem(): AuthSystem = AuthSystem.TWITTER

    private fun onTwitterTapped() {
        innerEvents.trackRegistrationTwitterTapped(authReasonProvider.authReason)
    }

    private fun facebookAuthSystem(): AuthSystem = AuthSystem.FACEBOOK

    private fun onFacebookTapped() {
        innerEvents.trackRegistrationFacebookTapped(authReasonProvider.authReason)
    }

    private fun googleAuthSystem(): AuthSystem = AuthSystem.GOOGLE

    /**
     * Google clicks are tracked through trackRegistrationGPlusTapped, the one tracker name that
     * does not match its button's name.
     */
    private fun onGoogleTapped() {
        innerEvents.trackRegistrationGPlusTapped(authReasonProvider.authReason)
    }

    private fun appleAuthSystem(): AuthSystem = AuthSystem.APPLE

    private fun onAppleTapped() {
        innerEvents.trackRegistrationAppleTapped(authReasonProvider.authReason)
    }
}
