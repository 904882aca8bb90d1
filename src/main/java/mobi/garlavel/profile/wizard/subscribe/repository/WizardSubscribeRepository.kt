/*
 * Fetches a feed of recommended subscriptions from the REST users API, capped by a limit,
 * subscribing on the IO scheduler and emitting only the response's data field.
 */
package mobi.garlavel.profile.wizard.subscribe.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class WizardSubscribeRepository(private val rest: GarlaVelRestRequestRx.Users) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Users)

    fun load(limit: Int): Observable<SubscriptionsUserFeed> {
        return rest.getRecommendedSubscriptions(limit).subscribeOn(Schedulers.io()).map { it.data }
    }
}
