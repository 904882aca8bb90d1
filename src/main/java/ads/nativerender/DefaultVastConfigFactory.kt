/*
 * Builds the default VAST ad builder from its parent factory, then restyles the body, subtitle,
 * title and call-to-action text with the launcher's shared styles and sets the background color to
 * 0.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.LauncherIconResources
import app.ads2.NativeAdResources
import android.content.Context

class DefaultVastConfigFactory : VastDefaultConfigFactory() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // The 0 background color is set whatever isNeedTransparentBackground says, while the
        // parent sets 0 only when that flag is true.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .setBodyTextStyle(LauncherIconResources.textStyleBody)
            .setSubtitleTextStyle(LauncherIconResources.textStyleBoldWhite85)
            .setTitleTextStyle(LauncherIconResources.textStyleRegularWhite85)
            .setCallToActionTextStyle(LauncherIconResources.textStyleBoldWhite)
            .setBackgroundColor(0) // background color
    }
}
