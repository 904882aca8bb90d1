package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context
import mobi.garlavel.config.ProjectR

/** Base of the double vertical feed placement's builder factories: project resources to a builder of type T. */
abstract class DoubleVerticalAbstractRendererBuilderFactory<T> {
    abstract fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean = true): T
}
