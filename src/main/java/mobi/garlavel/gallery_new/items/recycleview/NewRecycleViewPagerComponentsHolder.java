/*
 * Assembles the new gallery's RecyclerView pager from injected providers. createPagerController
 * builds the controller over the root view and, when the warm-up criterion allows, fills the pool
 * against that controller's view. createScrollController wraps the same controller's view with new
 * visibility and scroll-blocking controllers, and createAdapter returns the injected adapter. Each
 * component is fetched through its Provider only when it is built, not at injection, and destroy
 * clears the view-holder store and the pool.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Provider;

import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.BlockScrollRecycleViewController;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.items.recycleview.base.RecycleViewItemsVisibilityController;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

/**
 * Builds the new gallery's pager on a RecyclerView: the pager controller on the layout's
 * GalleryRecyclerView with the shared page pool (filled ahead when the warm-up is on), its scroll
 * controller and the adapter of its pages.
 */
public class NewRecycleViewPagerComponentsHolder implements PagerComponentsHolder {

    /**
     * The providers delay creation until a component is built; whether repeated get() calls share
     * one instance depends on their injection scope.
     */
    private final Provider<NewGalleryRecyclerViewPoolProvider> poolProvider;
    private final Provider<CurrentPositionPagerProvider> currentPositionPagerProvider;
    private final Provider<NewPagerScrollNotifier> pagerScrollNotifier;
    private final Provider<AdapterItemDelegate> adapterItemDelegate;
    private final Provider<ViewHolderEventManager> viewHolderEventManager;
    private final Provider<Lifecycle> lifecycle;
    private final Provider<NewGalleryViewHolderStore> viewHolderStore;
    private final Provider<NewRecycleViewGalleryAdapter> galleryAdapter;
    private final Provider<TransformPageManager> transformPageManager;
    private final Provider<SnapDelegate> snapDelegate;
    /**
     * These two are held directly, and their answers are read again each time a pager controller
     * is created.
     */
    private final VerticalFeedCriterion verticalFeedCriterion;
    private final NewRecyclerViewWarmUpCriterion warmUpCriterion;

    @Inject
    public NewRecycleViewPagerComponentsHolder(Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
                                               Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
                                               Provider<NewPagerScrollNotifier> pagerScrollNotifier,
                                               Provider<AdapterItemDelegate> adapterItemDelegate,
                                               Provider<ViewHolderEventManager> viewHolderEventManager,
                                               Provider<Lifecycle> lifecycle,
                                               Provider<NewGalleryViewHolderStore> viewHolderStore,
                                               Provider<NewRecycleViewGalleryAdapter> galleryAdapter,
                                               Provider<TransformPageManager> transformPageManager,
                                               Provider<SnapDelegate> snapDelegate,
                                               VerticalFeedCriterion verticalFeedCriterion,
                                               NewRecyclerViewWarmUpCriterion warmUpCriterion) {
        this.poolProvider = poolProvider;
        this.currentPositionPagerProvider = currentPositionPagerProvider;
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.adapterItemDelegate = adapterItemDelegate;
        this.viewHolderEventManager = viewHolderEventManager;
        this.lifecycle = lifecycle;
        this.viewHolderStore = viewHolderStore;
        this.galleryAdapter = galleryAdapter;
        this.transformPageManager = transformPageManager;
        this.snapDelegate = snapDelegate;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.warmUpCriterion = warmUpCriterion;
    }

    @Override
    public GalleryPagerController createPagerController(View root) {
        // The vertical-feed flag is read once here and passed as a plain boolean, so it stays
        // fixed for this controller.
        NewRecyclerViewPagerController pagerController = new NewRecyclerViewPagerController(root, poolProvider.get(),
                currentPositionPagerProvider.get(), verticalFeedCriterion.isVerticalFeedEnabled());
        // Warm-up needs the controller's view, so it runs after construction; poolProvider.get()
        // is called again, so it is the same pool as above only if that provider returns a shared
        // instance.
        if (warmUpCriterion.isWarmUpEnabled()) {
            poolProvider.get().warmUpPool(pagerController.getView());
        }
        return pagerController;
    }

    @Override
    public GalleyPagerScrollController createScrollController(GalleryPagerController pagerController) {
        // Only a RecyclerView is needed for the helpers below, while the scroll controller's
        // constructor casts the same view further to GalleryRecyclerView.
        RecyclerView recyclerView = (RecyclerView) pagerController.getView();
        // The visibility and scroll-blocking controllers are created anew on every call and handed
        // to the returned controller, which attaches and destroys them; its attach() expects the
        // adapter from createAdapter to be set on the view first.
        return new NewRecycleViewGalleryScrollController(pagerScrollNotifier.get(), currentPositionPagerProvider.get(),
                pagerController, viewHolderEventManager.get(),
                new RecycleViewItemsVisibilityController(recyclerView, adapterItemDelegate.get(), lifecycle.get()),
                new BlockScrollRecycleViewController(recyclerView), viewHolderStore.get(), transformPageManager.get(),
                snapDelegate.get());
    }

    @Override
    public GalleryAdapter createAdapter(GalleryPagerController pagerController) {
        // The pager controller argument is not used; the adapter comes only from its provider.
        return galleryAdapter.get();
    }

    @Override
    public void destroy() {
        // Only the holder store and the pool are cleared here; scroll controllers returned above
        // are not touched and need their own destroy().
        viewHolderStore.get().clear();
        poolProvider.get().clear();
    }
}
