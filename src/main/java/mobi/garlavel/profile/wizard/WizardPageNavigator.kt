/*
 * Tracks which wizard page is shown and decides, when a page is completed, whether to advance or
 * submit the result. The host calls attach with a last-page predicate and an advance action, then
 * reports each shown page through onPageChanged, which emits on pageChanged. moveToNext logs
 * completion, then calls WizardResultManager on the last page or runs the advance action
 * otherwise. detach drops both callbacks and cancels any pending result request.
 */
package mobi.garlavel.profile.wizard

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class WizardPageNavigator @Inject constructor(
    private val resultManager: WizardResultManager,
    private val eventsTracker: WizardEventsTracker
) {
    var currentPage: WizardAdapter.WizardItems? = null
        private set
    var previousPage: WizardAdapter.WizardItems? = null
        private set

    private var moveToNextAction: (() -> Unit)? = null
    private val pageChangedSubject: Subject<Unit> = PublishSubject.create()
    private var lastElementCheck: ((item: WizardAdapter.WizardItems) -> Boolean)? = null
    val pageChanged: Observable<Unit> get() = pageChangedSubject

    fun attach(lastElementCheck: (item: WizardAdapter.WizardItems) -> Boolean, moveToNextAction: () -> Unit) {
        this.moveToNextAction = moveToNextAction
        this.lastElementCheck = lastElementCheck
    }

    fun detach() {
        moveToNextAction = null
        lastElementCheck = null
        resultManager.cancel()
    }

    fun moveToNext(currentItem: WizardAdapter.WizardItems) {
        eventsTracker.trackCompleted(currentItem)
        if (isLastElement(currentItem)) {
            resultManager.handleResult()
        } else {
            // Does nothing after detach, because the action is null then.
            moveToNextAction?.invoke()
        }
    }

    fun onPageChanged(itemType: WizardAdapter.WizardItems) {
        // Shifts before overwriting, so after A then B previousPage is A and currentPage is B.
        previousPage = currentPage
        currentPage = itemType
        pageChangedSubject.onNext(Unit)
    }

    /**
     * Returns false while detached, since null == true is false.
     */
    fun isLastElement(item: WizardAdapter.WizardItems): Boolean = lastElementCheck?.invoke(item) == true
}
