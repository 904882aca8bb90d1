/*
 * Generic contract that turns NativeAdResources into an ad builder of type T, with the hint
 * overlay on by default.
 */
package ads.factory

import android.content.Context
import app.ads2.NativeAdResources

abstract class BaseAdFactory<T> {

    abstract fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean
    ): T

    companion object
}
