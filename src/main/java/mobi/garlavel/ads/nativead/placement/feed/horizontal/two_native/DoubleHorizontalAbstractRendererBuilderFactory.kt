/*
 * Defines the base type for factories that build renderer resources for double horizontal feed
 * placements, plus a lookup that maps a factory type to a new instance.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import mobi.garlavel.config.ProjectR

abstract class DoubleHorizontalAbstractRendererBuilderFactory<out T : Any> {

    /**
     * Callers that leave out isHintOverlayEnabled get true.
     */
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T

    companion object {
        /**
         * Each call builds a new factory, and a type not listed here throws
         * IllegalArgumentException naming it.
         */
        inline fun <reified F : DoubleHorizontalAbstractRendererBuilderFactory<*>> get(): F {
            val factory: DoubleHorizontalAbstractRendererBuilderFactory<*> = when (F::class) {
                DoubleMRECFactory::class -> DoubleMRECFactory()
                SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
                SingleMrecFactory::class -> SingleMrecFactory()
                DoubleVastFactory::class -> DoubleVastFactory()
                SingleVastFactory::class -> SingleVastFactory()
                DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
                SingleRichMedia::class -> SingleRichMedia()
                else -> throw IllegalArgumentException("unsupported param = ${F::class.simpleName}")
            }
            // The cast holds because each branch constructs exactly the class it matched.
            return factory as F
        }
    }
}
