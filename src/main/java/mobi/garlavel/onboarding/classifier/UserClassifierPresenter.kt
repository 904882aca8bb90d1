/*
 * Handles the onboarding screen that asks whether the user is new to the app. Taps on the two
 * buttons become true (first time) or false (had the app before). They merge into one stream that
 * is throttled and tracked, then sent to the server and stored locally before the screen is marked
 * complete. Binding starts in attachInternal, and the subscription is kept with addDisposable.
 */
package mobi.garlavel.onboarding.classifier

import android.os.Bundle
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.user.data.UserDataRepository
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.terms.model.UserUISessionStorage

class UserClassifierPresenter @Inject constructor(
        private val screenInteractions: OnboardingScreenInteractions,
        private val userUISessionStorage: UserUISessionStorage,
        private val innerEventsTracker: InnerEventsTracker,
        private val prefs: Prefs,
        private val userDataRepository: UserDataRepository
) : SimpleViewPresenter() {

    private fun bindButtons() {
        val button1 = viewHolder.containerView.findViewById<TextView>(R.id.button_first_time_in_app)
        val clicks1 = button1.clicks().map(::mapFirstTimeClick)
        val button2 = viewHolder.containerView.findViewById<TextView>(R.id.button_i_had_app_before)
        val clicks2 = button2.clicks().map(::mapIHadAppBeforeClick)
        // throttleFirst passes the first tap and drops any tap on either button during the next
        // second, so taps at 0 ms and 400 ms classify only once.
        val disposable = Observable.merge(clicks1, clicks2)
            .throttleFirst(1, TimeUnit.SECONDS)
            .doOnNext(::trackNewUserTap)
            .subscribe(::handleClassification)
        addDisposable(disposable)
    }

    private fun mapFirstTimeClick(unit: Unit): Boolean = true

    private fun mapIHadAppBeforeClick(unit: Unit): Boolean = false

    private fun trackNewUserTap(isNewUser: Boolean) {
        innerEventsTracker.trackIsNewTapped(isNewUser)
    }

    private fun handleClassification(isNewUser: Boolean) {
        sendNewUserFlag(isNewUser)
        saveClassification(isNewUser)
    }

    /**
     * Marks the classifier as shown in both session storage and prefs, then stores the answer
     * before screenCompleted moves onboarding on.
     */
    private fun saveClassification(isNewUser: Boolean) {
        userUISessionStorage.put("classify.shown", true)
        prefs.putBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", true)
        userDataRepository.setNewUser(isNewUser)
        screenInteractions.screenCompleted()
    }

    /**
     * Runs the request on the io scheduler. Both handlers are empty, so a failed send does not
     * stop the local save.
     */
    private fun sendNewUserFlag(isNewUser: Boolean) {
        GarlaVelRestRequest.Users.sendIsNewUser(isNewUser)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        bindButtons()
    }
}
