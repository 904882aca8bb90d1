package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import mobi.garlavel.config.ProjectR

/** Base of the single vertical feed placement's builder factories: project resources to a builder of type T. */
abstract class SingleVerticalAbstractRendererBuilderFactory<T> {
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T
}
