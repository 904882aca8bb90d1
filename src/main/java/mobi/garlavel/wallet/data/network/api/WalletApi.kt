/*
 * Retrofit suspend endpoints for the coin wallet: the balance, paged transactions and purchases,
 * enabled market products, starting a product purchase and reading its status by purchase id,
 * giveaway tickets and prizes, and promo code info. Each call returns its result inside a
 * RestResponse.
 */
package mobi.garlavel.wallet.data.network.api

import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.wallet.data.network.model.Balance
import mobi.garlavel.wallet.data.network.model.GiveawayInfo
import mobi.garlavel.wallet.data.network.model.OrdersPage
import mobi.garlavel.wallet.data.network.model.Prize
import mobi.garlavel.wallet.data.network.model.PromocodeInfo
import mobi.garlavel.wallet.data.network.model.PurchaseResponse
import mobi.garlavel.wallet.data.network.model.PurchaseStart
import mobi.garlavel.wallet.data.network.model.TransfersPage
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {

    @GET("account/balance?currency=coin")
    suspend fun getBalance(): RestResponse<Balance>

    /**
     * next is a paging cursor, and Retrofit leaves out a query parameter whose value is null, so
     * passing null sends no next parameter, only the coin currency and a limit of 50.
     */
    @GET("transactions")
    suspend fun getTransfers(
        @Query("currency") currency: String = "coin",
        @Query("next") next: String?,
        @Query("limit") limit: Int = 50
    ): RestResponse<TransfersPage>

    /**
     * Uses the same cursor paging as transactions, with a default page size of 20.
     */
    @GET("purchases")
    suspend fun getOrders(@Query("next") next: String?, @Query("limit") limit: Int = 20): RestResponse<OrdersPage>

    /**
     * The status filter is fixed in the URL, and the items are left untyped as Any.
     */
    @GET("app/market/products?status=ENABLED")
    suspend fun getProducts(): RestResponse<List<Any>>

    /**
     * Path values are bound by name, so the parameter order need not match the URL order; a null
     * count leaves the count parameter out.
     */
    @POST("app/market/products/{productType}/{productId}/purchases")
    suspend fun startPurchase(
        @Path("productId") productId: String,
        @Path("productType") productType: String,
        @Query("count") count: Int?
    ): RestResponse<PurchaseStart>

    @GET("app/market/products/{productType}/{productId}/purchases/{purchaseId}")
    suspend fun getPurchaseStatus(
        @Path("purchaseId") purchaseId: String,
        @Path("productType") productType: String,
        @Path("productId") productId: String
    ): RestResponse<PurchaseResponse>

    /**
     * The giveaway id and the count are sent as query parameters, and the POST has no body.
     */
    @POST("giveaway-tickets")
    suspend fun purchaseGiveaway(
        @Query("giveaway") giveawayId: String,
        @Query("count") count: Int
    ): RestResponse<Unit>

    @GET("giveaways/{giveawayId}")
    suspend fun getGiveawayInfo(@Path("giveawayId") giveawayId: String): RestResponse<GiveawayInfo>

    @PUT("giveaways/{id}/prize")
    suspend fun getPrize(@Path("id") id: String): RestResponse<Prize>

    @GET("app/market/products/promo/{productId}/info")
    suspend fun getPromocodeInfo(@Path("productId") productId: String): RestResponse<PromocodeInfo>
}
