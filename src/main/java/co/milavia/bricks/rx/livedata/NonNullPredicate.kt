package co.`milavia`.bricks.rx.livedata

/**
 * Singleton predicate that returns false only for null and true for every other value.
 */
private object NonNullPredicate : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != null
}
