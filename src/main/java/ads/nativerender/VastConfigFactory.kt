/*
 * Produces fullscreen VAST parameters from the FullNativeAdParams built by VastFullConfigFactory,
 * including its video icon, overlay and hint handling. It then switches the layout to the
 * launcher's fullscreen VAST layout and applies the launcher text and button styles.
 */
package ads.nativerender

import nativeads.FullNativeAdParams
import app.ads2.LauncherIconResources
import app.ads2.NativeAdResources
import android.content.Context

open class VastConfigFactory : VastFullConfigFactory() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): FullNativeAdParams {
        // Returns FullNativeAdParams rather than AdBuilder, matching its parent's NativeRenderer
        // type.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .setLayoutId(LauncherIconResources.fullscreenVastLayout)
            .setBodyTextStyle(LauncherIconResources.textStyleBody)
            .setSubtitleTextStyle(LauncherIconResources.textStyleBoldWhite85)
            .setTitleTextStyle(LauncherIconResources.textStyleRegularWhite85)
            .setCallToActionTextStyle(LauncherIconResources.textStyleBoldWhite)
            .setCallToActionBackground(LauncherIconResources.greyButtonBackground)
    }
}
