/*
 * Takes the builder from InHouseVastFactory with the same arguments, then adds the rich-media
 * double-VAST layout and fullscreen.
 */
package ads.factory

import ads.nativerender.InHouseVastFactory
import android.content.Context
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

class RichMediaDoubleVastAdFactory : InHouseVastFactory() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): AdBuilder {
        // Named arguments forward every flag unchanged. The two setters run after the parent's
        // chain, so their values are the last ones given.
        return super.create(
            context = context,
            resources = resources,
            isHintOverlayEnabled = isHintOverlayEnabled,
            isNeedTransparentBackground = isNeedTransparentBackground
        )
            .setLayoutId(R.layout.rich_media_native_ad_double_vast)
            .setFullscreenEnabled(true)
    }
}
