/*
 * Base type for the reply builder classes. create turns a Context and a set of NativeAdResources
 * into a configured T, and of() maps a requested subclass type to a new instance of that subclass.
 */
package app.ads.replies

import android.content.Context
import app.ads2.NativeAdResources

abstract class ReplyBuilderFactory<T> {
    /**
     * isHintOverlayEnabled defaults to true, and overrides inherit that default. A caller that
     * names only isNeedTransparentBackground therefore gets the hint overlay enabled.
     */
    abstract fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean
    ): T

    companion object {
        // Picks the builder factory instance matching the requested type.
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T : ReplyBuilderFactory<*>> of(): T {
            // The match is on the exact class, so a subclass of the open ReplyItemViewBuilder
            // would fall through to the exception. For example, of<VastRepliesBuilder>() returns a
            // new VastRepliesBuilder on every call.
            val factory: ReplyBuilderFactory<*> = when (T::class) {
                VastRepliesBuilder::class -> VastRepliesBuilder()
                MitezaRepliesBuilder::class -> MitezaRepliesBuilder()
                ReplyItemViewBuilder::class -> ReplyItemViewBuilder()
                PrebidVastReplyBuilder::class -> PrebidVastReplyBuilder()
                else -> throw IllegalArgumentException("unsupported param = ${T::class.simpleName}")
            }
            // The cast holds because each branch creates an instance of exactly the class it
            // matched.
            return factory as T
        }
    }
}
