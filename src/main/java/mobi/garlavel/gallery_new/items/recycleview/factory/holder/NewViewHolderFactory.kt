/*
 * Turns each page kind of the new gallery's list into a view holder. Every plain create method
 * hands one controller Provider to a shared helper, which takes a controller from it and inflates
 * that controller's layout against the given parent. The factory keeps no state besides the
 * inflater and the providers, so its methods can be called in any order, and each call builds a
 * new holder. The native ad page is the only kind that bypasses the helper, because its holder
 * also carries the ad's view type and renderer.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.base.GalleryViewItem
import mobi.garlavel.gallery_new.items.controllers.NewEmptyViewController
import mobi.garlavel.gallery_new.items.controllers.NewGifContentViewController
import mobi.garlavel.gallery_new.items.controllers.NewPosterContentViewController
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoContentViewController
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController
import mobi.garlavel.gallery_new.items.controllers.report.NewReportViewController
import mobi.garlavel.gallery_new.items.elements.announce.NewCollectiveAnnounceViewController
import mobi.garlavel.gallery_new.items.elements.explain.unreads.NewElementExplainUnreadsViewController
import mobi.garlavel.gallery_new.items.elements.map.NewElementsMapViewController
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController
import mobi.garlavel.gallery_new.items.elements.openchats.NewElementsOpenChatsV2ViewController
import mobi.garlavel.gallery_new.items.elements.profile.NewElementCreateProfileViewController
import mobi.garlavel.gallery_new.items.elements.smile.NewElementAskToSmileViewController
import mobi.garlavel.gallery_new.items.elements.studio.NewElementUploadContentViewController
import mobi.garlavel.gallery_new.items.elements.trandingcomments.NewElementsTrendingCommentsViewController
import mobi.garlavel.gallery_new.items.elements.users.top.creators.NewElementTopCreatorsViewController
import mobi.garlavel.gallery_new.items.elements.users.top.users.NewElementTopUsersViewController
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.NewNativeAdViewHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds one page of the new gallery per call: a controller from its Provider and a view inflated
 * from that controller's layout, as the older pager's ViewHolderFactory does.
 */
@GalleryScope
class NewViewHolderFactory @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val posterContentViewControllerProvider: Provider<NewPosterContentViewController>,
    private val gifContentViewControllerProvider: Provider<NewGifContentViewController>,
    private val exoContentViewControllerProvider: Provider<NewExoContentViewController>,
    private val reportViewControllerProvider: Provider<NewReportViewController>,
    private val nativeAdViewControllerProvider: Provider<NewNativeAdViewController>,
    private val emptyViewControllerProvider: Provider<NewEmptyViewController>,
    private val elementsOpenChatsV2ViewControllerProvider: Provider<NewElementsOpenChatsV2ViewController>,
    private val elementsTrendingCommentsViewControllerProvider: Provider<NewElementsTrendingCommentsViewController>,
    private val elementAskToSmileViewControllerProvider: Provider<NewElementAskToSmileViewController>,
    private val elementCreateProfileViewControllerProvider: Provider<NewElementCreateProfileViewController>,
    private val elementUploadContentViewControllerProvider: Provider<NewElementUploadContentViewController>,
    private val elementTopUsersViewControllerProvider: Provider<NewElementTopUsersViewController>,
    private val elementTopCreatorsViewControllerProvider: Provider<NewElementTopCreatorsViewController>,
    private val collectiveAnnounceViewControllerProvider: Provider<NewCollectiveAnnounceViewController>,
    private val elementsMapViewControllerProvider: Provider<NewElementsMapViewController>,
    private val elementExplainUnreadsViewControllerProvider: Provider<NewElementExplainUnreadsViewController>,
    private val elementsEmailVerificationViewControllerProvider: Provider<NewElementsEmailVerificationViewController>
) {

    // The layout comes from the controller itself, so the holder's view always matches the
    // controller it is paired with.
    private fun inflateView(viewController: GalleryViewItem, root: ViewGroup): View {
        // The parent only lends its layout params here, and attachToRoot is false so the view is
        // left unattached for the list to add when it shows the holder.
        return layoutInflater.inflate(viewController.layoutId, root, false)
    }

    // Shared path of every plain page kind. The `out` variance lets a Provider of any
    // GalleryViewItem subtype be passed in.
    private fun createHolderFromProvider(
        viewControllerProvider: Provider<out GalleryViewItem>,
        root: ViewGroup
    ): NewGalleryItemViewHolder {
        // The controller is taken before inflating because its layoutId decides which layout is
        // used.
        val viewController = viewControllerProvider.get()
        // The holder pairs this controller with the view inflated from the controller's own
        // layout.
        return NewGalleryItemViewHolder(viewController, inflateView(viewController, root))
    }

    // Each of these one-line methods names the provider of one page kind. Which method a given
    // view type calls is decided by the caller, not by this factory.
    fun createImageHolder(root: ViewGroup) = createHolderFromProvider(posterContentViewControllerProvider, root)

    fun createGifContentHolder(root: ViewGroup) = createHolderFromProvider(gifContentViewControllerProvider, root)

    fun createExoContentHolder(root: ViewGroup) = createHolderFromProvider(exoContentViewControllerProvider, root)

    fun createElementsEmailVerification(root: ViewGroup) = createHolderFromProvider(elementsEmailVerificationViewControllerProvider, root)

    fun createElementMapsHolder(root: ViewGroup) = createHolderFromProvider(elementsMapViewControllerProvider, root)

    fun createElementExplainUnreads(root: ViewGroup) = createHolderFromProvider(elementExplainUnreadsViewControllerProvider, root)

    fun createElementAskToSmile(root: ViewGroup) = createHolderFromProvider(elementAskToSmileViewControllerProvider, root)

    fun createElementCreateProfile(root: ViewGroup) = createHolderFromProvider(elementCreateProfileViewControllerProvider, root)

    fun createElementUploadContent(root: ViewGroup) = createHolderFromProvider(elementUploadContentViewControllerProvider, root)

    fun createElementUsersTopHolder(root: ViewGroup) = createHolderFromProvider(elementTopUsersViewControllerProvider, root)

    fun createElementTopCreators(root: ViewGroup) = createHolderFromProvider(elementTopCreatorsViewControllerProvider, root)

    fun createElementsOpenChatsV2Holder(root: ViewGroup) = createHolderFromProvider(elementsOpenChatsV2ViewControllerProvider, root)

    // Same helper as the others; only the line is wrapped.
    fun createElementsTrendingCommentsRequest(root: ViewGroup) =
        createHolderFromProvider(elementsTrendingCommentsViewControllerProvider, root)

    fun createCollectiveAnnounce(root: ViewGroup) = createHolderFromProvider(collectiveAnnounceViewControllerProvider, root)

    /** Also the fallback of NewGalleryItemHolderFactory for unknown types. */
    fun createEmptyHolder(root: ViewGroup) = createHolderFromProvider(emptyViewControllerProvider, root)

    /** The native ad page, with the renderer of its ad type (none while the placer places no ads). */
    fun createAdNativeHolder(root: ViewGroup, adViewType: Int, renderer: NativeAdRenderer<*>?): NewGalleryItemViewHolder {
        // Built without the shared helper because NewNativeAdViewHolder also needs adViewType and
        // renderer. The controller is still taken first so that its layoutId drives the inflation.
        val viewController = nativeAdViewControllerProvider.get()
        // The renderer is passed through unchanged, even when it is null. The return type is
        // widened to NewGalleryItemViewHolder, so callers handle ad pages like any other page.
        return NewNativeAdViewHolder(viewController, inflateView(viewController, root), adViewType, renderer)
    }

    // The report page follows the same path as the content pages.
    fun createReportHolder(root: ViewGroup) = createHolderFromProvider(reportViewControllerProvider, root)
}
