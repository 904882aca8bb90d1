package mobi.garlavel.config

/**
 * The ad pieces a project builds: its header-bidding adapters, the native ad renderers of its
 * feed placements and of its comments, and its lazy ad SDK initializers.
 */
interface ProjectAds {
    val headerBiddingAdapters: ProjectHeaderBiddingAdapters
        get() = object : ProjectHeaderBiddingAdapters {}

    val nativeAdRenderers: ProjectNativeAdRenderers
        get() = ProjectNativeAdRenderersImpl

    val commentNativeAdRenderers: ProjectCommentNativeAdRenderers
        get() = object : ProjectCommentNativeAdRenderers {}

    val initializers: ProjectInitializers
        get() = ProjectInitializersImpl
}
