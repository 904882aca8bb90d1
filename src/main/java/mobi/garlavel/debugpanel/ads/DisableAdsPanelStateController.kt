/*
 * Shares the ads panel disabled flag as a stream, seeded once from DebugMopubManager at
 * construction and updated only through setDisableState.
 */
package mobi.garlavel.debugpanel.ads

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisableAdsPanelStateController @Inject constructor(debugMopubManager: DebugMopubManager) {
    private val stateSubject =
        BehaviorSubject.createDefault(debugMopubManager.isAdsPanelDisabled)

    val disableAdsPanelStateObservable: Observable<Boolean>
        get() = stateSubject.distinctUntilChanged()

    /**
     * Emits only; the stored preference is not written here.
     */
    fun setDisableState(isDisable: Boolean) {
        stateSubject.onNext(isDisable)
    }
}
