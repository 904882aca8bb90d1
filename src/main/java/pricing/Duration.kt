package pricing

/** How long a bought premium profile lasts: one purchase option each. */
enum class Duration {
    WEEK,
    MONTH
}
