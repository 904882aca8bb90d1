/*
 * Controls when parts of the sign-up form are visible. Focus changes on the username, email and
 * password fields go into FocusHolder's subjects, which are merged into a single "any field
 * focused" stream. The first time a field gains focus, that stream reveals the two terms
 * checkboxes after a short delay. A second stream follows the keyboard from KeyboardController and
 * hides the title, login prompt and description while the keyboard is open. attach builds the
 * holder and both subscriptions, and detach unbinds the holder and drops it.
 */
package mobi.garlavel.social.auth.register.ab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.observeKeyboard
import mobi.garlavel.view.MultifunctionalEditText

@FragmentScope
class ViewsVisibilityPresenter @Inject constructor(
    private val keyboardController: KeyboardController
) : BasePresenter() {

    /**
     * Non-null only between attach and detach.
     */
    private var holder: FocusHolder? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Inside apply, the lambdas use the holder as this. The filter passes only true values
        // while the checkboxes are hidden, so distinctUntilChanged lets just the first one
        // through. For example, moving focus from username to email emits true, false, true: the
        // false is filtered out and the second true is dropped as a duplicate.
        holder = FocusHolder(view).apply {
            // Reveal the terms checkboxes shortly after any form field gains focus
            val concatenatedFocusListener = hasFocusedViews()
                .filter { shouldShowCheckboxes(this, it) }
                .distinctUntilChanged()
                .delay(DELAY_SHOW_CHECKBOX_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showCheckboxes(this, it) }
            addDisposable(concatenatedFocusListener)

            // Hides or shows the header views only when the keyboard state actually changes.
            val keyboardObserver = observeKeyboardOpened()
                .distinctUntilChanged()
                .subscribe { updateFormState(it) }
            addDisposable(keyboardObserver)
        }
    }

    /**
     * For example, with the checkboxes hidden and email focused this gives !false && true, which
     * is true.
     */
    private fun shouldShowCheckboxes(holder: FocusHolder, hasFocusedViews: Boolean) = !holder.areTermsCheckboxesVisible() && hasFocusedViews

    private fun showCheckboxes(holder: FocusHolder, hasFocusedViews: Boolean) {
        holder.showCheckbox()
    }

    /**
     * startWith emits the current keyboard state first, so the form matches the keyboard as soon
     * as the screen is attached.
     */
    private fun observeKeyboardOpened(): Observable<Boolean> = keyboardController.observeKeyboard().startWith(keyboardController.isKeyboardOpened())

    /**
     * Clearing the holder means a later attach builds a fresh one with new listeners.
     */
    override fun detach() {
        super.detach()
        holder?.unbind()
        holder = null
    }

    /**
     * Tracks the focus of the three fields and owns the view changes they trigger.
     */
    private class FocusHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * The default false gives every subject a value from the start, so combineLatest emits as
         * soon as it is subscribed.
         */
        private val usernameFocus: Subject<Boolean> = BehaviorSubject.createDefault(false)
        private val emailFocus: Subject<Boolean> = BehaviorSubject.createDefault(false)
        private val passwordFocus: Subject<Boolean> = BehaviorSubject.createDefault(false)

        /**
         * Keeping each listener in a field lets removeFocusListeners pass the same instance that
         * was added.
         */
        private val usernameFocusListener = { _: View, focus: Boolean -> usernameFocus.onNext(focus) }
        private val emailFocusListener = { _: View, focus: Boolean -> emailFocus.onNext(focus) }
        private val passwordFocusListener = { _: View, focus: Boolean -> passwordFocus.onNext(focus) }

        /**
         * Listening starts as soon as the holder is constructed in attach.
         */
        init {
            addFocusListeners()
        }

        private fun addFocusListeners() {
            view.findViewById<MultifunctionalEditText>(R.id.usernameLayout).addOnFocusChangeListener(usernameFocusListener)
            view.findViewById<MultifunctionalEditText>(R.id.emailLayout).addOnFocusChangeListener(emailFocusListener)
            view.findViewById<MultifunctionalEditText>(R.id.passwordLayout).addOnFocusChangeListener(passwordFocusListener)
        }

        private fun removeFocusListeners() {
            view.findViewById<MultifunctionalEditText>(R.id.usernameLayout).removeOnFocusChangeListener(usernameFocusListener)
            view.findViewById<MultifunctionalEditText>(R.id.emailLayout).removeOnFocusChangeListener(emailFocusListener)
            view.findViewById<MultifunctionalEditText>(R.id.passwordLayout).removeOnFocusChangeListener(passwordFocusListener)
        }

        /**
         * Emits again whenever any one of the three fields changes focus. For example, if only the
         * password field is focused, the inputs are false, false, true and the result is true.
         */
        fun hasFocusedViews(): Observable<Boolean> {
            return Observable.combineLatest(
                usernameFocus,
                emailFocus,
                passwordFocus,
                ::combineFocusStates
            )
        }

        /**
         * True only when both checkboxes are VISIBLE; if either is hidden or gone, the result is
         * false.
         */
        fun areTermsCheckboxesVisible(): Boolean {
            return view.findViewById<AppCompatCheckBox>(R.id.termsMailingCheckbox).visibility == View.VISIBLE &&
                    view.findViewById<AppCompatCheckBox>(R.id.termsAcceptanceCheckBox).visibility == View.VISIBLE
        }

        /**
         * Removing the listeners stops the fields from pushing into the subjects after the holder
         * is released.
         */
        override fun unbind() {
            super.unbind()
            removeFocusListeners()
            // Ends pending transitions on the scene root so that none keep running after unbind.
            TransitionManager.endTransitions(view.findViewById<ConstraintLayout>(R.id.newAuthSignUpRoot).rootView as ViewGroup)
        }

        fun showCheckbox() {
            // Starting a delayed transition on the scene root before changing visibility animates
            // the change.
            TransitionManager.beginDelayedTransition(view.findViewById<ConstraintLayout>(R.id.newAuthSignUpRoot).rootView as ViewGroup)
            ViewUtils.setVisibility(
                view.findViewById<AppCompatCheckBox>(R.id.termsMailingCheckbox),
                view.findViewById<AppCompatCheckBox>(R.id.termsAcceptanceCheckBox),
                visible = true
            )
        }

        /**
         * When isOpenedKeyboard is true, all four header views are hidden; when it is false, they
         * are shown again.
         */
        fun updateFormState(isOpenedKeyboard: Boolean) {
            TransitionManager.beginDelayedTransition(view.findViewById<ConstraintLayout>(R.id.newAuthSignUpRoot).rootView as ViewGroup)
            ViewUtils.setVisibility(
                view.findViewById<TextView>(R.id.signupTitle),
                view.findViewById<TextView>(R.id.loginQuestion),
                view.findViewById<TextView>(R.id.moveToLogin),
                view.findViewById<TextView>(R.id.signupDescription),
                visible = !isOpenedKeyboard
            )
        }

        companion object {
            private fun combineFocusStates(isUsernameFocused: Boolean, isEmailFocused: Boolean, isPasswordFocused: Boolean): Boolean {
                return isUsernameFocused || isEmailFocused || isPasswordFocused
            }
        }
    }

    private companion object {
        /**
         * Delay between a field gaining focus and the checkboxes appearing.
         */
        const val DELAY_SHOW_CHECKBOX_MILLIS = 150L
    }
}
