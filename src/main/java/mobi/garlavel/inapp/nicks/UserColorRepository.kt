package mobi.garlavel.inapp.nicks

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/** The user's bought products as the server tells them (the nick colour among them). */
class UserColorRepository @Inject constructor() {

    val activePurchases: Observable<RestResponse<ActivePurchasesResponse>>
        get() = GarlaVelRestRequestRx.Account.activePurchases
}
