/*
 * Reads thread id lists for several executors from experiment parameters, next to fixed thread
 * counts. Every getter parses its parameter string again through parseThreadIds on each call. A
 * parameter still at the placeholder default yields an empty list.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class ExecutorThreadsConfig :
    Experiment("01_11_23_extra_fetch_threads") {

    /**
     * Plain constants, not parameters, so the assigned group never changes them.
     */
    val mainThreads = 4

    val glideThreads = 3

    val networkThreads = 3

    val backupThreads = 3

    /**
     * Declared above the delegates because their initializers read it, and class properties
     * initialize in declaration order.
     */
    private val defaultParams = "emptyParams"

    private val computationExecutorParams by parameter("computation_executor", defaultParams)

    private val glideDiskAnimationParams by parameter("glide_animation_executor", defaultParams)

    private val glideDiskExecutorParams by parameter("glide_disk_executor", defaultParams)

    private val glideNetworkExecutorParams by parameter("glide_network_executor", defaultParams)

    private val contentExecutorParams by parameter("content_executor", defaultParams)

    private val networkExecutorParams by parameter("network_executor", defaultParams)

    private val adsNetworkExecutor by parameter("ads_executor", defaultParams)

    fun getComputationThreadIds(): List<Int> = parseThreadIds(computationExecutorParams)

    fun getGlideAnimationThreadIds(): List<Int> = parseThreadIds(glideDiskAnimationParams)

    fun getGlideDiskThreadIds(): List<Int> = parseThreadIds(glideDiskExecutorParams)

    fun getGlideNetworkThreadIds(): List<Int> = parseThreadIds(glideNetworkExecutorParams)

    fun getContentThreadIds(): List<Int> = parseThreadIds(contentExecutorParams)

    fun getNetworkThreadIds(): List<Int> = parseThreadIds(networkExecutorParams)

    fun getAdsThreadIds(): List<Int> = parseThreadIds(adsNetworkExecutor)

    fun isExperimentEnabled(): Boolean = !isVariantA()

    // Parses a comma-separated list of ints; the placeholder or malformed input yields an empty list.
    private fun parseThreadIds(value: String): List<Int> {
        if (value == defaultParams) return emptyList()
        return try {
            // No trimming is done: "1,2,3" gives [1, 2, 3], but "1, 2" fails on " 2" and the whole
            // result becomes empty.
            value.split(",").map(String::toInt)
        } catch (ignored: Exception) {
            listOf()
        }
    }
}
