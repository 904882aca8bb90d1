/*
 * Holds an on-switch for every variant except A, a view-count threshold defaulting to 10, and an
 * endpoint.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class PollPopupSettings : BaseExperiment(
    flagKey = "2022_06_06_poll_popup"
) {
    val isEnabled: Boolean get() = !isVariantA()
    val showAtPostition: Long by parameter("n_views", 10L)
    val url: String by parameter("endpoint", "")
}
