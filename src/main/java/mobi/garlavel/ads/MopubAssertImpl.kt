/*
 * Adapts the SDK's IAssertImpl interface to the bricks AssertImpl. Each assertion and fail
 * overload forwards its arguments unchanged to a single AssertImpl instance. That instance is
 * built with a fixed prefix and the SoftAssert class, and the delegate given to the constructor is
 * attached to it.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.AssertDelegate
import co.`milavia`.bricks.AssertImpl
import co.`milavia`.bricks.SoftAssert

import com.mopub.garlavel.IAssertImpl

class MopubAssertImpl(assertDelegate: AssertDelegate) : IAssertImpl {

    companion object {
        private const val PREFIX = "[MOPUB ASSERT] "
    }

    /**
     * The delegate is set inside apply, so it is in place before any forwarding method can use the
     * instance.
     */
    private val assertImpl: AssertImpl = AssertImpl(PREFIX, SoftAssert::class.java)
        .apply { setDelegate(assertDelegate) }

    override fun assertEquals(message: String?, expected: Any?, actual: Any?) =
        assertImpl.assertEquals(message, expected, actual)

    override fun assertFalse(message: String?, condition: Boolean) =
        assertImpl.assertFalse(message, condition)

    override fun assertNotNull(message: String?, obj: Any?) =
        assertImpl.assertNotNull(message, obj)

    override fun assertNull(message: String?, obj: Any?) =
        assertImpl.assertNull(message, obj)

    override fun assertSame(message: String?, unexpected: Any?, actual: Any?) =
        assertImpl.assertSame(message, unexpected, actual)

    override fun assertTrue(message: String?, condition: Boolean) =
        assertImpl.assertTrue(message, condition)

    override fun fail(message: String?) =
        assertImpl.fail(message)

    /**
     * A separate Long overload, so primitive values are compared through AssertImpl's own Long
     * variant and not the Any? one.
     */
    override fun assertEquals(message: String?, expected: Long, actual: Long) =
        assertImpl.assertEquals(message, expected, actual)

    /**
     * Both the message-and-cause and the cause-only fail overloads are forwarded as they are.
     */
    override fun fail(message: String?, cause: Throwable?) =
        assertImpl.fail(message, cause)

    override fun fail(cause: Throwable?) =
        assertImpl.fail(cause)

}
