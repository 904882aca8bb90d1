/*
 * A shared error callback that receives each Throwable and discards it.
 */
package mobi.garlavel.messenger2.ui.chatscreen

internal object IgnoredErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // ignore
    }
}
