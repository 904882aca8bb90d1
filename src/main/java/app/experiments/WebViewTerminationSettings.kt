/*
 * Holds six boolean switches for how web views handle render process loss, hangs and render
 * priority, each read from its own remote key.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.ExperimentSettings

class WebViewTerminationSettings :
    ExperimentSettings(
        name = "03_09_2023_termination_handling_v3",
    ) {

    /**
     * Three switches default to true (this one, change_render_priority and
     * waived_webview_in_background); the other three default to false.
     */
    val renderProcessGoneBySdk by parameter(key = "render_gone_by_sdk", defaultValue = true)
    val webViewDestroyLikeVungleEnabled by parameter(key = "web_destroy_like_vungle", defaultValue = false)
    val hungTerminate by parameter(key = "hung_terminate", defaultValue = false)
    val changeRenderPriority by parameter(key = "change_render_priority", defaultValue = true)
    val webViewImportantPriority by parameter(key = "important_priority", defaultValue = false)
    val waivedWebviewInBackground by parameter(key = "waived_webview_in_background", defaultValue = true)

    /**
     * True for every variant other than A.
     */
    fun isNotVariantA(): Boolean {
        return !isVariantA
    }

    companion object
}
