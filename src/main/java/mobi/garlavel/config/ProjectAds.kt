package mobi.garlavel.config

/**
 * The ad pieces a project builds: its header-bidding adapters.
 */
interface ProjectAds {
    val headerBiddingAdapters: ProjectHeaderBiddingAdapters
        get() = object : ProjectHeaderBiddingAdapters {}
}
