package mobi.garlavel.analytics.logs.crash

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

/** The gallery page on screen, as a crash log reports it. */
class ContentInfo(
    val galleryAdapterItem: GalleryAdapterItem,
    val contentId: String?,
    val contentType: String?
)
