package leaderboard

/** Which leaderboard of a giveaway is shown. */
enum class LeaderboardType {
    DAILY,
    TOTAL
}
