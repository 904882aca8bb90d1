package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import mobi.garlavel.config.ProjectR

/** Base of the single horizontal feed placement's builder factories: project resources to a builder. */
abstract class SingleHorizontalAbstractRendererBuilderFactory<out T : Any> {

    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        /** A new factory of the requested class; classes not listed throw IllegalArgumentException. */
        inline fun <reified F : SingleHorizontalAbstractRendererBuilderFactory<*>> get(): F =
            when (F::class) {
                DefaultNativeFactory::class -> DefaultNativeFactory()
                DefaultNativeWhiteFactory::class -> DefaultNativeWhiteFactory()
                MediaViewFactory::class -> MediaViewFactory()
                RichMediaViewFactory::class -> RichMediaViewFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
    }
}
