/*
 * Takes the in-house VAST builder from InHouseVastFactory and changes only the subtitle style, to
 * the launcher's bold white style, leaving the layout, header and background as the parent sets
 * them.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.LauncherIconResources
import app.ads2.NativeAdResources
import android.content.Context

open class VastNimbusConfigFactory : InHouseVastFactory() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .setSubtitleTextStyle(LauncherIconResources.textStyleBoldWhite85)
    }
}
