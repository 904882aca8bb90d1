/*
 * Enables video timecode scrolling outside variant A, but only when the primary ad network config
 * also allows it.
 */
package app.experiments

import app.ads2.AdNetworks
import mobi.garlavel.app.settings.entities.BaseExperiment

class ScrollVideoTimecodeSettings : BaseExperiment("2024_06_26_scroll_video_timecode_android") {
    /**
     * The start threshold defaults to 10.
     */
    val scrollAvailableFromSec: Long by parameter("scroll_available_from", 10L)

    val isTimecodeEnabled: Boolean
        get() = !isVariantA && AdNetworks.getPrimaryConfig().isScrollVideoTimecodeAvailable()
}
