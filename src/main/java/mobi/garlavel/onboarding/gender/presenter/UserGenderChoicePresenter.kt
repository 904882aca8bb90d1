/*
 * Wraps SimpleGenderChoicePresenter, which shows the choice, and listens to
 * GenderChoiceInteractions for the pick. attach must come before any pick can be handled, and
 * detach undoes the two steps.
 */
package mobi.garlavel.onboarding.gender.presenter

import android.os.Bundle
import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.user.OnboardingUserDataManager

/**
 * The onboarding's gender screen: the picked gender is tracked and sent as the user's sex, then
 * the onboarding goes on to its next screen.
 */
class UserGenderChoicePresenter @Inject constructor(
    private val genderChoicePresenter: SimpleGenderChoicePresenter,
    private val genderInteractions: GenderChoiceInteractions,
    private val screenInteractions: OnboardingScreenInteractions,
    private val userDataManager: OnboardingUserDataManager,
    private val eventsTracker: InnerEventsTracker,
) : Presenter {

    /**
     * Set only between attach and detach, and null otherwise.
     */
    private var genderSubscription: Disposable? = null

    override fun attach(view: View, args: Bundle) {
        genderChoicePresenter.attach(view, args)
        // The observable is a PublishSubject, which replays nothing, so a pick made before this
        // subscription is lost.
        genderSubscription = genderInteractions.genderObservable.subscribe { onGenderChosen(it) }
    }

    override fun detach() {
        // Disposing first stops picks from reaching onGenderChosen while the inner presenter is
        // being detached.
        genderSubscription?.dispose()
        genderSubscription = null
        genderChoicePresenter.detach()
    }

    private fun onGenderChosen(genderKey: String) {
        eventsTracker.trackGenderAccepted(genderKey)
        // The send runs on the io scheduler, and its result and errors are both dropped. The
        // screen moves on without waiting, and a failed send does not stop the onboarding.
        userDataManager.sendUserData(genderKey, null)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        // Called as soon as the send is started, not after it finishes.
        screenInteractions.screenCompleted()
    }
}
