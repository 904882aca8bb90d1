/*
 * Fetches the account's promotion status once from the REST layer's active-promotion stream, casts
 * its data to PromoteAccountStatus and runs the request on the IO scheduler.
 */
package mobi.garlavel.inapp.promote.account.model.repository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/** The signed-in user's account promotion, as the server tells it. */
class PromoteAccountRepository @Inject constructor() {

    /**
     * firstOrError takes only the first emission, and a stream that ends empty fails the Single.
     * Data of any other type, null included, makes the cast throw and the Single fail.
     */
    fun getPromotionStatus(): Single<PromoteAccountStatus> =
        GarlaVelRestRequestRx.Account.activePromotion
            .firstOrError()
            .map { it.data as PromoteAccountStatus }
            .subscribeOn(Schedulers.io())
}
