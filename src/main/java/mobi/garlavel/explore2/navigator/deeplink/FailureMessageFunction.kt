/*
 * Wraps an ExploreDeeplinkNavigator as a no-argument function. Each invoke calls
 * showFailureMessage on that navigator, so it fits wherever a Function0 is expected.
 */
package mobi.garlavel.explore2.navigator.deeplink

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FailureMessageFunction(obj: ExploreDeeplinkNavigator) : FunctionReferenceImpl(0, obj, ExploreDeeplinkNavigator::class.java, "showFailureMessage", "showFailureMessage()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as ExploreDeeplinkNavigator).showFailureMessage()
    }
}
