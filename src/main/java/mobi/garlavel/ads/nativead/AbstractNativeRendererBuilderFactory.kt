/*
 * Defines the contract for factories that turn a Context and the project resource table into a
 * native-ad renderer builder of type T. Its companion hands out concrete factories by type. The
 * hint overlay flag defaults to true, so callers that omit it get the hint overlay configured.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class AbstractNativeRendererBuilderFactory<T> {

    abstract fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean = true
    ): T

    companion object {
        // Picks the concrete factory matching the requested type
        inline fun <reified F : AbstractNativeRendererBuilderFactory<*>> get(): F {
            // Matches the exact class of F, so any class not listed, including the abstract
            // CommonNativeRendererBuilderFactory, reaches the else branch and throws
            // IllegalArgumentException. Each call returns a new instance, for example
            // get<MediaViewBinderFactory>() builds a fresh MediaViewBinderFactory.
            return when (F::class) {
                NativeRendererBuilderFactory::class -> NativeRendererBuilderFactory()
                FreeScrollNativeRendererBuilderFactory::class -> FreeScrollNativeRendererBuilderFactory()
                MediaViewBinderFactory::class -> MediaViewBinderFactory()
                RecyclerNativeRendererBuilderFactory::class -> RecyclerNativeRendererBuilderFactory()
                FreeScrollMediaViewBinderFactory::class -> FreeScrollMediaViewBinderFactory()
                CommentsMediaViewBinderFactory::class -> CommentsMediaViewBinderFactory()
                RichMediaViewBinderFactory::class -> RichMediaViewBinderFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
        }
    }
}
