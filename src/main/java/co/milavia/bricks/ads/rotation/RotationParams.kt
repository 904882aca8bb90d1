package co.`milavia`.bricks.ads.rotation

/**
 * Timings and limits of a banner rotation view.
 *
 * @param refreshIntervalInMillis a pause longer than this drops every loaded ad; 0 turns it off
 * @param rotationRateInMillis how long a shown ad stays before the next one replaces it
 * @param maxControllersCount number of ad slots that load and show in turn
 * @param maxConcurrentlyLoads slots that may load at the same time
 * @param maxLoadTriesCount tries before a failed slot waits a rotation period; Int.MAX_VALUE is endless
 * @param retryRateMillis delay of a retry after a failed load; 0 or less retries at once
 */
data class RotationParams(
    val rotationType: RotationType,
    val refreshIntervalInMillis: Long,
    val rotationRateInMillis: Long,
    val maxControllersCount: Int,
    val maxConcurrentlyLoads: Int,
    val maxLoadTriesCount: Int,
    val isUnderDebug: Boolean,
    val retryRateMillis: Long
)
