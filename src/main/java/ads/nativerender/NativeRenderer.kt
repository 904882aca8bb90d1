/*
 * Declares the base type for layout-builder factories and a lookup that maps a requested factory
 * type to a fresh instance. Callers then call create on that instance to get the builder.
 */
package ads.nativerender

import android.content.Context
import app.ads2.NativeAdResources

abstract class NativeRenderer<T> {
    /**
     * isHintOverlayEnabled defaults to true, so callers that omit it get true;
     * isNeedTransparentBackground has no default and must be passed.
     */
    abstract fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean = true,
        isNeedTransparentBackground: Boolean
    ): T

    companion object {
        // Instantiates the renderer that matches the requested type.
        inline fun <reified T : NativeRenderer<*>> nativeAdBuilder(): T = when (T::class) {
            // Matching compares KClass values exactly, so a subclass of a listed factory falls to
            // else and throws; each call builds a new instance.
            VastDefaultConfigFactory::class -> VastDefaultConfigFactory()
            VastFullConfigFactory::class -> VastFullConfigFactory()
            InHouseVastFactory::class -> InHouseVastFactory()
            NativeAdDefaultConfigFactory::class -> NativeAdDefaultConfigFactory()
            DefaultVastConfigFactory::class -> DefaultVastConfigFactory()
            VastConfigFactory::class -> VastConfigFactory()
            VastNimbusConfigFactory::class -> VastNimbusConfigFactory()
            PrebidFullscreenFactory::class -> PrebidFullscreenFactory()
            NimbusFullscreenFactory::class -> NimbusFullscreenFactory()
            PrebidNativeAdFactory::class -> PrebidNativeAdFactory()
            NimbusNativeAdFactory::class -> NimbusNativeAdFactory()
            else -> throw IllegalArgumentException("unsupported param = ${T::class.simpleName}")
        } as T
    }
}
