/*
 * Builds the three parts of a RecyclerView-based gallery pager: the pager controller on the root
 * view, the scroll controller that drives it, and the adapter of its pages. createPagerController
 * has to run first, because createScrollController and createAdapter both take the controller it
 * returns. The position provider is shared by the pager controller and the scroll controller, so
 * both read the same central position. The event manager and holder store also go into the scroll
 * controller, and destroy empties that holder store when the gallery is torn down.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.base.RecycleViewItemsVisibilityController;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Builds the gallery's pager on a RecyclerView: the pager controller on the layout's
 * GalleryRecyclerView, its scroll controller and the adapter of its pages.
 */
public class RecycleViewPagerComponentsHolder implements PagerComponentsHolder {

    private final GalleryFragment galleryFragment;
    private final CurrentPositionPagerProvider positionProvider;
    private final PagerScrollNotifier scrollNotifier;
    private final AdapterItemDelegate adapterItemDelegate;
    private final ViewHolderEventManager eventManager;
    private final GalleryViewHolderStore holderStore;
    private final TransformPageManager transformPageManager;
    private final VerticalFeedCriterion verticalFeedCriterion;
    private final Provider<RecycleViewGalleryAdapter> adapterProvider;

    @Inject
    public RecycleViewPagerComponentsHolder(GalleryFragment galleryFragment,
                                            CurrentPositionPagerProvider positionProvider,
                                            PagerScrollNotifier scrollNotifier,
                                            AdapterItemDelegate adapterItemDelegate,
                                            ViewHolderEventManager eventManager,
                                            GalleryViewHolderStore holderStore,
                                            TransformPageManager transformPageManager,
                                            VerticalFeedCriterion verticalFeedCriterion,
                                            Provider<RecycleViewGalleryAdapter> adapterProvider) {
        this.galleryFragment = galleryFragment;
        this.positionProvider = positionProvider;
        this.scrollNotifier = scrollNotifier;
        this.adapterItemDelegate = adapterItemDelegate;
        this.eventManager = eventManager;
        this.holderStore = holderStore;
        this.transformPageManager = transformPageManager;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public GalleryPagerController createPagerController(View root) {
        // The vertical-feed flag is read once, here, so changing it later does not turn an
        // existing pager.
        return new RecyclerViewPagerController(root, positionProvider, verticalFeedCriterion.isVerticalFeedEnabled());
    }

    @Override
    public GalleyPagerScrollController createScrollController(GalleryPagerController pagerController) {
        // The cast holds only for pager controllers whose view is a RecyclerView, as
        // RecyclerViewPagerController's getView returns.
        RecyclerView recyclerView = (RecyclerView) pagerController.getView();
        // The visibility controller follows the fragment's view lifecycle, not the fragment's own,
        // so pages disappear when the view pauses. Fragment.getViewLifecycleOwner throws
        // IllegalStateException when the fragment has no view, so this must run between
        // onCreateView and onDestroyView. The adapter item delegate serves as the provider that
        // maps positions to bound pages.
        return new RecycleViewGalleryScrollController(scrollNotifier, positionProvider, pagerController, eventManager,
                new RecycleViewItemsVisibilityController(recyclerView, adapterItemDelegate,
                        galleryFragment.getViewLifecycleOwner().getLifecycle()),
                new BlockScrollRecycleViewController(recyclerView), holderStore, transformPageManager);
    }

    @Override
    public GalleryAdapter createAdapter(GalleryPagerController pagerController) {
        // The adapter comes from the injected Provider, so its dependencies are resolved at this
        // call.
        return adapterProvider.get();
    }

    @Override
    public void destroy() {
        // Drops every holder the store kept, so none outlives the pager it was bound in.
        holderStore.clear();
    }
}
