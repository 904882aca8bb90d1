package mobi.garlavel.onboarding.user

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/** The user data the onboarding asks for (sex, birth date), kept on the account. */
class OnboardingUserDataManager @Inject constructor() {

    /** Stores the fields given (not null) on the account; a failed request is dropped. */
    fun sendUserData(sex: String?, birthDate: String?): Completable =
        GarlaVelRestRequestRx.Account.putAbout(null, sex, birthDate)
            .ignoreElements()
            .onErrorComplete()

    /** Whether the account still lacks a birth date (true too when the account can't be read). */
    fun needShowAgeOnboarding(): Observable<RxResult<Boolean>> =
        GarlaVelRestRequestRx.Account.getAccount()
            .map { RxResult(it.data?.birth_date == null) }
            .onErrorReturnItem(RxResult(true))
}
