package co.`milavia`.auth.validation

import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.content.FieldAvailability

/**
 * Asks the server whether a nick or email is still free: an item when it is, a RegisterError of
 * type BUSY when it is taken.
 */
class RemoteSocialValueValidator @Inject constructor() {

    fun isSocialValueValid(validationRequest: (String) -> Observable<FieldAvailability>, value: String): Observable<Any> =
        validationRequest(value).flatMap { availability ->
            if (availability.available) {
                Observable.just<Any>(ACTION_PERFORMED)
            } else {
                Observable.error(RegisterError(errorParam = "value_taken", type = AuthErrorType.BUSY))
            }
        }
}
