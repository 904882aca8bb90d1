package mobi.garlavel.inapp

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

/** Makes the store's billing client that tells the listener of purchases. */
fun interface BillingClientFactory {

    fun create(context: Context, listener: PurchasesUpdatedListener): BillingClient
}
