package mobi.garlavel.gallery_new.ux

/**
 * The double native ad page's holder of the new feed (NewGalleryModule's
 * provideDoubleNativeAdProvider, as its checked-in factory shows); its only taker is
 * DoubleNativeAdViewController.
 */
class DoubleNativeAdHolderProvider
