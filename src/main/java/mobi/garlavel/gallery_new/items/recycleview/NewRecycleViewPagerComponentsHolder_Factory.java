/*
 * Builds pager component holders from twelve injected providers. The constructor only stores the
 * providers, and each get() call creates a new holder through newInstance. Ten of the dependencies
 * go to the holder as Provider objects without being resolved, so the holder itself decides when,
 * and how often, to obtain its pool provider, scroll notifier, adapter, snap delegate and the
 * rest. Only the vertical feed criterion and the warm-up criterion are resolved here, once per
 * get(), and passed on as plain instances.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRecycleViewPagerComponentsHolder_Factory implements Factory<NewRecycleViewPagerComponentsHolder> {
  // Held unresolved and forwarded as-is to every holder, as are the fields down to snapDelegate.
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

  // This field and warmUpCriterion below are the only ones resolved inside get(), so the holder
  // receives concrete criteria rather than providers for them.
  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  private final Provider<NewRecyclerViewWarmUpCriterion> warmUpCriterion;

  public NewRecycleViewPagerComponentsHolder_Factory(Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<ViewHolderEventManager> viewHolderEventManager, Provider<Lifecycle> lifecycle,
      Provider<NewGalleryViewHolderStore> viewHolderStore,
      Provider<NewRecycleViewGalleryAdapter> galleryAdapter,
      Provider<TransformPageManager> transformPageManager, Provider<SnapDelegate> snapDelegate,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<NewRecyclerViewWarmUpCriterion> warmUpCriterion) {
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

  // Java evaluates arguments left to right, so verticalFeedCriterion is resolved before
  // warmUpCriterion. The other ten providers pass through untouched, and two get() calls yield two
  // distinct holders.
  @Override
  public NewRecycleViewPagerComponentsHolder get() {
    return newInstance(poolProvider, currentPositionPagerProvider, pagerScrollNotifier, adapterItemDelegate, viewHolderEventManager, lifecycle, viewHolderStore, galleryAdapter, transformPageManager, snapDelegate, verticalFeedCriterion.get(), warmUpCriterion.get());
  }

  // Static entry point for wiring code. It only wraps the providers, so nothing is resolved until
  // get() is called.
  public static NewRecycleViewPagerComponentsHolder_Factory create(
      Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<ViewHolderEventManager> viewHolderEventManager, Provider<Lifecycle> lifecycle,
      Provider<NewGalleryViewHolderStore> viewHolderStore,
      Provider<NewRecycleViewGalleryAdapter> galleryAdapter,
      Provider<TransformPageManager> transformPageManager, Provider<SnapDelegate> snapDelegate,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<NewRecyclerViewWarmUpCriterion> warmUpCriterion) {
    return new NewRecycleViewPagerComponentsHolder_Factory(poolProvider, currentPositionPagerProvider, pagerScrollNotifier, adapterItemDelegate, viewHolderEventManager, lifecycle, viewHolderStore, galleryAdapter, transformPageManager, snapDelegate, verticalFeedCriterion, warmUpCriterion);
  }

  // Builds a holder without a factory, for callers that already hold both criteria. The other ten
  // arguments must still be providers, which the holder resolves on its own terms.
  public static NewRecycleViewPagerComponentsHolder newInstance(
      Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<ViewHolderEventManager> viewHolderEventManager, Provider<Lifecycle> lifecycle,
      Provider<NewGalleryViewHolderStore> viewHolderStore,
      Provider<NewRecycleViewGalleryAdapter> galleryAdapter,
      Provider<TransformPageManager> transformPageManager, Provider<SnapDelegate> snapDelegate,
      VerticalFeedCriterion verticalFeedCriterion,
      NewRecyclerViewWarmUpCriterion warmUpCriterion) {
    return new NewRecycleViewPagerComponentsHolder(poolProvider, currentPositionPagerProvider, pagerScrollNotifier, adapterItemDelegate, viewHolderEventManager, lifecycle, viewHolderStore, galleryAdapter, transformPageManager, snapDelegate, verticalFeedCriterion, warmUpCriterion);
  }
}
