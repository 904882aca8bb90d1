/*
 * Declares an experiment that carries ExoPlayer and Glide cache settings: disk and per-video size
 * limits, download queue limits and one switch per cache, each read through parameter() with a key
 * and a default value.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

open class ExoGlideCacheExperiment : BaseExperiment(id = "2024_14_03_exoplayer_glide_cache") {
    open val exoCacheDiskLimitKb: Long by parameter("exo_cache_disk_limit", 2_500_000L) // 2.5 Gb
    open val cacheOneVideoLimitKb: Long by parameter("cache_one_video_limit", 1024L * 2L) // 2.0 Mb
    open val downloadQueueFetchLimit: Long by parameter("download_queue_fetch_limit", 2L)
    open val downloadQueuePreFetchLimit: Long by parameter("download_queue_pre_fetch_limit", 3L)

    open val exoCacheEnabled: Boolean by parameter("exo_cache_enabled", true)

    open val glideCacheEnabled: Boolean by parameter("glide_cache_enabled", true)

    /**
     * True whenever isVariantA() is false; none of the parameters above depend on this check.
     */
    open fun isExpEnabled(): Boolean = !isVariantA()

    private companion object
}
