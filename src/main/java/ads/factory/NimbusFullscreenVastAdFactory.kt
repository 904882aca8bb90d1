/*
 * Reuses the standard Nimbus VAST builder, then switches it to a fullscreen layout with
 * launcher-icon styles.
 */
package ads.factory

import android.content.Context
import app.ads2.LauncherIconResources
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

open class NimbusFullscreenVastAdFactory : NimbusVastAdFactory() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // The parent's chain runs first and honors every flag. These setters come after it, so
        // their layout, text styles and button background are the last values given to the
        // builder.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .setLayoutId(R.layout.fullscreen_vast_nimbus)
            .setTextStyle(LauncherIconResources.textStyleSmallWhite60)
            .setTextStyleTinyWhite50(LauncherIconResources.textStyleBoldWhite85)
            .setTextStyleBoldWhiteSmall(LauncherIconResources.textStyleRegularWhite85)
            .setTextStyleBold(LauncherIconResources.textStyleBoldWhite)
            .setStrokeButtonBackground(LauncherIconResources.greyButtonBackground)
    }
}
