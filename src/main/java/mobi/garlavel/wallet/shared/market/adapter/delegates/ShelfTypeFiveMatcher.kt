/*
 * Selects the shelf delegate for any item that is a Shelf.TypeFive. The position argument is
 * ignored.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapters.DelegateItem
import model.Shelf

internal object ShelfTypeFiveMatcher : (DelegateItem, Int) -> Boolean {
    override fun invoke(data: DelegateItem, pos: Int) = data is Shelf.TypeFive
}
