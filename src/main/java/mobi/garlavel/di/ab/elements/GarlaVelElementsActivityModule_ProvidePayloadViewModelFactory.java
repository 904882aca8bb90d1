/*
 * Adapts the module's PayloadViewModel method to Dagger's Factory. On each get(), the activity,
 * payload criterion and payload providers are pulled from their providers and handed to the
 * module, whose result must be non-null. No instance is kept, so each call asks the module again,
 * and the module alone decides whether that yields a new object.
 */
package mobi.garlavel.di.ab.elements;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion;
import mobi.garlavel.gallery.items.elements.backend.PayloadProviders;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory implements Factory<PayloadViewModel> {
  private final GarlaVelElementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PayloadCriterion> payloadCriterionProvider;

  private final Provider<PayloadProviders> payloadProvidersProvider;

  // Only stores the module and three providers; nothing is resolved until get().
  public GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<PayloadProviders> payloadProvidersProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.payloadCriterionProvider = payloadCriterionProvider;
    this.payloadProvidersProvider = payloadProvidersProvider;
  }

  @Override
  public PayloadViewModel get() {
    // Dependencies resolve in argument order: activity, then criterion, then providers. A failure
    // in one stops the later ones from being requested and keeps the module from being called.
    return providePayloadViewModel(module, activityProvider.get(), payloadCriterionProvider.get(), payloadProvidersProvider.get());
  }

  public static GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory create(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<PayloadProviders> payloadProvidersProvider) {
    return new GarlaVelElementsActivityModule_ProvidePayloadViewModelFactory(module, activityProvider, payloadCriterionProvider, payloadProvidersProvider);
  }

  public static PayloadViewModel providePayloadViewModel(GarlaVelElementsActivityModule instance,
      FragmentActivity activity, PayloadCriterion payloadCriterion,
      PayloadProviders payloadProviders) {
    // Rejects a null module result with NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadViewModel(activity, payloadCriterion, payloadProviders));
  }
}
