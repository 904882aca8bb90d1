/*
 * Gallery-scoped bindings for a pager graph. FragmentViewStateHolder is mapped to
 * FragmentViewStatesHolderImpl, and two objects are built by calling a new
 * GarlaVelElementsGalleryModule. First, the viewed-elements view model is made from the
 * GalleryFragment and its repository. It is then passed, with the extra-elements provider, the
 * adapter item delegate, the frequency DAO and the other inputs, into the extra-element items
 * manager. Both providers are @GalleryScope, so within one gallery graph the manager and every
 * other consumer of ViewedElementsViewModel get the same view model.
 */
package mobi.garlavel.gallery.items.di;

import android.view.LayoutInflater;

import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.binders.base.RealShareButtonBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.di.ab.elements.ElementFrequencyProvider;
import mobi.garlavel.di.ab.elements.GarlaVelElementsGalleryModule;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.extraElements.criterions.ExtraElementsGalleryCriterion;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.DefaultTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.SimpleTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.ThumbTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.recycleview.FakeTransformPageManager;
import mobi.garlavel.gallery.items.recycleview.HorizontalTransformPageManager;
import mobi.garlavel.gallery.items.recycleview.RecycleViewPagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * The pager's items in a feed pager's graph (GalleryGraph): the item pager on the RecyclerView
 * and what its pages take from the fragment, as the first commit's GalleryModule and
 * FragmentModule give them.
 */
@Module
public abstract class GalleryItemsModule {

    @Binds
    abstract FragmentViewStateHolder viewStateHolder(FragmentViewStatesHolderImpl holder);

    /** GarlaVelElementsGalleryModule's (its factories are not checked in): the featured feed's elements by their frequency. */
    @Provides
    @GalleryScope
    static ExtraElementItemsManagerInterface extraElementItemsManager(ExtraElementsProviderInterface extraElementsLoader,
                                                                      ViewedElementsViewModel elementsViewModel,
                                                                      AdapterItemDelegate galleryAdapterItemsDelegate,
                                                                      FrequencyStateDao frequencyStateDao,
                                                                      TrackingValueProvider trackingValueProvider,
                                                                      ExtraElementsGalleryCriterion extraElementsGalleryCriterion,
                                                                      GalleryStateSaveIdProvider galleryStateSaveIdProvider,
                                                                      ElementFrequencyProvider elementFrequencyProvider) {
        // Dagger resolves all eight arguments from the graph, and @GalleryScope makes this call
        // run once per gallery graph. Every consumer in that graph therefore shares one manager
        // rather than getting a new one on each injection.
        return new GarlaVelElementsGalleryModule().provideExtraElementManager(extraElementsLoader, elementsViewModel,
                galleryAdapterItemsDelegate, frequencyStateDao, trackingValueProvider, extraElementsGalleryCriterion,
                galleryStateSaveIdProvider, elementFrequencyProvider);
    }

    /**
     * Scoped to the gallery graph so that this view model and the one extraElementItemsManager
     * receives are the same object.
     */
    @Provides
    @GalleryScope
    static ViewedElementsViewModel viewedElementsViewModel(GalleryFragment galleryFragment,
                                                           ViewedElementsRepository viewedElementsRepository) {
        // The view model is tied to the GalleryFragment from this graph, so the graph must be able
        // to supply a GalleryFragment.
        return new GarlaVelElementsGalleryModule().provideViewedElementsViewModel(galleryFragment, viewedElementsRepository);
    }
}
