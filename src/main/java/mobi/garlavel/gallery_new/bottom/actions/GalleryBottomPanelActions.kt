/*
 * Routes each bottom-panel tap by the page's adapter item. An item that is a
 * GalleryAdapterFakeSmileProvider goes to the native-ad actions. Any other item goes to the
 * content actions, but only when the container holds a content.
 */
package mobi.garlavel.gallery_new.bottom.actions

import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider
import mobi.garlavel.gallery.content.GalleryItemContainer

/** The gallery's bottom panel buttons for the page on screen: a content's actions, or an ad page's. */
class GalleryBottomPanelActions @Inject constructor(
    private val contentActions: ContentBottomPanelActions,
    private val nativeAdItemActions: NativeAdItemBottomPanelActions
) {

    fun makeSmile(container: GalleryItemContainer): Boolean {
        val item = container.adapterItem
        if (item is GalleryAdapterFakeSmileProvider) return nativeAdItemActions.makeSmile(item)
        // A container with no content does nothing and returns false, the same answer as when
        // sign-in was needed.
        return container.content?.let { contentActions.makeSmile(it) } ?: false
    }

    fun makeUnsmile(container: GalleryItemContainer): Boolean {
        val item = container.adapterItem
        if (item is GalleryAdapterFakeSmileProvider) return nativeAdItemActions.makeUnsmile(item)
        return container.content?.let { contentActions.makeUnsmile(it) } ?: false
    }

    /**
     * Comments have no ad branch: they open only when the container holds a content.
     */
    fun openComments(container: GalleryItemContainer) {
        container.content?.let { contentActions.openComments(it) }
    }

    fun openShare(container: GalleryItemContainer) {
        // An ad item opens the ad sheet even when the container also holds a content.
        if (container.adapterItem is GalleryAdapterFakeSmileProvider) nativeAdItemActions.openShare()
        else container.content?.let { contentActions.openShare(it) }
    }
}
