/*
 * Selects the shelf delegate for any item that is a Shelf.TypeTwo. The position argument is
 * ignored.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapters.DelegateItem
import model.Shelf

internal object ShelfTypeTwoMatcher : (DelegateItem, Int) -> Boolean {
    override fun invoke(data: DelegateItem, pos: Int) = data is Shelf.TypeTwo
}
