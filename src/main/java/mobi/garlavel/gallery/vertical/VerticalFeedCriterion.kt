/*
 * Decides from experiment flags and the current config whether the vertical feed is used. It is on
 * when the vertical experiment is on and the horizontal one is off, or when V2 is allowed by both
 * the config and its own experiment.
 */
package mobi.garlavel.gallery.vertical

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

@Singleton
open class VerticalFeedCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    private fun isOnlyVerticalFeedEnabled(): Boolean {
        return appExperimentsHelper.verticalFeed.isVerticalFeedEnabled && !appExperimentsHelper.horizontalFeed.isHorizontalEnabled
    }

    open val isVerticalFeedEnabled: Boolean
        get() = isOnlyVerticalFeedEnabled() || isVerticalFeedV2Enabled

    open val isVerticalFeedV2Enabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isVerticalFeedV2EnabledByConfig
            && appExperimentsHelper.verticalFeedV2.isVerticalFeedV2Enabled
}
