/*
 * Creates gallery RecyclerView holders. Each public method takes a controller from its Provider,
 * inflates the layout named by the controller's layoutId into the given parent without attaching
 * it, and wraps controller and view in a holder. Most methods share createHolderFromProvider and
 * return a plain GalleryItemViewHolder. The native ad and report methods repeat the same steps to
 * return NativeAdViewHolder and ReportViewHolder. The dispatching factories in this package call
 * these methods by view type.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.announce.CollectiveAnnounceViewController
import mobi.garlavel.gallery.items.base.GalleryViewItem
import mobi.garlavel.gallery.items.controllers.EmptyViewController
import mobi.garlavel.gallery.items.controllers.GifContentViewController
import mobi.garlavel.gallery.items.controllers.PosterContentViewController
import mobi.garlavel.gallery.items.controllers.YoutubeVideoContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoAVContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoCopyrightAVContentViewController
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController
import mobi.garlavel.gallery.items.controllers.report.ReportViewController
import mobi.garlavel.gallery.items.elements.explain.unreads.ElementExplainUnreadsViewController
import mobi.garlavel.gallery.items.elements.map.ElementsMapViewController
import mobi.garlavel.gallery.items.elements.openchats.ElementsOpenChatsV2ViewController
import mobi.garlavel.gallery.items.elements.profile.ElementCreateProfileViewController
import mobi.garlavel.gallery.items.elements.smile.ElementAskToSmileViewController
import mobi.garlavel.gallery.items.elements.studio.ElementUploadContentViewController
import mobi.garlavel.gallery.items.elements.trandingcomments.ElementsTrendingCommentsViewController
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTopCreatorsViewController
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.gallery.items.recycleview.holder.NativeAdViewHolder
import mobi.garlavel.gallery.items.recycleview.holder.ReportViewHolder
import mobi.garlavel.onboarding.ifunnyx.element.ElementGarlaVelXTransitionViewController

/**
 * Controllers are injected as Providers, and get() is called once per holder creation, so the
 * bindings' scopes decide whether holders share a controller. The single LayoutInflater serves
 * every method.
 */
@GalleryScope
class ViewHolderFactory @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val nativeAdViewControllerProvider: Provider<NativeAdViewController>,
    private val reportViewControllerProvider: Provider<ReportViewController>,
    private val posterContentViewControllerProvider: Provider<PosterContentViewController>,
    private val gifContentViewControllerProvider: Provider<GifContentViewController>,
    private val exoContentViewControllerProvider: Provider<ExoContentViewController>,
    private val exoAVContentViewControllerProvider: Provider<ExoAVContentViewController>,
    private val exoCopyrightAVContentViewControllerProvider: Provider<ExoCopyrightAVContentViewController>,
    private val youtubeVideoContentViewControllerProvider: Provider<YoutubeVideoContentViewController>,
    private val emptyViewControllerProvider: Provider<EmptyViewController>,
    private val elementsOpenChatsV2ViewControllerProvider: Provider<ElementsOpenChatsV2ViewController>,
    private val elementsEmailVerificationViewControllerProvider: Provider<ElementsEmailVerificationViewController>,
    private val elementsTrendingCommentsViewControllerProvider: Provider<ElementsTrendingCommentsViewController>,
    private val elementAskToSmileViewController: Provider<ElementAskToSmileViewController>,
    private val elementUsersTopViewControllerProvider: Provider<ElementTopUsersViewController>,
    private val elementExplainUnreadsViewController: Provider<ElementExplainUnreadsViewController>,
    private val elementMapViewControllerProvider: Provider<ElementsMapViewController>,
    private val elementCreateProfileViewControllerProvider: Provider<ElementCreateProfileViewController>,
    private val elementUploadContentViewControllerProvider: Provider<ElementUploadContentViewController>,
    private val elementTopCreatorsViewControllerProvider: Provider<ElementTopCreatorsViewController>,
    private val elementIfunnyxTransitionControllerProvider: Provider<ElementGarlaVelXTransitionViewController>,
    private val collectiveAnnounceViewControllerProvider: Provider<CollectiveAnnounceViewController>
) {

    // attachToRoot is false because RecyclerView attaches holder views itself. The parent is
    // passed only so that the layout's root LayoutParams are resolved against it.
    private fun inflateView(viewController: GalleryViewItem, root: ViewGroup): View {
        return layoutInflater.inflate(viewController.layoutId, root, false)
    }

    // The generic path for all holders without a special subclass. Provider<out GalleryViewItem>
    // accepts a provider of any controller subtype, so one helper covers every plain element and
    // content holder.
    private fun createHolderFromProvider(
        viewControllerProvider: Provider<out GalleryViewItem>,
        root: ViewGroup
    ): GalleryItemViewHolder {
        // The controller must be obtained before inflation, because the layout id comes from it.
        val viewController = viewControllerProvider.get()
        val view = inflateView(viewController, root)
        return GalleryItemViewHolder(viewController, view)
    }

    // Uses the same steps as createHolderFromProvider but keeps the concrete
    // NativeAdViewController type for the NativeAdViewHolder constructor. GalleryItemHolderFactory
    // uses it for view type 600.
    fun createAdNativeHolder(root: ViewGroup): GalleryItemViewHolder {
        val viewController = nativeAdViewControllerProvider.get()
        val view = inflateView(viewController, root)
        return NativeAdViewHolder(viewController, view)
    }

    // ExtraViewHolderFactory calls this for view type 401, the only extra item type.
    fun createCollectiveAnnounce(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(collectiveAnnounceViewControllerProvider, root)
    }

    // ExtraElementsViewHolderFactory calls this for view type 304.
    fun createElementAskToSmile(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementAskToSmileViewController, root)
    }

    // Used for view type 306.
    fun createElementCreateProfile(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementCreateProfileViewControllerProvider, root)
    }

    // Used for view type 305.
    fun createElementExplainUnreads(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementExplainUnreadsViewController, root)
    }

    // Used for view type 302.
    fun createElementMapsHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementMapViewControllerProvider, root)
    }

    // Used for view type 308.
    fun createElementTopCreators(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementTopCreatorsViewControllerProvider, root)
    }

    // Used for view type 307.
    fun createElementUploadContent(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementUploadContentViewControllerProvider, root)
    }

    // Used for view type 303.
    fun createElementUsersTopHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementUsersTopViewControllerProvider, root)
    }

    // Used for view type 300.
    fun createElementsEmailVerification(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementsEmailVerificationViewControllerProvider, root)
    }

    // Used for view type 309.
    fun createElementsOpenChatsV2Holder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementsOpenChatsV2ViewControllerProvider, root)
    }

    // Used for view type 301.
    fun createElementsTrendingCommentsRequest(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementsTrendingCommentsViewControllerProvider, root)
    }

    // GalleryItemHolderFactory calls this for view type 0 and also as its fallback after
    // Assert.fail for an unknown type, so this layout must inflate in any parent.
    fun createEmptyHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(emptyViewControllerProvider, root)
    }

    // A plain GalleryItemViewHolder around the exo AV content controller.
    fun createExoAVContentHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(exoAVContentViewControllerProvider, root)
    }

    fun createExoContentHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(exoContentViewControllerProvider, root)
    }

    fun createExoCopyrightAVContentHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(exoCopyrightAVContentViewControllerProvider, root)
    }

    fun createGifContentHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(gifContentViewControllerProvider, root)
    }

    // ExtraElementsViewHolderFactory calls this for view type 310, the last project element type.
    fun createIFunnyxTransitionElement(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(elementIfunnyxTransitionControllerProvider, root)
    }

    // It is named image but is backed by posterContentViewControllerProvider.
    fun createImageHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(posterContentViewControllerProvider, root)
    }

    // The report counterpart of createAdNativeHolder. It keeps the concrete ReportViewController
    // for ReportViewHolder and is used for view type 500, whose arguments come from
    // ReportViewController.createArgs.
    fun createReportHolder(root: ViewGroup): GalleryItemViewHolder {
        val viewController = reportViewControllerProvider.get()
        val view = inflateView(viewController, root)
        return ReportViewHolder(viewController, view)
    }

    // A plain GalleryItemViewHolder around the YouTube video content controller.
    fun createYoutubeViewContentHolder(root: ViewGroup): GalleryItemViewHolder {
        return createHolderFromProvider(youtubeVideoContentViewControllerProvider, root)
    }
}
