/*
 * Binds a fixed list of billing items to rows inflated from item_billing_purchase, giving each
 * holder its item and position.
 */
package mobi.garlavel.inapp.billing_screen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

/** The user's purchases, one row each. */
class BillingAdapter(private val items: List<BillingAdapterItem>, context: Context) :
    RecyclerView.Adapter<BillingItemViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillingItemViewHolder(inflater.inflate(R.layout.item_billing_purchase, parent, false))

    override fun onBindViewHolder(holder: BillingItemViewHolder, position: Int) = holder.bind(items[position], position)

    override fun getItemCount() = items.size
}
