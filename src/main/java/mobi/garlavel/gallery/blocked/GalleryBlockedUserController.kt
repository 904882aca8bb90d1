package mobi.garlavel.gallery.blocked

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.GalleryAdapter
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.util.ContentUtils

/**
 * While the gallery is resumed, its pages show whether their author is blocked: on resume the
 * pages of contents from blocked users are drawn again, so a block made meanwhile (on a profile)
 * shows at once.
 */
@GalleryScope
class GalleryBlockedUserController @Inject constructor(
    private val contentData: GalleryContentData
) {

    private var adapter: GalleryAdapter? = null

    fun attach(adapter: GalleryAdapter?) {
        this.adapter = adapter ?: return
        adapter.items.forEachIndexed { position, item ->
            val content = (item as? mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem)?.let {
                runCatching { contentData.getContent(it.contentId) }.getOrNull()
            }
            if (content != null && ContentUtils.isFromBlockedUser(content)) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    fun detach() {
        adapter = null
    }
}
