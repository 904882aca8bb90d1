/*
 * Inflates the given layout for type five shelves using the parent's layout params, without
 * attaching it, because RecyclerView adds item views itself.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ShelfViewFactoryFive : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
    }
}
