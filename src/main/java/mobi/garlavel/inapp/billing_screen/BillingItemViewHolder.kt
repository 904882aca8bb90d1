/*
 * Binds one purchase row. The title is chosen from the sku, the status label and its colour from
 * isActive, and the optional description is hidden when empty. Each field is looked up with
 * findViewById on every bind.
 */
package mobi.garlavel.inapp.billing_screen

import android.view.View
import android.widget.TextView

import co.`milavia`.bricks.Assert

import mobi.garlavel.R
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

class BillingItemViewHolder(private val rootView: View) : RecyclerViewBaseHolder<BillingAdapterItem>(rootView) {

    override fun bind(inAppPurchase: BillingAdapterItem, position: Int) {
        bindTitle(inAppPurchase)
        bindStatus(inAppPurchase)
        bindText(inAppPurchase)
    }

    private fun bindStatus(purchase: BillingAdapterItem) {
        if (purchase.isActive) {
            // Active purchases get the blue active label; all others show the processing label in
            // white_75.
            itemView.findViewById<TextView>(R.id.purchaseStatus).text = rootView.context.getString(R.string.my_purchases_cell_active)
            itemView.findViewById<TextView>(R.id.purchaseStatus).setTextColor(rootView.context.resources.getColor(R.color.blue))
        } else {
            itemView.findViewById<TextView>(R.id.purchaseStatus).text = rootView.context.getString(R.string.my_purchases_cell_processing)
            itemView.findViewById<TextView>(R.id.purchaseStatus).setTextColor(rootView.context.resources.getColor(R.color.white_75))
        }
    }

    private fun bindText(inAppPurchase: BillingAdapterItem) {
        if (inAppPurchase.text.isEmpty()) {
            // GONE frees the row's space. The VISIBLE in the other branch matters because a
            // recycled row may still be hidden from an earlier bind.
            itemView.findViewById<TextView>(R.id.purchaseText).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.purchaseText).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.purchaseText).text = inAppPurchase.text
        }
    }

    private fun bindTitle(purchase: BillingAdapterItem) {
        // The weekly and monthly colour subscriptions and nick_color all share one title string.
        itemView.findViewById<TextView>(R.id.purchaseTitle).text = when (purchase.sku) {
            "color_nick_subscription_week" -> rootView.context.getString(R.string.profile_username_color_title)
            "color_nick_subscription_month" -> rootView.context.getString(R.string.profile_username_color_title)
            "content_boost" -> rootView.context.getString(R.string.my_purchases_type_boost_content)
            "promote_account" -> rootView.context.getString(R.string.promote_account_list_item_title)
            "nick_color" -> rootView.context.getString(R.string.profile_username_color_title)
            else -> {
                // After Assert.fail the branch yields an empty title, so an unknown sku still
                // leaves the row bound.
                Assert.fail("Wrong sku");
                ""
            }
        }
    }
}
