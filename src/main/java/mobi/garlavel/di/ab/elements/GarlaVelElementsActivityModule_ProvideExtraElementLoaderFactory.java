/*
 * Links the elements activity module's loader method to Dagger's Factory interface. The
 * constructor stores the module and five providers. get() resolves them and passes the instances
 * to the static provideExtraElementLoader, which calls the module and rejects a null result.
 * create() does the same as the constructor, and the static method lets a caller that already
 * holds instances skip the providers.
 */
package mobi.garlavel.di.ab.elements;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion;
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Supplies ExtraElementsProviderInterface by delegating to
 * GarlaVelElementsActivityModule.provideExtraElementLoader. No result is kept, so every get()
 * resolves all five providers and calls the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory implements Factory<ExtraElementsProviderInterface> {
  // Held directly rather than through a Provider, so every get() calls the same module object.
  private final GarlaVelElementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PayloadViewModel> payloadViewModelProvider;

  private final Provider<ExtraElementCriterion> extraElementCriterionProvider;

  private final Provider<ElementsUISessionDataManager> sessionDataManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  // The constructor only stores references and queries no provider, so a broken dependency fails
  // at the first get(), not when the factory is built.
  public GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ExtraElementCriterion> extraElementCriterionProvider,
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
    this.extraElementCriterionProvider = extraElementCriterionProvider;
    this.sessionDataManagerProvider = sessionDataManagerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public ExtraElementsProviderInterface get() {
    // The five dependencies are resolved eagerly, left to right in argument order, before the
    // module method runs. If any provider fails, the call aborts before the module is reached.
    return provideExtraElementLoader(module, activityProvider.get(), payloadViewModelProvider.get(), extraElementCriterionProvider.get(), sessionDataManagerProvider.get(), verticalFeedCriterionProvider.get());
  }

  // Does the same as calling the constructor and adds no checks or caching.
  public static GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory create(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ExtraElementCriterion> extraElementCriterionProvider,
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory(module, activityProvider, payloadViewModelProvider, extraElementCriterionProvider, sessionDataManagerProvider, verticalFeedCriterionProvider);
  }

  // Needs no factory instance when the caller already has all five dependencies, and it applies
  // the same null check that get() relies on.
  public static ExtraElementsProviderInterface provideExtraElementLoader(
      GarlaVelElementsActivityModule instance, FragmentActivity activity,
      PayloadViewModel payloadViewModel, ExtraElementCriterion extraElementCriterion,
      ElementsUISessionDataManager sessionDataManager,
      VerticalFeedCriterion verticalFeedCriterion) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the failure shows up here rather than later where the loader is used.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementLoader(activity, payloadViewModel, extraElementCriterion, sessionDataManager, verticalFeedCriterion));
  }
}
