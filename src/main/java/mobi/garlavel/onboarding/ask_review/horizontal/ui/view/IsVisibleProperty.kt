/*
 * Lets code read and write a View's visibility through a Kotlin property reference, casting the
 * receiver to View on each access.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.view

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to androidx View.isVisible: visible means VISIBLE, hidden means GONE.
internal class IsVisibleProperty(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    Class.forName("androidx.core.view.ViewKt"),
    "isVisible",
    "isVisible(Landroid/view/View;)Z",
    1
) {

    override fun get(): Any? {
        // INVISIBLE reads as false, the same as GONE.
        return (receiver as View).visibility == View.VISIBLE
    }

    override fun set(value: Any?) {
        (receiver as View).visibility = if (value as Boolean) View.VISIBLE else View.GONE
    }
}
