/*
 * Runs a gallery card that asks the user to verify their account email: it shows the session
 * email, opens an edit screen to change it, and sends a confirmation request through the account
 * REST client. On attach the card takes the state saved in the repository, or VERIFY if none is
 * saved. Tapping verify moves it to PROGRESS, then to EMAIL_SENT on success or back to VERIFY on
 * error. Returning with a changed email while in EMAIL_SENT goes back to VERIFY. ViewHolder draws
 * every state, and the state is saved again on detach. attach must run before any state or email
 * change, because viewHolder is lateinit.
 */
package mobi.garlavel.gallery.items.elements.verification.email

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity

import butterknife.BindView
import butterknife.OnClick

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.DontObfuscate
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.verification.email.model.EmailVerificationStateRepository
import mobi.garlavel.profile.settings.common.EditEmailActivity
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.AnimationUtils

/**
 * The primary constructor takes the account REST client as a parameter, and the injected secondary
 * constructor below passes it in.
 */
class ElementsEmailVerificationViewController @VisibleForTesting
constructor(activity: FragmentActivity, galleryViewItemEventListener: GalleryViewItemEventListener, galleryFragment: GalleryFragment, private val activityResultManager: ActivityResultManager, private val innerEventsTracker: InnerEventsTracker, private val emailVerificationStateRepository: EmailVerificationStateRepository, private val accountRest: GarlaVelRestRequestRx.Account, private val authSessionManager: AuthSessionManager, private val elementItemDecorator: ElementItemDecorator) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    companion object {
        // Request code used when opening EditEmailActivity
        private const val EDIT_EMAIL_REQUEST_CODE = 1242
        /**
         * This is the Intent extra key that onEmailChangeResult reads the new address from.
         */
        private const val EXTRA_CHANGED_EMAIL = "changed_email"
    }

    // attach registers this listener and detach removes it. It can receive results for any request
    // code, so onEmailChangeResult filters them.
    private val activityResultListener = ActivityResultListener { requestCode, resultCode, data ->
        onEmailChangeResult(requestCode, resultCode, data)
    }

    // A string resource of 0 means no text: updateWithState then keeps the current title, and
    // showDescription clears the description.
    @DontObfuscate
    enum class State(@StringRes val titleStringRes: Int, @StringRes val descriptionStringRes: Int) {
        /**
         * INITIAL is only the value before attach calls changeState. Passing it to an animated
         * changeState throws.
         */
        INITIAL(0, 0),
        VERIFY(R.string.element_email_verification_title, R.string.element_email_verification_description),
        PROGRESS(0, 0),
        EMAIL_SENT(R.string.element_email_verification_passed_title, R.string.element_email_verification_passed_description)
    }

    private var state: State = State.INITIAL
    private var email: String = ""
    private lateinit var viewHolder: ViewHolder
    private var verifyRequest: Disposable? = null
    private var currentAnimator: Animator? = null

    private fun onEmailChangeResult(requestCode : Int, resultCode : Int, data: Intent?) {
        //noinspection SimplifiableIfStatement
        if (requestCode != EDIT_EMAIL_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return
        }
        val email = data?.getStringExtra(EXTRA_CHANGED_EMAIL)
        // If the extra is missing, the assertion reports it and the current email is kept, so the
        // card still renders.
        val newEmail = if (email != null) {
            email
        } else {
            Assert.assertNotNull("Email should exist", email)
            this.email
        }
        setEmail(newEmail)
        // A confirmation that was already sent went to the old address, so the card returns to
        // VERIFY and the verify button shows again.
        if (state == State.EMAIL_SENT) {
            changeState(State.VERIFY, true)
        }
    }

    // The injected constructor supplies the shared GarlaVelRestRequestRx.Account object as the REST
    // client.
    @Inject
    constructor(activity: FragmentActivity, galleryViewItemEventListener: GalleryViewItemEventListener, emailVerificationStateRepository: EmailVerificationStateRepository, activityResultManager: ActivityResultManager, innerEventsTracker: InnerEventsTracker, elementItemDecorator: ElementItemDecorator, galleryFragment: GalleryFragment, authSessionManager: AuthSessionManager) : this(activity, galleryViewItemEventListener, galleryFragment, activityResultManager, innerEventsTracker, emailVerificationStateRepository, GarlaVelRestRequestRx.Account, authSessionManager, elementItemDecorator)

    private fun onChangeEmail() {
        activityResultManager.startActivityForResult(Intent(activity, EditEmailActivity::class.java), EDIT_EMAIL_REQUEST_CODE)
    }

    // The request subscribes on the io scheduler and delivers its callbacks on the main thread,
    // because both callbacks change views. The Disposable is kept so detach can cancel the
    // request.
    private fun onVerify() {
        innerEventsTracker.trackElementVerifyEmailTapped()
        changeState(State.PROGRESS, true)
        verifyRequest = accountRest.confirmEmail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ onEmailSent() }, { onVerificationFailed() })
    }

    private fun onEmailSent() {
        changeState(State.EMAIL_SENT, true)
    }

    private fun onVerificationFailed() {
        changeState(State.VERIFY, true)
        NoteController.snacks().showNotification(activity, R.string.error_connection_general)
    }

    // Cancels any running transition before storing the new one. Passing null only cancels the
    // current one.
    private fun replaceAnimator(animator: Animator?) {
        AnimationUtils.cancel(currentAnimator)
        currentAnimator = animator
    }

    // With animate set, VERIFY and EMAIL_SENT pass the same two view groups to
    // animateStateTransition in opposite order, and the lambda applies the final state. PROGRESS
    // is applied at once. Without animation, any state, INITIAL included, is applied directly.
    private fun changeState(newState: State, animate: Boolean) {
        if (animate) {
            when (newState) {
                State.VERIFY -> {
                    val visible = arrayOf<View>(viewHolder.changeEmailButton, viewHolder.verifyButton)
                    val hidden = arrayOf<View>(viewHolder.changeEmailButtonStroke)
                    val animator = EmailVerificationAnimations.animateStateTransition(hidden, visible) {
                        viewHolder.updateWithState(newState, email)
                    }
                    // The animator is started and then stored, so replaceAnimator cancels the
                    // previous transition, not this one.
                    animator.start()
                    replaceAnimator(animator)
                }
                State.EMAIL_SENT -> {
                    val visible = arrayOf<View>(viewHolder.changeEmailButton, viewHolder.verifyButton)
                    val hidden = arrayOf<View>(viewHolder.changeEmailButtonStroke)
                    val animator = EmailVerificationAnimations.animateStateTransition(visible, hidden) {
                        viewHolder.updateWithState(newState, email)
                    }
                    animator.start()
                    replaceAnimator(animator)
                }
                State.PROGRESS -> viewHolder.updateWithState(newState, email)
                else -> throw IllegalArgumentException("unsupported state")
            }
        } else {
            viewHolder.updateWithState(newState, email)
        }
        // The field changes at once, even while an animation is still running, so a setEmail call
        // during the transition already draws the new state.
        state = newState
    }

    // Stores the address and redraws in place with the current state, so the description shows the
    // new email.
    private fun setEmail(email: String) {
        this.email = email
        viewHolder.updateWithState(state, email)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.view_element_email_verification
    }

    override fun attach(view: View) {
        super.attach(view)
        // The view holder must exist before setEmail and changeState, because both write to its
        // views.
        viewHolder = ViewHolder(view, this::onChangeEmail, this::onVerify)
        val email = authSessionManager.authSession.email
        setEmail(email)
        // The saved state is restored without animation. A null result from fetch falls back to
        // VERIFY.
        changeState(emailVerificationStateRepository.fetch() ?: State.VERIFY, false)
        // The listener is added only after the views are ready, so an incoming result can update
        // them.
        activityResultManager.addListener(activityResultListener)
        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        activityResultManager.removeListener(activityResultListener)
        // The save runs on a worker thread; the state is captured before it is posted, and a
        // running request is stored as VERIFY since it is disposed below.
        val stateToSave = if (state == State.PROGRESS) State.VERIFY else state
        ThreadsUtils.runOnWorkerThread(Runnable { emailVerificationStateRepository.save(stateToSave) })
        replaceAnimator(null)
        // After the animator is cancelled, the views are reset to VERIFY without animation. The
        // saved state captured above is not affected.
        changeState(State.VERIFY, false)
        // The request is disposed before unbind, so the confirm callbacks no longer reach the
        // views once they are released.
        verifyRequest.safeDispose()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        if (appeared) {
            innerEventsTracker.trackElementVerifyEmailViewed()
        }
    }


    // Binds the card's views and forwards clicks to the lambdas from the controller. It has no
    // state of its own: each call to updateWithState redraws everything from the arguments it is
    // given.
    class ViewHolder(view: View, private val changeEmail: () -> Unit, private val verify: () -> Unit) : BaseControllerViewHolder(view) {

        @field:BindView(R.id.confirmEmailDescription)
        lateinit var description: TextView

        @field:BindView(R.id.confirmEmailTitle)
        lateinit var title: TextView

        @field:BindView(R.id.confirmEmailVerifyButton)
        lateinit var verifyButton: View

        @field:BindView(R.id.confirmEmailChangeEmail)
        lateinit var changeEmailButton: View

        @field:BindView(R.id.confirmEmailChangeEmailStroke)
        lateinit var changeEmailButtonStroke: View


        /**
         * The normal button and its stroke variant share one handler, so the email can still be
         * changed in EMAIL_SENT, where only the stroke is visible.
         */
        @OnClick(R.id.confirmEmailChangeEmail, R.id.confirmEmailChangeEmailStroke)
        fun onChangeEmail() {
            changeEmail()
        }

        @OnClick(R.id.confirmEmailVerifyButton)
        fun onVerify() {
            verify()
        }

        /**
         * Formats the description with the email, then styles the first place the email appears.
         * For example, a 9-character email found at index 20 is styled over the range 20 to 29.
         */
        private fun showDescription(state: State, email : String) {
            if (state.descriptionStringRes == 0) {
                description.text = null
                return
            }
            val format: String = description.resources.getString(state.descriptionStringRes, email)
            val descriptionSpannable = SpannableStringBuilder(format)
            val position = descriptionSpannable.indexOf(email)
            val span = TextAppearanceSpan(view.context, R.style.TextAppearance_IFunny_16_18_white_60_blck)
            descriptionSpannable.setSpan(span, position, position + email.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            description.text = descriptionSpannable
        }

        fun updateWithState(state: State, email : String) {
            // The verify button is disabled during PROGRESS, so a second tap cannot start another
            // request while one is running.
            verifyButton.isEnabled = state !== State.PROGRESS
            if (state.titleStringRes != 0) {
                title.setText(state.titleStringRes)
            }
            // In EMAIL_SENT only the stroke change button is shown. In every other state, both
            // buttons are shown and the stroke is hidden.
            ViewUtils.setViewVisibility(changeEmailButton, state !== State.EMAIL_SENT)
            ViewUtils.setViewVisibility(verifyButton, state !== State.EMAIL_SENT)
            ViewUtils.setViewVisibility(changeEmailButtonStroke, state === State.EMAIL_SENT)
            showDescription(state, email)
        }


    }
}
