/*
 * Declares a generic factory that turns a Context and NativeAdResources into some styled object T;
 * callers may omit the hint-overlay flag, which defaults to true, but must pass the transparency
 * flag.
 */
package app.ads.style

import android.content.Context
import app.ads2.NativeAdResources

abstract class AdStyleFactory<T> {
    abstract fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean
    ): T

    companion object
}
