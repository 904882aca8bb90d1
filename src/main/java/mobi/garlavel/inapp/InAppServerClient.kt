/*
 * Posts one purchase as a form to the server's inapps/validate endpoint and returns the call as a
 * Completable subscribed on the io scheduler. The Retrofit API is created lazily on first use.
 */
package mobi.garlavel.inapp

import com.android.billingclient.api.Purchase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.rest.retrofit.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the store's purchases to the app's server, which validates them and grants what was
 * bought (a content boost names the content the user chose to boost).
 */
@Singleton
class InAppServerClient @Inject constructor(retrofit: Retrofit, private val prefsCache: InAppsPrefsCache) {

    private val api: Api by lazy { retrofit.retrofit.create(Api::class.java) }

    fun validate(purchase: Purchase): Completable {
        // A purchase with no SKUs is sent with an empty sku.
        val sku = purchase.skus.firstOrNull() ?: ""
        // Only a boost sends the content id kept by the boost flow; any other SKU passes null,
        // which Retrofit leaves out of the form.
        val contentId = if (sku == InAppManager.SKU_CONTENT_BOOST) prefsCache.boostedContentId else null
        return api.validate(sku, purchase.purchaseToken, purchase.orderId, purchase.originalJson, purchase.signature, contentId)
            .subscribeOn(Schedulers.io())
    }

    interface Api {
        @FormUrlEncoded
        @POST("inapps/validate")
        fun validate(
            @Field("sku") sku: String,
            @Field("purchase_token") purchaseToken: String,
            @Field("order_id") orderId: String,
            @Field("receipt") receipt: String,
            @Field("signature") signature: String,
            @Field("content_id") contentId: String?
        ): Completable
    }
}
