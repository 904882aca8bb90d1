package mobi.garlavel.comments.nativeads.nativeplacer

/**
 * A placer where attaching and detaching do nothing, so no ads are placed.
 */
class FakeNativeAdsCommentsPlacer<T> : NativeAdsPlacer<T> {
    override var cacheSize: Int = 1

    override fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>) {

    }

    override fun detach() {
    }
}
