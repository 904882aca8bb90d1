/*
 * Supplies one shared InvocationHandler for dynamic proxies whose calls all do nothing and return
 * Unit.
 */
package app.utils

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object NoOpInvocationHandlerHolder {

    val handler: InvocationHandler = NoOpInvocationHandlerHolder.NoOpInvocationHandler

    // Ignores every proxied call and returns Unit
    private object NoOpInvocationHandler : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any {
            return Unit
        }
    }
}
