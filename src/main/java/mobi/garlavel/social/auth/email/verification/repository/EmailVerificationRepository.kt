/*
 * Calls the account confirm-email endpoint on the io scheduler and turns its response into an
 * Observable that emits the response data when present and otherwise just completes.
 */
package mobi.garlavel.social.auth.email.verification.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class EmailVerificationRepository(
        private val accountApi: GarlaVelRestRequestRx.Account,
        private val usersApi: GarlaVelRestRequestRx.Users
) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Account, GarlaVelRestRequestRx.Users)

    fun verifyEmail(): Observable<Void> {
        return accountApi.confirmEmail()
                .flatMap { response ->
                    response.data?.let { Observable.just(extractData(response)) } ?: Observable.empty<Void>()
                }
                .subscribeOn(Schedulers.io())
    }

    private fun extractData(response: RestResponse<Void>): Void {
        return response.data as Void
    }
}
