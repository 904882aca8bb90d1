/*
 * Retrofit suspend endpoints for loading the market of a given placement and for posting a
 * rewarded-video record that returns no payload.
 */
package mobi.garlavel.wallet.data.network.api

import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import mobi.garlavel.wallet.data.network.model.Market

interface MarketApi {

    @GET("market")
    suspend fun getMarket(@Query("placement") placement: String): RestResponse<Market>

    @POST("rewards/rewarded-video")
    suspend fun recordRewardedAd(): RestResponse<Unit>
}
