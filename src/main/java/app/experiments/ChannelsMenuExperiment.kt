/*
 * Holds the menu-with-channels experiment on the standard variants. Its parameters control whether
 * the trending and recent channel lists appear, the trending list size, an onboarding video and
 * the map card. Each value falls back to its own default.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class ChannelsMenuExperiment : Experiment(
    id = "2024_05_16_new_menu_with_channels_android",
    variants = Experiment.standardVariants()
) {
    val isTrendingChannelsEnabled: Boolean by parameter(
        key = "show_trending_channels",
        default = true
    )

    val isRecentChannelsEnabled: Boolean by parameter(
        key = "show_recent_channels",
        default = false
    )

    /**
     * A Long read from menu_channels_limit_max, with a default of 20.
     */
    val trendingChannelsLimit: Long by parameter(
        key = "menu_channels_limit_max",
        default = 20L
    )

    val onboardingVideoUrl: String by parameter(
        key = "onboarding_video_url",
        default = ""
    )

    /**
     * Read from map_in_menu with a default of true. The map card therefore counts as disabled
     * unless the parameter supplies false.
     */
    val isMapCardInMenuDisabled: Boolean by parameter(
        key = "map_in_menu",
        default = true
    )

    /**
     * The type is inferred as Boolean from the negation.
     */
    val isNotVariantA
        get() = !isVariantA
}
