/*
 * No-op recycler callback, used as the default for onRecyclerReady.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.recyclerview.widget.RecyclerView

internal object IgnoreRecyclerAction: (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {}
}
