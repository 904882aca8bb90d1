package mobi.garlavel.onboarding.wallet

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands the wallet onboarding pages' events (a page shown, its Next tapped) to the fragment that
 * hosts them, which moves the pager and tracks the pages.
 */
object OnboardingTracker {

    private val screenStarts = PublishSubject.create<OnboardingStep>()
    private val nextClicks = PublishSubject.create<OnboardingStep>()

    fun onScreenStart(step: OnboardingStep) = screenStarts.onNext(step)

    fun onNextClick(step: OnboardingStep) = nextClicks.onNext(step)

    fun screenStartEvents(): Observable<OnboardingStep> = screenStarts

    fun nextClickEvents(): Observable<OnboardingStep> = nextClicks
}
