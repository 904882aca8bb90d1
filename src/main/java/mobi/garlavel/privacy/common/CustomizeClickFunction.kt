/*
 * Wraps a PrivacyLinkClickInteractor receiver as a no-argument function whose invoke calls that
 * receiver's onCustomizeClicked method.
 */
package mobi.garlavel.privacy.common

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CustomizeClickFunction(receiver: Any) : FunctionReferenceImpl(0, receiver, PrivacyLinkClickInteractor::class.java, "onCustomizeClicked", "onCustomizeClicked()V", 0), Function0<Any?> {
    override fun invoke() {
        (receiver as PrivacyLinkClickInteractor).onCustomizeClicked()
    }
}
