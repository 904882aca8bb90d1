package model

import adapters.DelegateItem

/** A market shelf as the market screen lists it: its title and items, one class per layout. */
sealed class Shelf : DelegateItem {
    abstract val title: CharSequence
    abstract val items: List<DelegateItem>

    data class TypeOne(override val title: CharSequence, override val items: List<DelegateItem>) : Shelf()
    data class TypeTwo(override val title: CharSequence, override val items: List<DelegateItem>) : Shelf()
    data class TypeThree(override val title: CharSequence, override val items: List<DelegateItem>) : Shelf()
    data class TypeFour(override val title: CharSequence, override val items: List<DelegateItem>) : Shelf()
    data class TypeFive(override val title: CharSequence, override val items: List<DelegateItem>) : Shelf()
}
