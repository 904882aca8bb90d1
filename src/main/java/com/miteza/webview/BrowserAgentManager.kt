/*
 * The getter always reports IN_APP as the browser agent, never NATIVE.
 */
package com.miteza.webview

object BrowserAgentManager {
    @JvmStatic
    val browserAgent: BrowserAgent
        get() = BrowserAgent.IN_APP

    enum class BrowserAgent {
        IN_APP, NATIVE
    }
}
