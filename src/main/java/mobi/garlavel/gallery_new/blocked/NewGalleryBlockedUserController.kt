package mobi.garlavel.gallery_new.blocked

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.util.ContentUtils

/**
 * While the new gallery is resumed, its pages show whether their author is blocked: on resume the
 * pages of contents from blocked users are drawn again, so a block made meanwhile shows at once,
 * and their ids go to [blockedContentIdsObservable] (the bottom panels disable their buttons).
 */
@GalleryScope
class NewGalleryBlockedUserController @Inject constructor(
    private val contentData: GalleryContentData
) {

    private val blockedContentIds = PublishSubject.create<String>()

    val blockedContentIdsObservable: Observable<String>
        get() = blockedContentIds

    fun attach(adapter: GalleryAdapter) {
        adapter.items.forEachIndexed { position, item ->
            val content = (item as? GalleryAdapterContentItem)?.let {
                runCatching { contentData.getContent(it.contentId) }.getOrNull()
            }
            if (content != null && ContentUtils.isFromBlockedUser(content)) {
                adapter.notifyItemChanged(position)
                blockedContentIds.onNext(content.id)
            }
        }
    }
}
