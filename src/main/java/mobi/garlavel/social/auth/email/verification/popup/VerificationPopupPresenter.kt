package mobi.garlavel.social.auth.email.verification.popup

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.email.verification.VerificationResult

/**
 * The popup that asks for a verified email before a post (the older publish screens keep it to
 * show it when needed).
 */
class VerificationPopupPresenter @Inject constructor() {

    /** Whether the account's email is verified, as the server has the account now. */
    fun checkVerification(): Observable<VerificationResult> =
        GarlaVelRestRequestRx.Account.getAccount()
            .map { response -> VerificationResult(response.data?.isVerified == true, null) }
            .subscribeOn(Schedulers.io())
}
