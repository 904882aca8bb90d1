/*
 * Wraps a Throwable callback as a function object that forwards each error unchanged to the
 * consumer.
 */
package mobi.garlavel.messenger2.ui.chatscreen

internal class ErrorConsumerAdapter(
    private val consumer: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        consumer(throwable)
    }
}
