package mobi.garlavel.config

/**
 * The ad pieces a project builds: its header-bidding adapters and the native ad renderers of its
 * feed placements.
 */
interface ProjectAds {
    val headerBiddingAdapters: ProjectHeaderBiddingAdapters
        get() = object : ProjectHeaderBiddingAdapters {}

    val nativeAdRenderers: ProjectNativeAdRenderers
        get() = ProjectNativeAdRenderersImpl
}
