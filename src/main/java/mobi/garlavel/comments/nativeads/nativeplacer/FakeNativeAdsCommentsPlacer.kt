/*
 * No-op placer: it only stores a cache size, starting at 1, and ignores attach and detach, so it
 * places no ads.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

class FakeNativeAdsCommentsPlacer<T> : NativeAdsPlacer<T> {
    private var cacheSize: Int = 1

    override fun getCacheSize() = cacheSize

    override fun setCacheSize(cacheSize: Int) {
        this.cacheSize = cacheSize
    }

    override fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>) {

    }

    override fun detach() {
    }
}
