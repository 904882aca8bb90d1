package shelves

/** A market shelf's `type` on the wire. */
enum class ShelfType {
    GIVEAWAY,
    REWARD_TASK,
    BANNER_GIVEAWAY,
    REWARDED_VIDEO,
    PREMIUM
}
