package co.`milavia`.bricks.ads.util

import android.os.Bundle

/**
 * The bundle's values by key (none for a null bundle); keys whose value is null are left out.
 */
fun Bundle?.getMap(): Map<String, Any> {
    this ?: return emptyMap()
    return keySet().mapNotNull { key -> get(key)?.let { key to it } }.toMap()
}
