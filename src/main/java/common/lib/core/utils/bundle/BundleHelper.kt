package common.lib.core.utils.bundle

import android.os.Bundle

/**
 * Reads a value of a bundle with its default, and makes a fragment's arguments bundle of its
 * arguments class.
 */
object BundleHelper {

    /** A fragment's arguments, written under their keys. */
    interface Args {
        fun writeTo(bundle: Bundle)
    }

    @JvmStatic
    fun toBundle(args: Args): Bundle = Bundle().also { args.writeTo(it) }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun <T> getValue(bundle: Bundle, key: String, defaultValue: T): T =
        if (bundle.containsKey(key)) bundle.get(key) as T else defaultValue
}
