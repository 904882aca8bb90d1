package co.milavia.bricks.utils.bundle

import android.os.Bundle

fun createBundle(block: BundleBuilder.() -> Unit): Bundle = BundleBuilder().apply(block).bundle

/**
 * The value under [key], or [default]'s when the bundle is null or has no value there.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Bundle?.safeGet(key: String, default: () -> T?): T? {
    val value = this?.get(key) ?: return default()
    return value as T?
}
