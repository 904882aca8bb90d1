package mobi.garlavel.ads.headerbidding.engine_v3

import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.miteza.waterfall.impl.WaterfallImpl
import javax.inject.Inject

/**
 * The waterfall loader of the app's in-house native repositories: it has no waterfall of its own
 * and hands each request to its down source, the header-bidding controller of the manager attached
 * now; with none attached the waterfall is empty.
 */
class NativeWaterfallLoaderDelegate @Inject constructor() : NativeWaterfallLoader() {

    override fun loadWaterfall(listener: Listener) {
        keywordsDownSource?.loadWaterfall(listener) ?: listener.onWaterfallLoaded(WaterfallImpl {})
    }
}
