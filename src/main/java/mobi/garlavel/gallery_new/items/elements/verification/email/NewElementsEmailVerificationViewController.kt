/*
 * Drives the email verification element through its states. VERIFY offers verify and change-email
 * buttons, PROGRESS waits for the confirm request, and EMAIL_SENT follows success. On attach the
 * state comes from the repository and the email from the auth session. On detach the state is
 * saved on a worker thread and the view is reset to VERIFY. An email change made in the editor
 * activity comes back through the activity result listener, which is added on attach and removed
 * on detach.
 */
package mobi.garlavel.gallery_new.items.elements.verification.email

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController.State
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController.ViewHolder
import mobi.garlavel.gallery.items.elements.verification.email.EmailVerificationAnimations
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.gallery_new.items.elements.verification.email.model.NewEmailVerificationStateRepository
import mobi.garlavel.profile.settings.common.EditEmailActivity
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.AnimationUtils

/**
 * The new pager's email verification element (300; the older pager's
 * ElementsEmailVerificationViewController's twin, with its states and view holder): it asks the
 * backend for the confirmation letter of the account's email, or opens the email's editor.
 */
class NewElementsEmailVerificationViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    private val emailVerificationStateRepository: NewEmailVerificationStateRepository,
    private val activityResultManager: ActivityResultManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator,
    galleryFragment: NewGalleryFragment,
    private val authSessionManager: AuthSessionManager
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * One listener instance is held, so removeListener gets the same object that addListener got.
     */
    private val activityResultListener = ActivityResultListener { requestCode, resultCode, data ->
        onEmailChangeResult(requestCode, resultCode, data)
    }

    private var state: State = State.INITIAL
    private var email: String = ""
    private var viewHolder: ViewHolder? = null
    private var verifyRequest: Disposable? = null
    private var currentAnimator: Animator? = null

    private fun onEmailChangeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of other requests, or a cancelled edit, change nothing.
        if (requestCode != EDIT_EMAIL_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return
        }
        // If the result carries no new email, the current one is kept.
        setEmail(data?.getStringExtra(EXTRA_CHANGED_EMAIL) ?: email)
        // After the address changes, a sent letter no longer applies, so the buttons come back for
        // the new address.
        if (state == State.EMAIL_SENT) {
            changeState(State.VERIFY, true)
        }
    }

    private fun onChangeEmail() {
        activityResultManager.startActivityForResult(Intent(activity, EditEmailActivity::class.java), EDIT_EMAIL_REQUEST_CODE)
    }

    private fun onVerify() {
        innerEventsTracker.trackElementVerifyEmailTapped()
        changeState(State.PROGRESS, true)
        // The request runs on the io scheduler and reports on the main thread, where the view
        // holder lives.
        verifyRequest = GarlaVelRestRequestRx.Account.confirmEmail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ changeState(State.EMAIL_SENT, true) }, {
                // On failure the element goes back to VERIFY, so the user can retry, and a
                // connection error snackbar is shown.
                changeState(State.VERIFY, true)
                NoteController.snacks().showNotification(activity, R.string.error_connection_general)
            })
    }

    private fun changeState(newState: State, animate: Boolean) {
        // Without a view holder nothing happens, and state is not updated either.
        val holder = viewHolder ?: return
        // Only the VERIFY and EMAIL_SENT transitions animate; PROGRESS and INITIAL are applied at
        // once.
        if (animate && (newState == State.VERIFY || newState == State.EMAIL_SENT)) {
            val buttons = arrayOf(holder.changeEmailButton, holder.verifyButton)
            val stroke = arrayOf(holder.changeEmailButtonStroke)
            // The two transitions pass the stroke and the buttons in swapped order. Each updates
            // the holder with the new state when it calls back.
            val animator = if (newState == State.VERIFY) {
                EmailVerificationAnimations.animateStateTransition(stroke, buttons) { holder.updateWithState(newState, email) }
            } else {
                EmailVerificationAnimations.animateStateTransition(buttons, stroke) { holder.updateWithState(newState, email) }
            }
            animator.start()
            // The new animator is started first, then stored, and any running one is cancelled.
            replaceAnimator(animator)
        } else {
            holder.updateWithState(newState, email)
        }
        // state is changed after the view update, so the holder sees the new state even while the
        // field still holds the old one.
        state = newState
    }

    private fun replaceAnimator(animator: Animator?) {
        AnimationUtils.cancel(currentAnimator)
        currentAnimator = animator
    }

    private fun setEmail(email: String) {
        this.email = email
        // The view is redrawn with the current state, so the shown email follows at once.
        viewHolder?.updateWithState(state, email)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.view_element_email_verification

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ViewHolder(view, this::onChangeEmail, this::onVerify)
        // setEmail runs before changeState, so the first view update already has the address.
        setEmail(authSessionManager.authSession.email)
        // When nothing is saved, the element starts in VERIFY.
        changeState(emailVerificationStateRepository.fetch() ?: State.VERIFY, false)
        activityResultManager.addListener(activityResultListener)
        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        activityResultManager.removeListener(activityResultListener)
        // A pending request is disposed below, so PROGRESS would never finish. It is saved as
        // VERIFY instead.
        val leftState = if (state == State.PROGRESS) State.VERIFY else state
        // The save runs on a worker thread, away from the main thread that detach runs on.
        ThreadsUtils.runOnWorkerThread(Runnable { emailVerificationStateRepository.save(leftState) })
        replaceAnimator(null)
        // This runs while the holder is still set, so the recycled view is put back to VERIFY
        // without animation.
        changeState(State.VERIFY, false)
        verifyRequest.safeDispose()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackElementVerifyEmailViewed()
        }
    }

    private companion object {
        const val EDIT_EMAIL_REQUEST_CODE = 1242
        const val EXTRA_CHANGED_EMAIL = "changed_email"
    }
}
