/*
 * Drives the birth-year dialog. It decides whether the step is needed, checks the typed year as
 * the user enters it, and, on acceptance, sends the year, stores a shown flag and completes the
 * screen. attachInternal wires every stream to the holder's views and registers each one with
 * addDisposable. The helper methods reach views through findViewById extension properties. The
 * "PREF_NEW_USER_AGE_CHOICE_SHOWED" preference links two runs of this screen: closeAgeChoice sets
 * it, and observeOnboardingState reads it to choose between showing the dialog at once and asking
 * the user data manager first.
 */
package mobi.garlavel.onboarding.age

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.user.OnboardingUserDataManager
import mobi.garlavel.util.observeKeyboard
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.util.rx.widget.throttleClicks

class UserAgeChoicePresenter @Inject constructor(
        private val eventsTracker: InnerEventsTracker,
        private val screenInteractions: OnboardingScreenInteractions,
        private val snackHelper: SnackHelper,
        private val prefs: Prefs,
        private val userDataManager: OnboardingUserDataManager,
        private val keyboardController: KeyboardController,
        private val safeModeCriterion: StoreSafeModeCriterion
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(
            args: Bundle
    ) {
        val holder = this
        // The state is fetched on io and applied on the main thread. Every emission updates the
        // progress views, but only a definite false result (the step is not needed) completes the
        // screen, and it does so without setting the shown flag.
        addDisposable(observeOnboardingState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onboardingState -> updateProgress(holder, onboardingState) }
                .filter { onboardingState -> hasNegativeResult(onboardingState) }
                .subscribe { onOnboardingCompleted(it) })

        // textChanges emits the current text first, so the done button starts disabled for empty
        // input. throttleLast passes at most one value per 300 ms on a background scheduler, which
        // is why the result is moved back to the main thread before the button is touched.
        addDisposable(holder.etvAge
                .textChanges()
                .throttleLast(300L, TimeUnit.MILLISECONDS)
                .map { birthYear -> validateInput(birthYear) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isValid -> setDoneButtonEnabled(holder, isValid) })

        // focusChanges also emits the initial focus state. Only gaining focus opens the keyboard.
        addDisposable(holder.etvAge
                .focusChanges()
                .filter { isTrue(it) }
                .subscribe { showAgeKeyboard(holder, it) })

        // The "done" action with an invalid year is consumed and reported to the user
        addDisposable(holder.etvAge.editorActions { actionId -> actionId == EditorInfo.IME_ACTION_DONE && !isValidYear(holder.etvAge.text.toString()) }
                .subscribe { showInvalidYearSnack(holder, it) })

        // An open keyboard moves the title to vertical bias 1.0, and a closed one moves it back to
        // 0.5.
        addDisposable(keyboardController.observeKeyboard()
                .subscribe { onKeyboardStateChanged(it) })

        // The tracking in doOnNext runs before the subscriber, so the analytics event is recorded
        // before the year is sent and the screen is closed.
        addDisposable(holder.tvDoneButton
                .clicks()
                .map { getAgeText(holder, it) }
                .doOnNext { birthYear -> trackBirthYearAccepted(birthYear) }
                .subscribe { onBirthYearAccepted(it) })

        // Dismissing tracks its own event and then closes the same way as accepting, but without
        // sending any data.
        addDisposable(holder.ivBirthYearPickerClose
                .throttleClicks()
                .doOnNext { trackAgeDismissed(it) }
                .subscribe { onCloseClicked(it) })

        // The close icon's visibility follows the safe-mode criterion, read once when the
        // presenter is attached.
        ViewUtils.setViewVisibility(
            holder.ivBirthYearPickerClose,
            safeModeCriterion.isSafeModeEnabled()
        )
    }

    private fun onCloseClicked(unit: Unit) {
        closeAgeChoice()
    }

    /**
     * The result carries no further meaning here, because only false states reach this method.
     */
    private fun onOnboardingCompleted(result: RxResult<Boolean>) {
        screenInteractions.screenCompleted()
    }

    private fun trackAgeDismissed(unit: Unit) {
        eventsTracker.trackAgeClosed()
    }

    private fun onBirthYearAccepted(birthYear: String) {
        sendBirthDate(birthYear)
        closeAgeChoice()
    }

    private fun trackBirthYearAccepted(birthYear: String) {
        // For example, "1990" becomes "1990-01-01 00:00:00".
        eventsTracker.trackAgeAccepted(DATA_TIME_ANALYTICS_FORMAT.format(birthYear))
    }

    /**
     * States without data, such as the in-progress or error states, are filtered out here.
     */
    private fun hasNegativeResult(onboardingState: RxResult<Boolean>) =
            onboardingState.hasData() && onboardingState.data == false

    private fun updateProgress(holder: NewBaseControllerViewHolder, onboardingState: RxResult<Boolean>) {
        // When in progress, the spinner is shown and the widgets hidden; a true result does the
        // reverse. A false result leaves the views as they are while the screen completes.
        if (onboardingState.status == RxStatus.IN_PROGRESS) {
            holder.delayedProgressBar.visibility = View.VISIBLE
            holder.widgetsGroup.visibility = View.GONE

        } else if (onboardingState.hasData() && onboardingState.data == true) {
            holder.delayedProgressBar.visibility = View.GONE
            holder.widgetsGroup.visibility = View.VISIBLE
        }
    }

    /**
     * This is sent as fire-and-forget with a null first argument. The subscription is not passed
     * to addDisposable, so detaching does not stop it.
     */
    private fun sendBirthDate(birthDate: String) {
        userDataManager
                .sendUserData(null, birthDate)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun observeOnboardingState(): Observable<RxResult<Boolean>> {
        // On the first run (flag false), true is emitted at once and the widgets appear. After
        // closeAgeChoice has set the flag, the user data manager decides, and the leading
        // IN_PROGRESS state shows the spinner in the meantime.
        val ageOnboardingInitiallyShown = prefs.getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false)
        return (if (ageOnboardingInitiallyShown) userDataManager.needShowAgeOnboarding()
                .startWith(RxResult<Boolean>(RxStatus.IN_PROGRESS)) else Observable.just(RxResult(true)))
    }

    /**
     * The length check runs first, so only four-character text is parsed. The accepted range
     * covers birth years for ages 12 through 70, inclusive at both ends.
     */
    private fun isValidYear(birthYear: String) =
            birthYear.length == 4 && birthYear.toInt() in yearRange

    private fun animateDialog(isKeyboardOpened: Boolean) {
        // Starting the transition on the root animates the bias change that follows, rather than
        // jumping straight to it.
        TransitionManager.beginDelayedTransition(viewHolder.clUserDataDialogRoot)
        setDialogBias(if (isKeyboardOpened) 1.0f else 0.5f)
    }

    private fun closeAgeChoice() {
        if (keyboardController.isKeyboardOpened) {
            keyboardController.hideKeyboard(viewHolder.etvAge)
        }
        // Once this flag is set, the next attach asks the user data manager before the dialog is
        // shown.
        prefs.putBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", true)
        screenInteractions.screenCompleted()
    }

    private fun getAgeText(holder: NewBaseControllerViewHolder, unit: Unit) =
            holder.etvAge.text.toString()

    /**
     * This identity function serves as the filter predicate for focus gains.
     */
    private fun isTrue(value: Boolean) = value

    private fun validateInput(birthYear: CharSequence) =
            isValidYear(birthYear.toString())

    private fun setDoneButtonEnabled(holder: NewBaseControllerViewHolder, isValid: Boolean) {
        holder.tvDoneButton.isEnabled = isValid
    }

    private fun setDialogBias(bias: Float) {
        viewHolder.tvDialogTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = bias
        }
    }

    private fun showAgeKeyboard(holder: NewBaseControllerViewHolder, focused: Boolean) {
        keyboardController.showKeyboard(holder.etvAge)
    }

    private fun showInvalidYearSnack(holder: NewBaseControllerViewHolder, position: Int) {
        snackHelper.showNotification(holder.view, R.string.user_data_dialog_invalid_birthyear_text)
    }

    private fun onKeyboardStateChanged(opened: Boolean) {
        animateDialog(opened)
    }

    /**
     * The range is computed lazily on first validation and then kept for the presenter's lifetime,
     * so it stays fixed even if the calendar year changes while the screen is open.
     */
    private val yearRange by lazy { (Calendar.getInstance().get(Calendar.YEAR) - 70)..(Calendar.getInstance().get(Calendar.YEAR) - 12) }

    /**
     * Each access runs a fresh findViewById on containerView, and nothing is cached.
     */
    private val NewBaseControllerViewHolder.etvAge get() = containerView.findViewById<EditText>(R.id.etvAge)
    private val NewBaseControllerViewHolder.tvDoneButton get() = containerView.findViewById<TextView>(R.id.tvDoneButton)
    private val NewBaseControllerViewHolder.ivBirthYearPickerClose get() = containerView.findViewById<ImageView>(R.id.ivBirthYearPickerClose)
    private val NewBaseControllerViewHolder.delayedProgressBar get() = containerView.findViewById<View>(R.id.delayedProgressBar)
    private val NewBaseControllerViewHolder.widgetsGroup get() = containerView.findViewById<Group>(R.id.widgetsGroup)
    private val NewBaseControllerViewHolder.clUserDataDialogRoot get() = containerView.findViewById<ConstraintLayout>(R.id.clUserDataDialogRoot)
    private val NewBaseControllerViewHolder.tvDialogTitle get() = containerView.findViewById<TextView>(R.id.tvDialogTitle)

    companion object {
        // The birth year fills %s, giving January 1 of that year at midnight.
        const val DATA_TIME_ANALYTICS_FORMAT = "%s-01-01 00:00:00"
    }
}
