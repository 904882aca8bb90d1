package shelves

/** A market shelf as the server sends it, one class per [ShelfType]. */
sealed class Shelf<out T> {
    class GiveawayShelf : Shelf<Any>()
    class RewardTaskShelf : Shelf<Any>()
    class BannerGiveawayShelf : Shelf<Any>()
    class RewardedVideoShelf : Shelf<Any>()
    class PremiumShelf : Shelf<Any>()
}
