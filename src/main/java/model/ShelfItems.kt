package model

import adapters.DelegateItem
import mobi.garlavel.wallet.shared.market.MarketItem

/** The items of the shelves of type one (large and small cards). */
sealed class ShelfOneItem : DelegateItem {
    data class Primary(val item: MarketItem) : ShelfOneItem()
    data class Secondary(val item: MarketItem) : ShelfOneItem()
}

/** The items of the shelves of type two (large and small cards). */
sealed class ShelfTwoItem : DelegateItem {
    data class Primary(val item: MarketItem) : ShelfTwoItem()
    data class Secondary(val item: MarketItem) : ShelfTwoItem()
}

/** An item of a shelf of type four. */
data class ShelfFourItem(val item: MarketItem) : DelegateItem

/** An item of a shelf of type five. */
data class ShelfFiveItem(val item: MarketItem) : DelegateItem
