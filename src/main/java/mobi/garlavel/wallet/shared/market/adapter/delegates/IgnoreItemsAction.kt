/*
 * No-op items callback for shelves whose layout does not depend on their items.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

internal object IgnoreItemsAction: (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {}
}
