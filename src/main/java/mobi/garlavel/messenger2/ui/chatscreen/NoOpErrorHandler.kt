/*
 * A singleton Throwable callback whose invoke does nothing with the error.
 */
package mobi.garlavel.messenger2.ui.chatscreen

internal object NoOpErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}
}
