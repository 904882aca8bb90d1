/*
 * Maps a requested renderer-factory subclass to a new instance of it through a reified type
 * lookup. It also declares the create step, which each factory implements to build a renderer
 * resource builder of type T.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class CommentsAbstractNativeRendererBuilderFactory<T> {

    companion object {
        /**
         * Matches on the exact class, so any type outside the three listed ones throws
         * IllegalArgumentException. Each call returns a new instance.
         */
        inline fun <reified F : CommentsAbstractNativeRendererBuilderFactory<*>> get(): F =
            when (F::class) {
                VastCommentsRendererFactory::class -> VastCommentsRendererFactory()
                RichMediaCommentsRendererFactory::class -> RichMediaCommentsRendererFactory()
                MrecCommentsRendererFactory::class -> MrecCommentsRendererFactory()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            } as F
    }

    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T
}
