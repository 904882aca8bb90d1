/*
 * Creates PayloadCriterion objects around a PayloadProviders instance. get() resolves that bundle
 * from its provider, and newInstance wraps it in a new criterion.
 */
package mobi.garlavel.gallery.items.elements.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayloadCriterion_Factory implements Factory<PayloadCriterion> {
  private final Provider<PayloadProviders> providersProvider;

  public PayloadCriterion_Factory(Provider<PayloadProviders> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public PayloadCriterion get() {
    // This factory asks for PayloadProviders anew on every call. Whether criteria share one bundle
    // depends on the binding behind providersProvider.
    return newInstance(providersProvider.get());
  }

  public static PayloadCriterion_Factory create(Provider<PayloadProviders> providersProvider) {
    return new PayloadCriterion_Factory(providersProvider);
  }

  public static PayloadCriterion newInstance(PayloadProviders providers) {
    return new PayloadCriterion(providers);
  }
}
