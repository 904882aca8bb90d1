package status

/** Where the user's part in a giveaway stands. */
enum class GiveawayStatus {
    ACTIVE,
    FINISHED
}
