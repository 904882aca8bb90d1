/*
 * Builds the new-gallery ExtraElementItemsManagerInterface from eight collaborators plus the
 * module instance. get() resolves the criterion and the features helper right away and wraps the
 * other six providers in DoubleCheck Lazy handles. It then passes all eight to the module in a
 * fixed positional order. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;
import mobi.garlavel.extraElements.criterions.ExtraElementsNewGalleryCriterion;
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider;
import mobi.garlavel.orm.dao.FrequencyStateDao;

/**
 * Creates the new-gallery extra-element manager through GarlaVelElementsNewGalleryModule. Seven of
 * its nine arguments arrive as Lazy, so building the manager does not force the view model,
 * adapter delegate, DAO and similar collaborators to be created up front.
 */
@DaggerGenerated
public final class GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory implements Factory<ExtraElementItemsManagerInterface> {
  /**
   * Module instance whose provideExtraElementManager does the actual construction; the same
   * instance is reused for every get().
   */
  private final GarlaVelElementsNewGalleryModule module;

  private final Provider<ExtraElementsProviderInterface> extraElementsProvider;

  private final Provider<ViewedElementsViewModel> viewedElementsViewModelProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * This provider and featuresHelperProvider are the only two resolved eagerly. A failure while
   * building either one therefore surfaces when get() is called, not later when the manager first
   * reads one of its Lazy handles.
   */
  private final Provider<ExtraElementsNewGalleryCriterion> criterionProvider;

  private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory stays cheap even
   * when the graph behind the providers is expensive.
   */
  public GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory(
      GarlaVelElementsNewGalleryModule module,
      Provider<ExtraElementsProviderInterface> extraElementsProvider,
      Provider<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ExtraElementsNewGalleryCriterion> criterionProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.extraElementsProvider = extraElementsProvider;
    this.viewedElementsViewModelProvider = viewedElementsViewModelProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.criterionProvider = criterionProvider;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ExtraElementItemsManagerInterface get() {
    // Worked order: the module receives Lazy handles for extra elements, the viewed view model,
    // the adapter delegate, the frequency DAO and the tracking value, then the resolved criterion,
    // then a Lazy for the state save id, and last the resolved features helper. Each call builds
    // fresh Lazy handles. Two managers from two get() calls therefore share no cached values
    // unless the underlying providers are themselves scoped.
    return provideExtraElementManager(module, DoubleCheck.lazy(extraElementsProvider), DoubleCheck.lazy(viewedElementsViewModelProvider), DoubleCheck.lazy(adapterItemDelegateProvider), DoubleCheck.lazy(frequencyStateDaoProvider), DoubleCheck.lazy(trackingValueProvider), criterionProvider.get(), DoubleCheck.lazy(stateSaveIdProvider), featuresHelperProvider.get());
  }

  public static GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory create(
      GarlaVelElementsNewGalleryModule module,
      Provider<ExtraElementsProviderInterface> extraElementsProvider,
      Provider<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ExtraElementsNewGalleryCriterion> criterionProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    // Static entry point with the same argument order as the constructor. It checks nothing, so a
    // null provider is not rejected here and only fails once get() runs.
    return new GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory(module, extraElementsProvider, viewedElementsViewModelProvider, adapterItemDelegateProvider, frequencyStateDaoProvider, trackingValueProvider, criterionProvider, stateSaveIdProvider, featuresHelperProvider);
  }

  public static ExtraElementItemsManagerInterface provideExtraElementManager(
      GarlaVelElementsNewGalleryModule instance, Lazy<ExtraElementsProviderInterface> extraElementsProvider,
      Lazy<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Lazy<AdapterItemDelegate> adapterItemDelegateProvider,
      Lazy<FrequencyStateDao> frequencyStateDaoProvider,
      Lazy<TrackingValueProvider> trackingValueProvider,
      ExtraElementsNewGalleryCriterion criterion,
      Lazy<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // Because the module receives Lazy handles, it decides whether and when each of those six
    // dependencies is built. A null manager returned by the module raises NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementManager(extraElementsProvider, viewedElementsViewModelProvider, adapterItemDelegateProvider, frequencyStateDaoProvider, trackingValueProvider, criterion, stateSaveIdProvider, featuresHelper));
  }
}
