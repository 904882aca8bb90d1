/*
 * Extends the Nimbus native ad factory for fullscreen use: it takes the parent's builder, with its
 * overlay, hint and transparency handling, then switches to the fullscreen Nimbus layout and the
 * launcher text styles.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.LauncherIconResources
import app.ads2.NativeAdResources
import android.content.Context
import mobi.garlavel.R

class NimbusFullscreenFactory : NimbusNativeAdFactory() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // setLayoutId runs after the layout given to the parent's AdBuilder constructor, and the
        // grey button background follows the parent's stroke background.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .setLayoutId(R.layout.fullscreen_vast_nimbus)
            .setBodyTextStyle(LauncherIconResources.textStyleBody)
            .setSubtitleTextStyle(LauncherIconResources.textStyleBoldWhite85)
            .setTitleTextStyle(LauncherIconResources.textStyleRegularWhite85)
            .setCallToActionTextStyle(LauncherIconResources.textStyleBoldWhite)
            .setCallToActionBackground(LauncherIconResources.greyButtonBackground)
    }
}
