package mobi.garlavel.gallery_new.items.controllers.nativead

/**
 * The native ad page's holder of the new feed (NewGalleryModule's provideNativeAdProvider, as its
 * checked-in factory shows); its only taker, another version's NewNativeAdViewController, is out.
 */
class NativeAdHolderProvider
