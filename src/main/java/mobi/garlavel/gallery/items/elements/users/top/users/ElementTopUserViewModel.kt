package mobi.garlavel.gallery.items.elements.users.top.users

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus

/**
 * What the top users element shows of the signed-in user: whether to put them first (their
 * promotion was just bought) or to leave them out, and their promotion's status.
 */
@ActivityScope
class ElementTopUserViewModel @Inject constructor() : ViewModel() {

    private val insertCurrentUser = BehaviorSubject.createDefault(false)
    private val removeCurrentUser = BehaviorSubject.createDefault(false)
    private val status = BehaviorSubject.create<Optional>()

    var shouldInsertCurrentUser: Boolean
        get() = insertCurrentUser.value == true
        set(value) = insertCurrentUser.onNext(value)

    var shouldRemoveCurrentUser: Boolean
        get() = removeCurrentUser.value == true
        set(value) = removeCurrentUser.onNext(value)

    var promotionStatus: PromoteAccountStatus?
        get() = status.value?.value
        set(value) = status.onNext(Optional(value))

    val shouldInsertCurrentUserChanges: Observable<Boolean> = insertCurrentUser.skip(1)
    val shouldRemoveCurrentUserChanges: Observable<Boolean> = removeCurrentUser.skip(1)
    val promotionStatusChanges: Observable<Optional> = status

    class Optional(val value: PromoteAccountStatus?)
}
