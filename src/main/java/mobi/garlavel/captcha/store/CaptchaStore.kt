package mobi.garlavel.captcha.store

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one captcha flow. A request that the server answered with captcha_required asks for a
 * captcha (RequestCaptcha); the screen on top hears the challenge and shows the captcha page; the
 * page reports itself on screen (resumed/paused) and solved or cancelled, which the waiting request
 * hears as a label.
 */
@Singleton
class CaptchaStore @Inject constructor() {

    sealed class Intent {
        data class RequestCaptcha(val url: String) : Intent()
    }

    sealed class CaptchaAction {
        object CaptchaResumed : CaptchaAction()
        object CaptchaPaused : CaptchaAction()
        object CaptchaSolved : CaptchaAction()
        object CaptchaCancelled : CaptchaAction()
    }

    sealed class CaptchaEvent {
        data class CaptchaChallenge(val url: String) : CaptchaEvent()
    }

    sealed class Label {
        object CaptchaSolved : Label()
        object CaptchaCancelled : Label()
    }

    /** The captcha page being solved (null when none is asked for) and whether it is on screen. */
    data class State(val captchaUrl: String? = null, val isCaptchaForeground: Boolean = false)

    private val stateSubject = BehaviorSubject.createDefault(State())
    private val labelSubject = PublishSubject.create<Label>()
    private val eventSubject = PublishSubject.create<CaptchaEvent>()

    val states: Observable<State> = stateSubject.hide()

    val labels: Observable<Label> = labelSubject.hide()

    val state: State
        get() = stateSubject.value!!

    fun events(): Observable<CaptchaEvent> = eventSubject.hide()

    @Synchronized
    fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.RequestCaptcha -> {
                stateSubject.onNext(state.copy(captchaUrl = intent.url))
                eventSubject.onNext(CaptchaEvent.CaptchaChallenge(intent.url))
            }
        }
    }

    @Synchronized
    fun dispatch(action: CaptchaAction) {
        when (action) {
            CaptchaAction.CaptchaResumed -> stateSubject.onNext(state.copy(isCaptchaForeground = true))
            CaptchaAction.CaptchaPaused -> stateSubject.onNext(state.copy(isCaptchaForeground = false))
            CaptchaAction.CaptchaSolved -> {
                stateSubject.onNext(state.copy(captchaUrl = null))
                labelSubject.onNext(Label.CaptchaSolved)
            }
            CaptchaAction.CaptchaCancelled -> {
                stateSubject.onNext(state.copy(captchaUrl = null))
                labelSubject.onNext(Label.CaptchaCancelled)
            }
        }
    }
}
