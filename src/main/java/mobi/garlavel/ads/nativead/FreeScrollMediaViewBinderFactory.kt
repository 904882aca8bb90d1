/*
 * Builds the free-scroll video binder from MediaViewBinderFactory's full configuration, including
 * its hint flag handling. It then adds a report icon view and drawable and switches the main
 * layout to the free-scroll layout.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import com.mopub.nativeads.MediaViewBinder
import mobi.garlavel.config.ProjectR

class FreeScrollMediaViewBinderFactory : AbstractNativeRendererBuilderFactory<MediaViewBinder.Builder>() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): MediaViewBinder.Builder =
        MediaViewBinderFactory().create(context, resources, isHintOverlayEnabled)
            .setReportIconViewId(resources.verticalScrollReportIconViewId)
            .setReportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
            .mainLayoutId(resources.nativeAdVastFreeScrollLayout)
}
