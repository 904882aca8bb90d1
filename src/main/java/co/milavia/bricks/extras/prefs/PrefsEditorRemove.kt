package co.`milavia`.bricks.extras.prefs

/**
 * Removes each of the keys, each committed before this returns.
 */
fun PrefsEditor.removeImmediately(keys: Collection<String>) {
    keys.forEach { removeImmediately(it) }
}
